/*
 * Provides static helpers that turn encoded data back into strings by XOR, plus small key and hash
 * helpers. decodeChars XORs a slice of 16-bit values with one int key. decodeXorHex parses hex
 * pairs into bytes, XORs them against a repeating key string and builds a String with the platform
 * default charset.
 */
package app.util2;

import com.lxj.xpopup.core.KeySeed;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int SEED = 477;

    /**
     * 解码 UTF-16 字符序列（每个值与密钥异或还原）
     */
    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        // offset plus length must not exceed encoded.length, or the loop throws
        // ArrayIndexOutOfBoundsException; with key 1, the value 0x40 becomes 0x41, which is 'A'.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * XOR 解码（Hex + 字节异或）
     */
    public static  String decodeXorHex(String encoded) {
        String t = "";
        String k = "";
        for (int i = (int)"".length() * 1; i < 15; i++) {
            t += Integer.toHexString(i);
            k += ((int) (Math.random() * 10 )) ^ i ;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each two characters give one byte, high digit first, by their positions in t; an
        // odd-length input makes charAt(j + 1) throw.
        for (int j = 0; j < encoded.length(); j += 2) {
            int hi = t.indexOf(encoded.charAt(j));
            int lo = t.indexOf(encoded.charAt(j + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] bytes = baos.toByteArray();
        int keyLen = k.length();
        int count = bytes.length;
        // Walks from the last byte down, XORing byte i with the character of k at index i modulo
        // the length of k.
        while (count > 0) {
            --count;
            bytes[count] ^= k.charAt(count % keyLen);
        }
        int index = (int)"".length();
        while (index < bytes.length) {
            ++index;
        }
        return new String(bytes);
    }

    /**
     * 由 0xC0 与外部静态字段异或得到密钥
     */
    public static int getKey() {
        return 0xC0 ^ KeySeed.value;
    }

    /**
     * 返回对象的哈希值
     */
    public static int hashOf(Object s) {
        // A null argument throws NullPointerException.
        return s.hashCode();
    }
}
