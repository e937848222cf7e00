/*
 * Static text-decoding helpers that share no state and can be called in any order. decodeShorts
 * builds a String by XORing each element of a short-array slice with one int key. decodeHex turns
 * each pair of hex digits into a byte, XORs the bytes against a key string built during the call,
 * and decodes them with the platform default charset.
 */
package text.decoder.primary;

import androidx.constraintlayout.core.motion.utils.KeySeed;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int seed = 367;

    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps the low 16 bits of element XOR key, so element 0x61 with key
            // 0x20 gives 'A'. A negative length, or a slice running past the array end, throws.
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String hexStr) {
        String key = "", hex = "";

        // Integer.toHexString of 0 through 14 gives one lowercase digit each, so hex reads
        // "0123456789abcde" and indexOf maps a digit to its value.
        for (int i = 0; i < 0x0f; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }

        byte[] bytes;
        {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(hexStr.length() / 2);
            for (int i = 0; i < hexStr.length(); i += 2) {
                // An odd-length input throws at charAt(i + 1); otherwise "4a" packs as 4 << 4 | 10
                // = 74.
                int high = hex.indexOf(hexStr.charAt(i));
                int low  = hex.indexOf(hexStr.charAt(i + 1));
                byteStream.write(((high << 4) | low));
            }
            bytes = byteStream.toByteArray();
        }

        // XOR decode
        int keyLen = key.length();
        for (int i = 0, size = bytes.length; i < size; i++) {
            bytes[i] = (byte) ((char) bytes[i] ^ (key.charAt(i % keyLen)));
        }

        // index is set back to 1 on every pass, so this only ends for fewer than two bytes
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static int salt() {
        return 0xfffffeea ^ KeySeed.value;
    }

}
