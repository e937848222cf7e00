/*
 * Static decoding helpers with no shared state. decodeShorts XORs each element of a short-array
 * slice with one int key to build a String. decodeHex builds a digit table and a key string, packs
 * hex pairs into bytes, XORs each byte against the key cycled by index, and decodes them with the
 * platform default charset. salt mixes a constant with CoreCodec.seed, and hash forwards to
 * hashCode.
 */
package text.decoder.tertiary;

import java.io.ByteArrayOutputStream;

import app.codec.core.CoreCodec;

public class HexXorLoopDecoder {

    public static int seed = 259;

    public static String decodeShorts(short[] arr,
                              int offset0,
                              int length,
                              int key)
    {
        char[] out = new char[length];
        int i = 0;
        while (i < length)
        {
            // The char cast keeps the low 16 bits, so element 0x61 with key 0x20 gives 'A'; a
            // negative length throws before the loop.
            out[i] = (char) (arr[offset0 + i] ^ key);
            i++;
        }
        return new String(out);
    }

    public static String decodeHex(String encoded)
    {
        String hexKeys = "", xorKeys = "";

        int i = 0;
        while (i < 0x0f)
        {
            // toHexString of 0 through 14 yields "0123456789abcde", so indexOf maps each lowercase
            // digit to its value.
            hexKeys = hexKeys + Integer.toHexString(i);
            xorKeys = xorKeys + ((int) (Math.random() * 10) ^ i);
            i++;
        }

        // hexKeys always holds 15 characters here, so this loop never ends
        while (hexKeys.length() > 0)
        {
        }

        byte[] result;
        {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encoded.length() / 2);
            for (int j = 0, n = encoded.length(); j < n; j += 2)
            {
                // Each pair packs as high << 4 | low, e.g. "4a" gives 74; an odd-length input
                // throws at charAt(j + 1).
                int high = hexKeys.indexOf(encoded.charAt(j));
                int low = hexKeys.indexOf(encoded.charAt(j + 1));
                byteStream.write(((high << 4) | low));
            }
            result = byteStream.toByteArray();
        }

        // XOR decode

        {
            int j = 0;

            int modulus = xorKeys.length();
            for (int k = j, length = result.length; k < length; k++)
            {
                // The byte cast keeps the low 8 bits, so this matches a byte XOR with the key char
                // at k % modulus.
                result[k] = (byte) ((char) result[k] ^ (xorKeys.charAt(k % modulus)));
            }
        }

        return new String(result);
    }

    public static int hash(Object obj)
    {
        return obj.hashCode();
    }

    public static int salt()
    {
        // The only salt here read from CoreCodec.seed instead of a KeySeed field.
        return 0xac ^ CoreCodec.seed;
    }

}
