/*
 * decodeHex forms a lookup of hex digits and a key of random decimal digits. It reads the input as
 * pairs of hex characters into bytes, then XORs byte i with key character i modulo the key length.
 * decodeShorts and hashOf need no setup and share no state.
 */
package androidx.core.view.animation;

import savedstate.SavedStateConstants;

public class _u6dfu6dfu6dfu6e4u6e6 {

    public static int seed = -0x00000068;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int constantValue() {
        // XORs the literal with the seed of the imported class, so the result follows any change
        // to that field.
        return 0xFFFFFFFE ^ SavedStateConstants.seed;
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
        for (int x = 0; x < encryptedStringInHex.length(); x+=2) {
            int num = (hexLookup.indexOf(encryptedStringInHex.charAt(x)) << 4
                    | hexLookup.indexOf(encryptedStringInHex.charAt(x+1)));
            baos.write(num);
        }
        byte[] bytesOfNewString = baos.toByteArray();
        int n = bytesOfNewString.length;
        int keyLength = keyString.length();
        // Key characters are '0' to '9' (48 to 57), so byte 0x41 with key '3' (0x33) becomes 0x72.
        for (int i = 0; i < n; i++) {
            bytesOfNewString[i] ^= keyString.charAt(i % keyLength);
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
