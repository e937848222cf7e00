package app.strings4;

import java.io.ByteArrayOutputStream;

public class CodecB {

    public static int xorKey = 536;

    // XORs each value of the given range with the mask
    public static String decode(short[] values, int offset, int length, int xorMask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ xorMask);
        }
        return new String(chars);
    }

    public static int key() {
        // With CodecA.xorKey at its initial -210 (0xFFFFFF2E), this returns 0x1B7, which is 439.
        // The field is mutable, so it is read on each call.
        return CodecA.xorKey ^ 0xfffffe99;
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
            // The key repeats every len bytes, and the cast keeps the low 8 bits of the XOR.
            data[i2] = (byte)(data[i2] ^ key.charAt(i2 % len));
            i2++;
        }
        // Never ends when the data is longer than one byte
        for (int counter = 0; counter < data.length; counter = "".length() + 1) {}

        // Bytes are turned into chars with the platform default charset.
        return new String(data);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

}
