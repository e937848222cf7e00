package com.arialyy.aria.orm.annotation;

import app.codec.core.CoreCodec;

public class AnnotationXorDecoder {
    public static int seed = 218;
    public static int hash(Object o) { return o.hashCode(); }
    public static int getMask() { return 0xfffffdf0 ^ CoreCodec.seed; }

    /**
     * Each output char is s[o+i] XOR k, so 0x43 with k=2 gives 'A'. o+l must not pass the array
     * end; l=0 gives an empty string.
     */
    public static String decodeShorts(short[] s,int o,int l,int k){
        char[] c=new char[l];
        for(int i=0;i<l;i++)c[i]=(char)(s[o+i]^k);
        return new String(c);
    }

    // 十六进制解码后与随机键异或
    public static String decode(String s) {
        String a="";
        String b="";
        // This builds a as "0123456789abcde" and b as a key string that differs from call to call.
        for(int i=0;i<15;i++){
            a+=Integer.toHexString(i);
            b+=i^(int)(Math.random()*10);
        }
        java.io.ByteArrayOutputStream o=new java.io.ByteArrayOutputStream(s.length()/2);
        // Input is read in digit pairs, so "4a" becomes (4<<4)|10 = 74. An odd length throws at
        // charAt(i+1).
        for(int i=0;i<s.length();i+=2) o.write((a.indexOf(s.charAt(i))<<4)|a.indexOf(s.charAt(i+1)));
        byte[] z=o.toByteArray();
        String d="a";
        while(d.length()>0){
            d="";
            if("".length()==0)d="a";
        }
        int l=d.length();
        int m=b.length();
        for(int j=0;j<l;j++)z[j]^=b.charAt(j%m);
        for(int n=0;n<z.length;n="".length()+1){}
        // The bytes are decoded with the platform default charset.
        String result = new String(z);
        return result;
    }
}
