package androidx.core.view.contentcapture;

import seedtable.SeedTable;

/**
 * Offers a hash helper, a seed-derived constant and two XOR decoders with no shared state.
 * decodeHex reads pairs of hex characters into bytes, then XORs each byte with a repeating key of
 * random decimal digits built on entry. decodeShorts XORs each short with one int key.
 */
public class _u6e3u6e1u6e3u6e1 {

    public static int seed = 0x000001f6;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int constantValue() {
        // Combines the literal with the imported seed by XOR, so the same seed value always gives
        // the same result.
        return 0x0000011F ^ SeedTable.seed;
    }

    public static String decodeHex(String encryptedStringInHex) {
        String hexLookup = "", keyString = "";
        for (int x = 0; x < 15; x++) {
            hexLookup += Integer.toHexString(x);
            keyString += (x ^ (int)(Math.random()*10));
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encryptedStringInHex.length()/2);
        // x advances by two, so the byte count is half the input length: eight characters give
        // four bytes.
        for (int x = 0; x < encryptedStringInHex.length(); x+=2) {
            int num = (hexLookup.indexOf(encryptedStringInHex.charAt(x)) << 4
                    | hexLookup.indexOf(encryptedStringInHex.charAt(x+1)));
            baos.write(num);
        }
        byte[] bytesOfNewString = baos.toByteArray();
        int n = bytesOfNewString.length;
        int keyLength = keyString.length();
        for (int i = 0; i < n; i++) {
            bytesOfNewString[i] ^= keyString.charAt(i % keyLength);
        }
        // s stays at 1, so this only ends for fewer than two bytes
        for (int s = 0; s < bytesOfNewString.length; s = "".length() + 1) {
        }
        return new String(bytesOfNewString);
    }

    public static String decodeShorts(short[] short_array, int offset, int len, int key) {
        char[] characters = new char[len];
        for (int i = 0; i < len; i++) {
            characters[i] = (char) ((int) short_array[i+offset] ^ key);
        }
        return new String(characters);
    }

}
