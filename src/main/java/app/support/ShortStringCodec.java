/*
 * Restores strings by XORing a short array slice with an int key, or by parsing hex character
 * pairs into bytes and XORing every byte with a key string built during the call. No state carries
 * between calls, and keyMask mixes a constant with an imported value.
 */
package app.support;

import androidx.constraintlayout.utils.widget.KeySeed;

import java.io.ByteArrayOutputStream;

public class ShortStringCodec
{

   public static int seed = -111;

   public static String decodeShorts (short[] data, int offset, int length, int key)
   {
      char[] chars = new char[length];

      for (int index = 0; index < length; ++index)
      {
         // The char cast keeps the low 16 bits, so a short 0x4D with key 5 gives 0x48.
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   public static String decodeString (String encoded)
   {
      String hexDigits = "";
      String key = "";

      // hexDigits becomes "0123456789abcde"; key is random on every call.
      for (int index = 0; index < 15; ++index)
      {
         StringBuilder builder = new StringBuilder();
         hexDigits = builder.append(hexDigits).append(Integer.toHexString(index)).toString();
         key = (new StringBuilder()).append(key).append((int)(Math.random() * 10.0D) ^ index).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      for (int index = 0; index < encoded.length(); index += 2)
      {
         // Each two characters form a byte with the first in the high nibble, so "4a" yields 74.
         // An odd-length input throws at charAt(index + 1).
         stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int byteCount = bytes.length;
      // Key length varies between calls, since each step appends one or two decimal digits.
      int keyLength = key.length();

      for (int index = 0; index < byteCount; ++index)
      {
         // The key repeats cyclically; with a 15-char key, the byte at index 16 uses
         // key.charAt(1).
         bytes[index] ^= key.charAt(index % keyLength);
      }

      for (int position = 0; position < bytes.length; position = "".length() + 1)
      {
         ;
      }

      // Turns bytes into chars with the platform default charset.
      return new String(bytes);
   }

   public static int hashOf(Object value) {
      // Throws NullPointerException for null.
      return value.hashCode();
   }

   public static int keyMask() {
      // XOR of a fixed constant with the imported KeySeed.value.
      return -940 ^ KeySeed.value;
   }
}
