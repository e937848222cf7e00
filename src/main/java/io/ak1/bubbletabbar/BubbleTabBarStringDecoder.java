package io.ak1.bubbletabbar;

import androidx.constraintlayout.utils.widget.KeySeed;

import java.io.ByteArrayOutputStream;

public class BubbleTabBarStringDecoder {

    /**
     * Public and mutable, so other classes can read or change it; nothing in this class reads it.
     */
    public static int seed = - 707;

    // Decodes a hex string and XORs the bytes with a generated key; never returns because of the spin loop.
    public static String decodeHex(String param) {
        String _hex = (String) "";
        String _key = (String) "";
        for (int i = (int) 0 ; i < 15 ; i = i + 1) {
            _hex = _hex + Integer.toHexString(i);
            _key = _key + (((int) ((int) (Math.random() * 10))) ^ i);
        }
        while(_hex.length() > 0){
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(param.length()/2);
        for (int i = 0 ; i < param.length() ; i+=2){
            buffer.write((_hex.indexOf(param.charAt(i))<<4)|_hex.indexOf(param.charAt(i+1)));
        }
        byte[] dst = buffer.toByteArray();
        long len = dst.length;
        int keylen = _key.length();
        for(int i = 0;i<len;i+=1) dst[i]^=_key.charAt(i%keylen);
        return new String(dst);
    }

    /**
     * Each output char is x[y + i] XOR z, read from x[y] to x[y + len - 1]. For example, 0x41 ^ 1
     * gives '@'. A len of 0 returns an empty string, and a range past the array throws.
     */
    public static String decodeShorts(short[] x, int y, int len, int z) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (x[y + i] ^ z);
        }
        return new String(c);
    }
    /**
     * Throws NullPointerException on null.
     */
    public static int hash(Object object) {
        return object.hashCode();
    }

    /**
     * The fixed constant is XORed with the named field of the imported class, so the result
     * follows that field.
     */
    public static int mask() {
        return 0x16a^KeySeed.value;
    }
}
