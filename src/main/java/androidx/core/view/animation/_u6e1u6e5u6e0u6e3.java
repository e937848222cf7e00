package androidx.core.view.animation;

import seedstore.SeedStore;

/**
 * Pairs a mutable public seed with stateless helpers. hashOf forwards to hashCode, constantValue
 * XORs a literal with an imported seed, and two decoders apply XOR keys to hex text or to shorts.
 * decodeHex sets up its lookup and key first, then parses and keys the bytes.
 */
public class _u6e1u6e5u6e0u6e3 {

    /**
     * Public and non-final, so any class can reassign it.
     */
    public static int seed = -0x0000022c;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int constantValue() {
        return 0xFFFFFD19 ^ SeedStore.seed;
    }

    public static String decodeHex(String encryptedStringInHex) {
        String hexLookup = "", keyString = "";
        for (int x = 0; x < 15; x++) {
            hexLookup += Integer.toHexString(x);
            keyString += (x ^ (int)(Math.random()*10));
        }
        // the lookup string is never empty here, so this never ends
        while (hexLookup.length() > 0) {
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encryptedStringInHex.length()/2);
        // Odd-length input throws StringIndexOutOfBoundsException when charAt(x + 1) passes the
        // end.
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
        // The bytes become a String through the platform default charset.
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
