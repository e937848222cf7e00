/*
 * Static helpers for encoded text: decode reads hex digit pairs into bytes and XORs them with a
 * key made on each call, decodeChars XORs a slice of a short array with one key, and keyValue XORs
 * a constant with text.keys.KeySeed.value.
 */
package text.scramble;

import java.io.ByteArrayOutputStream;

import text.keys.KeySeed;

public class StringCodec {
  public static int keyValue() {
    int keyValue = 0xfffffe2b ^ KeySeed.value;
    return keyValue;	
  }

  public static int KEY_A = 729;

	public static String decode(String text) {
		String uniqueKey1 = "";
		String uniqueKey2 = "";
		for (int i = 0 ; i < 15 ; i++) {
       		uniqueKey1 = uniqueKey1 + Integer.toHexString(i);
        	uniqueKey2 = uniqueKey2 + (i ^ ((( int ) ( Math.random() * 10)) ) );
		}
		
		// uniqueKey1 is never empty, so this loop never ends
		while(uniqueKey1.length() > 0); 
		
		ByteArrayOutputStream res = new ByteArrayOutputStream(text.length()/2);
		for (int i = 0 ; i < text.length() ; i += 2 ) res.write(uniqueKey1.indexOf(text.charAt(i)) << 4 | uniqueKey1.indexOf(text.charAt(i+1)));
		byte[] res_dec = res.toByteArray();
		int resL = res_dec.length;
		int keyL = uniqueKey2.length();
		// The key string is reused cyclically, so byte i is XORed with character i % keyL.
		for (int i = 0 ; i < resL ; i++ ) res_dec[i] ^= uniqueKey2.charAt(i % keyL);
		return new String(res_dec);
	}

  public static int hashOf(Object o){
    return o.hashCode();
  }

  public static String decodeChars(short[] characterCodes, int offset, int length, int key) {
    char[] result = new char[length];
    int index = 0;
    while (index < length) {
      // Each short is XORed with key and narrowed to a char, e.g. 0x61 ^ 3 = 0x62; indexes offset
      // to offset + length - 1 must exist in characterCodes.
      result[index] = (char)(characterCodes[offset + index] ^ key);
      ++index;
    }
    return new String(result);
  }
}
