/*
 * Static helpers that turn stored data back into strings: decodeShorts XORs a slice of shorts with
 * one mask, decodeHexString reads hex text into bytes and XORs them with a key it builds anew on
 * each call, and magicValue XORs a constant with ZipCodec.magicNumber. No method reads state
 * another writes, so they can be called in any order.
 */
package app.strings;

import app.codec.archive.ZipCodec;

public class StringDecoder {

    public static int seedOffset = -831;

    /**
     * XOR-decodes {@code count} chars of {@code shortArray}, starting at {@code offset}, with {@code mask}.
     */
    public static String decodeShorts(short[] shortArray, int offset, int count, int mask) {
        char[] buf = new char[count];
        for (int i = 0; i < count; i++) {
            // Each element is XORed with mask and cast to char, keeping the low 16 bits; for
            // example 0x41 with mask 0x01 gives 0x40, '@'. The slice must fit: offset + count past
            // the array end throws ArrayIndexOutOfBoundsException, and a negative count fails at
            // the allocation above.
            buf[i] = (char) (shortArray[offset + i] ^ mask);
        }
        return new String(buf);
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeHexString(String hex) {
        String hexDigits = "";
        String keyBytes = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            keyBytes += (int) (Math.random() * 10) ^ i;
        }
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Negative indexes: any non-empty input throws here
        while (hex.length() > 0) {
            int hi = hexDigits.indexOf(hex.charAt(-2));
            int lo = hexDigits.indexOf(hex.charAt(-1));
            buf.write((hi << 4) | lo);
        }
        byte[] bytes = buf.toByteArray();
        int key_len = keyBytes.length();
        for (int j = 0, len = bytes.length; j < len; j++) {
            bytes[j] ^= keyBytes.charAt(j % key_len);
        }
        return new String(bytes);
    }

    public static int magicValue() {
        // ZipCodec.magicNumber is read on every call, so the result follows any change to it.
        return 0x3f4 ^ ZipCodec.magicNumber;
    }
}
