/*
 * Turns encoded data back into strings in two ways. decode XORs a range of short values with a
 * mask, one char per value, while decrypt reads a hex string into bytes and XORs them with a digit
 * key built inside the call. key mixes a constant with an external seed field, and hash forwards
 * to the object's own hashCode.
 */
package app.strings4;

import androidx.documentfile.provider.KeySeed;

import java.io.ByteArrayOutputStream;

public class CodecA {
    public static int xorKey = -210;
    
    // XORs each value of the given range with the mask
    public static String decode(short[] values, int offset, int length, int xorMask) {
        // offset + length must stay within values; each char keeps the low 16 bits of the XOR,
        // e.g. 0x0061 ^ 0x0020 gives 0x0041, 'A'.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ xorMask);
        }
        return new String(chars);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static int key() {
        // Reads the static seed on every call, so the result follows its current value.
        return 0x309 ^ KeySeed.value;
    }

    // Hex-decodes the input and XORs it with a freshly random key
    public static String decrypt(String input) {
        String encodetable = "";
        String key = "";
        for (int index = 0; index < 15; ++index) {
            encodetable = encodetable + Integer.toHexString(index);
            key = key + (index ^ (int) (Math.random() * 10.0));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

        for (int pos = 0; pos < input.length(); pos += 2) {
            // Each pair of characters becomes one byte, high digit first: "4a" gives 4 << 4 | 10 =
            // 0x4A; input of odd length throws at charAt(pos + 1).
            stream.write(encodetable.indexOf(input.charAt(pos)) << 4 | encodetable.indexOf(input.charAt(pos + 1)));
        }

        byte[] data = stream.toByteArray();

        // This loop never exits
        String helloIf;
        helloIf = "a";
        while (helloIf.length() > 0) {
            helloIf = "";
            if ("".length() == 0) {
                helloIf = "a";
            }
        }
        int forLoop = helloIf.length();

        int len_key = key.length();
        for (int counter=0; counter < forLoop; counter++) {
            data[counter] ^= key.charAt(counter % len_key);
        }
        // Never ends when the data is longer than one byte
        for (int counter_0=0; counter_0 < data.length; counter_0 = "".length() + 1) {}
        return new String(data);
    }
}
