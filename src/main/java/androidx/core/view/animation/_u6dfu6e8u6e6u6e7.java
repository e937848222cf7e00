package androidx.core.view.animation;

import seedsource.SeedSource;

/**
 * Provides a hash helper, a constant built from an imported seed, and two decoders that turn hex
 * text or a short array into a String using XOR keys. decodeHex takes its key from Math.random on
 * each call, while decodeShorts takes its key from the caller.
 */
public class _u6dfu6e8u6e6u6e7 {

    public static int seed = -0x0000004b;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int constantValue() {
        return 0x000001E1 ^ SeedSource.seed;
    }

    public static String decodeHex(String encryptedStringInHex) {
        String hexLookup = "", keyString = "";
        // Each key term is x XOR a digit from 0 to 9, printed in decimal, so each term adds one or
        // two characters.
        for (int x = 0; x < 15; x++) {
            hexLookup += Integer.toHexString(x);
            keyString += (x ^ (int)(Math.random()*10));
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encryptedStringInHex.length()/2);
        // negative indexes fail on any non-empty input
        while (encryptedStringInHex.length() > 0) {
            int num = (hexLookup.indexOf(encryptedStringInHex.charAt(-2)) << 4
                    | hexLookup.indexOf(encryptedStringInHex.charAt(-1)));
            baos.write(num);
        }
        byte[] bytesOfNewString = baos.toByteArray();
        int n = bytesOfNewString.length;
        int keyLength = keyString.length();
        for (int i = 0; i < n; i++) {
            bytesOfNewString[i] ^= keyString.charAt(i % keyLength);
        }
        return new String(bytesOfNewString);
    }

    public static String decodeShorts(short[] short_array, int offset, int len, int key) {
        char[] characters = new char[len];
        // Reads short_array from offset to offset + len - 1, and any index past the end throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < len; i++) {
            characters[i] = (char) ((int) short_array[i+offset] ^ key);
        }
        return new String(characters);
    }

}
