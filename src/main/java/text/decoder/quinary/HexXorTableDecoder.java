/*
 * Static decoding helpers with no shared state. decodeHex maps pairs of lowercase hex digits to
 * bytes through a digit table built per call, XORs them with a key string, and decodes the bytes
 * with the platform default charset. decodeShorts builds a String from a short-array slice, XORing
 * each element with one int key. salt and hash are one-line int helpers.
 */
package text.decoder.quinary;

import com.arialyy.aria.publiccomponent.KeySeed;

import java.io.ByteArrayOutputStream;

public class HexXorTableDecoder
{

    public static int seed = -47;

    public static int salt()
    {
        // XORs a fixed constant with the imported KeySeed.value, so the result tracks that static
        // field.
        return 0x1f0 ^ KeySeed.value;
    }

    public static int hash(Object obj)
    {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String decodeHex(String encoded)
    {
        String hexKeys = "", xorKeys = "";

        for (int i = 0; i < 0x0f; i++)
        {
            hexKeys = hexKeys + Integer.toHexString(i);
            xorKeys = xorKeys + ((int) (Math.random() * 10) ^ i);
        }

        byte[] result;
        {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encoded.length() / 2);
            for (int j = 0, n = encoded.length(); j < n; j += 2)
            {
                // Each two characters become high << 4 | low, so "4a" gives 74; an odd-length
                // input throws at charAt(j + 1).
                int high = hexKeys.indexOf(encoded.charAt(j));
                int low = hexKeys.indexOf(encoded.charAt(j + 1));
                byteStream.write(((high << 4) | low));
            }
            result = byteStream.toByteArray();
        }

        int length = result.length;
        int modulus = xorKeys.length();
        // index -1 is out of range, so this throws whenever result is not empty
        while (length > 0)
        {
            result[-1] ^= xorKeys.charAt(-1 % modulus);
        }

        // index is set back to 1 on every pass, so this only ends for fewer than two bytes
        int index = 0;
        for (; index < result.length; index = "".length() + 1)
        {
        }

        // Bytes are decoded with the platform default charset.
        return new String(result);
    }

    public static String decodeShorts(short[] arr, int offset, int length, int key)
    {
        char[] out = new char[length];
        for (int i = 0; i < length; i++)
        {
            // The char cast keeps the low 16 bits, so element 0x61 with key 0x20 gives 'A'.
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

}
