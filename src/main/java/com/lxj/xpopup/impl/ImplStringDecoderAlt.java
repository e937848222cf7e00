/*
 * Holds the same static helpers as the sibling decoder: a per-short XOR with one key, a hashCode
 * pass-through, a getKey mixing a constant with a seed from another class, and a hex-to-bytes
 * decode with a random digit key built fresh on each call. The decode path parses hex pairs
 * through a 15-character table, then XORs the bytes with key characters taken cyclically, and
 * finally builds a String.
 */
package com.lxj.xpopup.impl;

import keyseeds.ImplKeySeedAlt;

public class ImplStringDecoderAlt {

    public static int KEY_SEED = 0x1BC;

    public static int getKey() {
        return 0x2d7 ^ ImplKeySeedAlt.SEED;
    }

    /**
     * Each output char is the low 16 bits of data[offset+i] ^ key, and offset+length must not
     * exceed data.length.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException for a null obj.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * 每两个字符按 15 位的十六进制表查出一个字节，再与随机数字串异或。
     */
 public static String decode(String hex) {
        String keyStr = "";
        String charMap = "";
        // After the loop, charMap is "0123456789abcde". keyStr holds one or two digits per step,
        // because values of i from 10 upward can XOR to two-digit numbers.
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyStr += String.valueOf((int)(Math.random() * 10) ^ i);
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Two input characters make one byte, so the input length must be even or charAt(i+1)
        // throws. For example, "1b" gives 0x1b.
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((charMap.indexOf(hex.charAt(i)) << 4) | charMap.indexOf(hex.charAt(i + 1)));
        }
        byte[] b = baos.toByteArray();
        // 此循环不会结束
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int keyLen = keyStr.length();
        for (int i = 0, len = marker.length(); i < len; ++i) {
            char keyChar = keyStr.charAt(i % keyLen);
            b[i] ^= keyChar;
        }
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        // The String uses the platform default charset.
        return new String(b);
    }
}
