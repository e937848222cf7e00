/*
 * Converts encoded data to strings. decode XORs each short in a range with a mask to build chars,
 * and decrypt turns a hex string into bytes before combining them with a generated digit key. key
 * XORs a fixed constant with a static field of MediaSessionConstants, read at call time.
 */
package app.strings4;

import java.io.ByteArrayOutputStream;

import mediasession.MediaSessionConstants;

public class ConstantsTable {
    public static int tableSeed = 913;

    // XORs each value of the given range with the mask
    public static String decode(short[] values, int offset, int length, int xorMask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is widened to int for the XOR, and the cast keeps the low 16 bits; offset
            // + length must not pass the array's end.
            chars[i] = (char) (values[offset + i] ^ xorMask);
        }
        return new String(chars);
    }

    public static int key() {
        return 0xfffffd0e ^ MediaSessionConstants.xorKey;
    }

    // Hex-decodes the input and XORs it with a freshly random key
    public static String decrypt(String input) {
        String encodetable = "";
        String key = "";
        for (int index = 0; index < 15;) {
            encodetable = encodetable + Integer.toHexString(index);
            key = key + (index ^ (int)(Math.random() * 10.0));
            index++;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

        for(int pos = 0; pos < input.length(); pos += 2) {
            // Two hex characters make one byte, high half first, so the input needs an even
            // length.
            stream.write(encodetable.indexOf(input.charAt(pos)) << 4 | encodetable.indexOf(input.charAt(pos + 1)));
        }

        byte[] data = stream.toByteArray();

        int i = data.length;
        int len = key.length();
        // Fails on any non-empty data: the index is always -1
        while (i > 0) {
            data[-1] ^= key.charAt(-1 % len);
        }
        for (int counter = 0; counter < data.length; counter = "".length() + 1) {}

        return new String(data);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }
}
