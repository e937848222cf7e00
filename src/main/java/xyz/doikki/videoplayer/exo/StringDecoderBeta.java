/*
 * Provides static decoding helpers with no shared state: decodeChars XORs a run of shorts with a
 * single key, while decodeString converts hex pairs to bytes and XORs them cyclically with a key
 * assembled during the call. maskValue and register return ints taken from a constant and an
 * object's hash code.
 */
package xyz.doikki.videoplayer.exo;

import java.io.ByteArrayOutputStream;

import constants.SaltConstants;

public class StringDecoderBeta {
    public static int seed = -397;

    public static String decodeChars(short[] d, int o, int n, int r) {
        char[] c = new char[n];
        for (int i = 0; i < n; i++) c[i] = (char)(d[o + i] ^ r);
        return new String(c);
    }

    public static String decodeString(String encoded) {
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Two characters make one byte, high nibble first: "3a" gives 3 << 4 | 10 = 58; an
            // odd-length input throws at charAt(pos + 1).
            int value = hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1));
            out.write(value);
        }
        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            // The compound ^= narrows the result back to byte, and the modulo makes the key repeat
            // from its start.
            bytes[index] ^= key.charAt(index % keyLength);
        }
        // never ends once more than one byte was decoded
        for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }

    public static int maskValue() {
        return SaltConstants.salt ^ 0x2D5;
    }

    public static int register(Object object) {
        return object.hashCode();
    }
}
