/*
 * Restores strings from encoded input. decode maps each short in a range to a char via XOR with a
 * mask, and decrypt turns hex text into bytes and XORs them with a digit key generated inside the
 * call. key combines a fixed constant with a static field of MediaSessionConstants.
 */
package app.text3;

import java.io.ByteArrayOutputStream;

import mediasession.MediaSessionConstants;

public class CodecD {
    /**
     * Shadowed inside decrypt by a local String of the same name, so decrypt never reads it.
     */
    public static int key = -109;

    // XORs each value of the given range with the mask
    public static String decode(short[] values, int offset, int length, int xorMask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ xorMask);
        }
        return new String(chars);
    }

    public static int key() {
        return 0xfffffc92 ^ MediaSessionConstants.xorKey;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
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
            stream.write(encodetable.indexOf(input.charAt(pos)) << 4 | encodetable.indexOf(input.charAt(pos + 1)));
        }

        byte[] data = stream.toByteArray();

        int i = data.length;
        int i2 = 0;
        int len = key.length();
        while (i2 < i) {
            // XORs a byte with a digit char, cycling through the key by i2 % len; the cast keeps
            // the low 8 bits, e.g. 0x4A ^ '1' (0x31) gives 0x7B.
            data[i2] = (byte)(data[i2] ^ key.charAt(i2 % len));
            i2++;
        }
        // Never ends when the data is longer than one byte
        for (int counter = 0; counter < data.length; counter = "".length() + 1) {}

        return new String(data);
    }
}
