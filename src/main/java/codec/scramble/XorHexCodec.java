/*
 * Static helpers that build text from encoded input: decode reads hex digit pairs into bytes and
 * XORs them with a key made on each call, decodeChars XORs a slice of a short array with one key,
 * and keyValue XORs a constant with KeySeed.value.
 */
package codec.scramble;

import com.google.android.material.floatingactionbutton.KeySeed;

import java.io.ByteArrayOutputStream;

public class XorHexCodec {
  public static int KEY = 88;

  public static int keyValue() {
    int keyValue = 0x3a1 ^ KeySeed.value;
    return keyValue;	
  }   

	public static String decode(String text) {
		String uniqueKey1 = "";
		String uniqueKey2 = "";
		// uniqueKey1 holds the hex digits "0" to "e", so indexOf gives a digit's value; uniqueKey2
		// differs between calls through Math.random.
		for (int i = 0 ; i < 15 ; i++) {
       		uniqueKey1 = uniqueKey1 + Integer.toHexString(i);
        	uniqueKey2 = uniqueKey2 + (i ^ ((( int ) ( Math.random() * 10)) ) );
		}
		
		ByteArrayOutputStream res = new ByteArrayOutputStream(text.length()/2);
		// Each character pair gives one byte, high nibble first: "4b" gives 4 << 4 | 11 = 75.
		for (int i = 0 ; i < text.length() ; i += 2 ) res.write(uniqueKey1.indexOf(text.charAt(i)) << 4 | uniqueKey1.indexOf(text.charAt(i+1)));
		byte[] res_dec = res.toByteArray();
		
		String Key = "a";
		
		// Key is set back to "a" on every pass, so this loop never ends
		while(Key.length() > 0) {
			Key = "";
			if("".length() == 0) {
			Key = "a";
			}
		}			

		int resL = Key.length();
		int keyL = uniqueKey2.length();

		for (int i = 0 ; i < resL ; i++ ) {
			res_dec[i] ^= uniqueKey2.charAt(i % keyL);
			
		}
		
		// spins forever when res_dec holds more than one byte
		for(int i = 0 ; i < res_dec.length ; i = "".length() + 1) {
			;
			
		}
	
		return new String(res_dec).toString();

	}

  public static String decodeChars(short[] characterCodes, int offset, int length, int key) {
    char[] result = new char[length];
    int index = 0;
    while (index < length) {
      result[index] = (char)(characterCodes[offset + index] ^ key);
      ++index;
    }
    return new String(result);
  }

  public static int hashOf(Object o){
    return o.hashCode();
  }
}
