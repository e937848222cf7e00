/*
 * Holds static helpers that turn encoded data back into text. decodeShorts XORs each short with a
 * single int key. hashOf forwards to the object's own hashCode. decode parses a hex string into
 * bytes and XORs them with a digit string built from Math.random, so its key differs on each call.
 * getKey combines a constant with a seed read from another class.
 */
package com.lxj.xpopup.impl;

import keyseeds.ImplKeySeed;

public class ImplStringDecoder {

    public static int KEY_SEED = 0x207;
    public static int getKey() {
        return 0xe2 ^ ImplKeySeed.SEED;
    }

    /**
     * Reads length shorts starting at offset, and offset+length must stay within data. The char
     * cast keeps the low 16 bits of each XOR, so short 0x41 with key 0x3 gives 'B'.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * obj must not be null, since calling hashCode on null throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * 每两个字符按 15 位的十六进制表查出一个字节，再与随机数字串逐字节异或。
     */
    public static String decode(String hex) {
        String keyStr = "";
        String charMap = "";
        // charMap ends as the 15 characters 0 to e. Each keyStr entry is a random digit XOR i, so
        // digit 7 at i=3 adds "4", and entries for i of 10 or more can be two characters.
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyStr += String.valueOf((int)(Math.random() * 10) ^ i);
        }

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Each pair of characters gives one byte, high nibble first, so "3a" becomes 0x3a. An odd
        // length makes charAt(i+1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((charMap.indexOf(hex.charAt(i)) << 4) | charMap.indexOf(hex.charAt(i + 1)));
        }
        byte[] b = baos.toByteArray();
        int keyLen = keyStr.length();
        for (int i = 0, len = b.length; i < len; ++i) {
            char keyChar = keyStr.charAt(i % keyLen);
            b[i] ^= keyChar;
        }
        // 字节数不小于 2 时此循环不会结束
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        return new String(b);
    }
}
