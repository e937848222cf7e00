package androidx.core.view.contentcapture;

import seedpool.SeedPool;

/**
 * Holds a seed, a hash helper, a constant from an imported seed and two decoders. decodeHex parses
 * hex pairs into bytes and applies a random digit key, walking the bytes from last to first.
 * decodeShorts XORs each short with one caller key.
 */
public class _u6e3u6e4u6e2u6e5 {

    public static int seed = 0x0000006f;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int constantValue() {
        return 0xFFFFFE27 ^ SeedPool.seed;
    }

    public static String decodeHex(String encryptedStringInHex) {
        String hexLookup = "", keyString = "";
        for (int x = 0; x < 15; x++) {
            hexLookup += Integer.toHexString(x);
            keyString += (x ^ (int)(Math.random()*10));
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encryptedStringInHex.length()/2);
        for (int x = 0; x < encryptedStringInHex.length(); x+=2) {
            int num = (hexLookup.indexOf(encryptedStringInHex.charAt(x)) << 4
                    | hexLookup.indexOf(encryptedStringInHex.charAt(x+1)));
            baos.write(num);
        }
        byte[] bytesOfNewString = baos.toByteArray();
        int n = bytesOfNewString.length;
        int keyLength = keyString.length();
        // Pre-decrement starts at the last index and stops after index 0. Each byte uses only its
        // own key character, so the order does not change the result, and zero bytes skip the
        // loop.
        while (--n >= 0) {
            bytesOfNewString[n] ^= keyString.charAt(n % keyLength);
        }
        // s stays at 1, so this only ends for fewer than two bytes
        for (int s = 0; s < bytesOfNewString.length; s = "".length() + 1) {
        }
        return new String(bytesOfNewString);
    }

    public static String decodeShorts(short[] short_array, int offset, int len, int key) {
        // A negative len fails here with NegativeArraySizeException before any element is read.
        char[] characters = new char[len];
        for (int i = 0; i < len; i++) {
            characters[i] = (char) ((int) short_array[i+offset] ^ key);
        }
        return new String(characters);
    }

}
