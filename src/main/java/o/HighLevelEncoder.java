/*
 * Turns a message into PDF417 data codewords, each held as one char of the returned string. The
 * codewords use text, byte or numeric compaction. encode either forces one compaction for the
 * whole message or, by default, walks it segment by segment: runs of 13 or more digits go numeric,
 * printable runs of five or more go text, and the rest goes byte. The run scanners measure each
 * segment and the three encoders append codewords. The current mode and text sub-mode are carried
 * between calls, so latch codewords are written only when the mode changes.
 */
package o;

import com.google.zxing.WriterException;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.pdf417.encoder.Compaction;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class HighLevelEncoder {
   /**
    * Used when no charset is given, and in that case no ECI designator is written.
    */
   private static final Charset DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;
   private static final byte[] textChars = new byte[]{};
   private static final byte[] mixedChars = new byte[]{};
   /**
    * Reverse lookup from an ASCII code to its position in textChars, or -1 when absent; it is
    * indexed directly by char value.
    */
   private static final byte[] textIndex = new byte[128];
   private static final byte[] mixedIndex = new byte[128];

   /**
    * Returns the codeword string, with an ECI designator first when the charset differs from
    * ISO-8859-1 and zxing knows an ECI number for it. Throws WriterException for an ECI number out
    * of range or, in automatic mode, a char the charset can't encode.
    */
   static String encode(String message, Compaction compaction, Charset charset) throws WriterException {
      StringBuilder result = new StringBuilder(message.length());
      if(charset == null) {
         charset = DEFAULT_CHARSET;
      } else if(!DEFAULT_CHARSET.equals(charset)) {
         CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(charset.name());
         if(eci != null) {
            appendEci(eci.getValue(), result);
         }
      }

      int length = message.length();
      switch(compaction) {
      case TEXT:
         encodeText(message, 0, length, result, 0);
         break;
      case BYTE:
         byte[] bytes = message.getBytes(charset);
         encodeBytes(bytes, 0, bytes.length, 1, result);
         break;
      case NUMERIC:
         // Codeword 902 latches to numeric compaction before the digits are packed.
         result.append('\u0386');
         encodeNumeric(message, 0, length, result);
         break;
      default:
         // Automatic mode: each pass consumes one segment starting at position, so every branch
         // must advance position or the loop never ends.
         int position = 0;
         int textSubMode = 0;
         // 0 = text, 1 = byte, 2 = numeric compaction
         int encodingMode = 0;

         while(position < length) {
            int digitCount = countDigits(message, position);
            // 13 or more digits in a row go into numeric compaction
            if(digitCount >= 13) {
               result.append('\u0386');
               encodingMode = 2;
               textSubMode = 0;
               encodeNumeric(message, position, digitCount, result);
               position += digitCount;
            } else {
               int textCount = measurePrintableRun(message, position);
               // Short printable runs go to byte compaction unless the whole message is a short
               // digit string. For example, "123" has textCount 3 < 5, but digitCount 3 equals
               // length, so it stays in text.
               if(textCount < 5 && digitCount != length) {
                  int byteCount = countEncodableRun(message, position, charset);
                  // Forces progress by one char so the loop cannot stall.
                  if(byteCount == 0) {
                     byteCount = 1;
                  }

                  // The counts are in chars but the chunk is measured in bytes, since one char may
                  // encode to several bytes in the charset.
                  byte[] chunk = message.substring(position, position + byteCount).getBytes(charset);
                  // A lone byte coming from text mode uses the one-codeword shift, so encodingMode
                  // and textSubMode stay as they are and text resumes without a latch.
                  if(chunk.length == 1 && encodingMode == 0) {
                     encodeBytes(chunk, 0, 1, 0, result);
                  } else {
                     // Otherwise this latches to byte mode, so the next text run must latch back,
                     // and text then restarts in sub-mode 0.
                     encodeBytes(chunk, 0, chunk.length, encodingMode, result);
                     textSubMode = 0;
                     encodingMode = 1;
                  }

                  position += byteCount;
                  continue;
               }

               if(encodingMode != 0) {
                  // Codeword 900 latches back to text, which restarts in the upper-case sub-mode.
                  result.append('\u0384');
                  encodingMode = 0;
                  textSubMode = 0;
               }

               // The returned sub-mode carries over, so a following text run in the same sub-mode
               // needs no latch.
               textSubMode = encodeText(message, position, textCount, result, textSubMode);
               position += textCount;
            }
         }
      }

      return result.toString();
   }

   // sub-modes: 0 = upper case, 1 = lower case, 2 = mixed, 3 = punctuation
   private static int encodeText(CharSequence message, int start, int count, StringBuilder result, int subMode) {
      // Each char first becomes a value 0..29 in codes, and pairs of values are packed at the end.
      // count must be at least 1, because the first char is read before count is checked. A
      // continue after a latch skips ++index, so the same char is encoded again in the new
      // sub-mode.
      StringBuilder codes = new StringBuilder(count);
      int index = 0;

      while(true) {
         int position = start + index;
         int ch = message.charAt(position);
         switch(subMode) {
         case 0:
            if(isUpperOrSpace((char) ch)) {
               // Space is value 26 in both letter sub-modes.
               if(ch == 32) {
                  codes.append('\u001a');
                  break;
               }

               // Letters map to 0..25; for example, 'C' (67) becomes 2.
               codes.append((char)(ch - 65));
               break;
            }

            if(isLowerOrSpace((char) ch)) {
               codes.append('\u001b');
               subMode = 1;
               continue;
            }

            if(isTextChar((char) ch)) {
               codes.append('\u001c');
               subMode = 2;
               continue;
            }

            codes.append('\u001d');
            // Value 29 followed by the char's mixed-table index covers one char only; subMode is
            // not changed.
            codes.append((char) mixedIndex[ch]);
            break;
         case 1:
            if(isLowerOrSpace((char) ch)) {
               if(ch == 32) {
                  codes.append('\u001a');
                  break;
               }

               codes.append((char)(ch - 97));
               break;
            }

            if(isUpperOrSpace((char) ch)) {
               // In lower case, 27 works as a one-char shift to upper, so subMode stays 1.
               codes.append('\u001b');
               codes.append((char)(ch - 65));
               break;
            }

            if(isTextChar((char) ch)) {
               codes.append('\u001c');
               subMode = 2;
               continue;
            }

            codes.append('\u001d');
            codes.append((char) mixedIndex[ch]);
            break;
         case 2:
            if(isTextChar((char) ch)) {
               codes.append((char) textIndex[ch]);
               break;
            }

            if(isUpperOrSpace((char) ch)) {
               codes.append('\u001c');
               subMode = 0;
               continue;
            }

            if(isLowerOrSpace((char) ch)) {
               codes.append('\u001b');
               subMode = 1;
               continue;
            }

            // Latching with 25 is chosen when the next char also has a mixed-table entry;
            // otherwise a one-char 29 is written.
            if(position + 1 < count && isMixedChar(message.charAt(position + 1))) {
               codes.append('\u0019');
               subMode = 3;
               continue;
            }

            codes.append('\u001d');
            codes.append((char) mixedIndex[ch]);
            break;
         default:
            // A char with no mixed-table entry ends sub-mode 3 with 29, back to upper case, and is
            // retried there.
            if(!isMixedChar((char) ch)) {
               codes.append('\u001d');
               subMode = 0;
               continue;
            }

            codes.append((char) mixedIndex[ch]);
         }

         ++index;
         if(index >= count) {
            // two text values are packed into one codeword, an odd one is padded
            int codeCount = codes.length();
            char pair = 0;

            for(int i = 0; i < codeCount; ++i) {
               if(i % 2 != 0) {
                  pair = (char)(pair * 30 + codes.charAt(i));
                  result.append(pair);
               } else {
                  pair = codes.charAt(i);
               }
            }

            if(codeCount % 2 != 0) {
               result.append((char)(pair * 30 + 29));
            }

            return subMode;
         }
      }
   }

   /**
    * Appends a byte-compaction mode codeword and then the data. A single byte with startMode 0
    * gets shift codeword 913, a count that is a multiple of six gets latch 924, and anything else
    * gets 901. startMode matters only in the first check.
    */
   private static void encodeBytes(byte[] bytes, int start, int count, int startMode, StringBuilder result) {
      if(count == 1 && startMode == 0) {
         result.append('\u0391');
      } else if(count % 6 == 0) {
         result.append('\u039c');
      } else {
         result.append('\u0385');
      }

      int i;
      char[] chars;
      int index;
      if(count >= 6) {
         chars = new char[5];

         // six bytes become five base-900 codewords
         for(index = start; start + count - index >= 6; index += 6) {
            // Six bytes form a big-endian 48-bit value, which fits in a long and in five base-900
            // digits, since 900^5 exceeds 2^48.
            long value = 0L;

            for(i = 0; i < 6; ++i) {
               value = (value << 8) + (long)(0xFF & bytes[index + i]);
            }

            // Digits come out least significant first and are appended in reverse. For example,
            // bytes 00 00 00 00 03 84 (value 900) give 0, 0, 0, 1, 0.
            for(i = 0; i < 5; ++i) {
               chars[i] = (char)(int)(value % 900L);
               value /= 900L;
            }

            for(i = chars.length - 1; i >= 0; --i) {
               result.append(chars[i]);
            }
         }
      } else {
         index = start;
      }

      // The leftover bytes, or all of them when count < 6, go out as one codeword each in 0..255.
      for(i = index; i < start + count; ++i) {
         result.append((char)(bytes[i] & 0xFF));
      }

   }

   /**
    * Packs count digits from start into base-900 codewords, in groups of at most 44 digits, most
    * significant first. A leading 1 is prepended to each group so leading zeros survive: "123"
    * becomes 1123 = 1*900 + 223, giving 1, 223. An empty digit run appends nothing.
    */
   private static void encodeNumeric(String message, int start, int count, StringBuilder result) {
      StringBuilder digits = new StringBuilder(count / 3 + 1);
      BigInteger num900 = BigInteger.valueOf(900L);
      BigInteger num0 = BigInteger.valueOf(0L);

      int chunkLength;
      for(int index = 0; index < count; index += chunkLength) {
         digits.setLength(0);
         chunkLength = Math.min(44, count - index);
         BigInteger value = new BigInteger("1" + message.substring(start + index, start + index + chunkLength));

         do {
            digits.append((char) value.mod(num900).intValue());
            value = value.divide(num900);
         } while(!value.equals(num0));

         for(int i = digits.length() - 1; i >= 0; --i) {
            result.append(digits.charAt(i));
         }
      }

   }

   private static boolean isDigit(char ch) {
      boolean result;
      if(ch >= 48 && ch <= 57) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Space also passes isLowerOrSpace, so the order of checks in encodeText decides which sub-mode
    * encodes it.
    */
   private static boolean isUpperOrSpace(char ch) {
      boolean result = true;
      if(ch != 32 && (ch < 65 || ch > 90)) {
         result = false;
      }

      return result;
   }

   private static boolean isLowerOrSpace(char ch) {
      boolean result = true;
      if(ch != 32 && (ch < 97 || ch > 122)) {
         result = false;
      }

      return result;
   }

   private static boolean isTextChar(char ch) {
      boolean result;
      // A -1 entry, left by the static initializer, marks a char outside the set.
      if(textIndex[ch] != -1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static boolean isMixedChar(char ch) {
      boolean result;
      if(mixedIndex[ch] != -1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static boolean isPrintableOrWhitespace(char ch) {
      boolean result = true;
      // Accepts tab, LF, CR and printable ASCII 32..126.
      if(ch != 9 && ch != 10 && ch != 13 && (ch < 32 || ch > 126)) {
         result = false;
      }

      return result;
   }

   /**
    * Counts consecutive ASCII digits from start; the result is 0 when start is at the end or on a
    * non-digit.
    */
   private static int countDigits(CharSequence message, int start) {
      int length = message.length();
      int count = 0;
      int position = start;
      if(position < length) {
         char ch = message.charAt(position);

         while(isDigit(ch) && position < length) {
            ++count;
            ++position;
            if(position < length) {
               ch = message.charAt(position);
            }
         }
      }

      return count;
   }

   /**
    * Returns the length of the run of tab, newline and printable ASCII chars from start, stopping
    * before any run of 13 or more digits. Shorter digit runs count as part of the run. For
    * example, "AB" followed by 13 digits gives 2.
    */
   private static int measurePrintableRun(CharSequence message, int start) {
      int length = message.length();
      int position = start;

      while(position < length) {
         char ch = message.charAt(position);
         int digitCount = 0;

         while(digitCount < 13 && isDigit(ch) && position < length) {
            ++digitCount;
            ++position;
            if(position < length) {
               ch = message.charAt(position);
            }
         }

         // the run ends before 13 digits in a row
         if(digitCount >= 13) {
            // Subtracting digitCount leaves those digits for numeric compaction.
            return position - start - digitCount;
         }

         if(digitCount > 0) {
            continue;
         }

         if(!isPrintableOrWhitespace(message.charAt(position))) {
            break;
         }

         ++position;
      }

      return position - start;
   }

   /**
    * Counts chars from start up to the next run of 13 digits or the end. Throws WriterException on
    * the first char the charset's encoder can't encode. The digit scan never moves position, so
    * each digit is still checked on its own pass.
    */
   private static int countEncodableRun(String message, int start, Charset charset) throws WriterException {
      CharsetEncoder encoder = charset.newEncoder();
      int length = message.length();
      int position = start;

      while(position < length) {
         char ch = message.charAt(position);
         int digitCount = 0;

         int next;
         for(; digitCount < 13 && isDigit(ch); ch = message.charAt(next)) {
            ++digitCount;
            next = position + digitCount;
            if(next >= length) {
               break;
            }
         }

         if(digitCount >= 13) {
            return position - start;
         }

         char current = message.charAt(position);
         if(!encoder.canEncode(current)) {
            StringBuilder error = new StringBuilder();
            error.append("Non-encodable character detected: ");
            error.append(current);
            error.append(" (Unicode: ");
            error.append((int) current);
            error.append(')');
            throw new WriterException(error.toString());
         }

         ++position;
      }

      return position - start;
   }

   private static void appendEci(int eci, StringBuilder result) throws WriterException {
      // Below 900 the ECI is written as 927 plus the number. Below 810900 it is 926 plus eci / 900
      // - 1 and eci % 900; for example, 1000 gives 926, 0, 100. Up to 811799 it is 925 plus one
      // codeword.
      if(eci >= 0 && eci < 900) {
         result.append('\u039f');
         result.append((char)eci);
      } else if(eci < 810900) {
         result.append('\u039e');
         result.append((char)(eci / 900 - 1));
         result.append((char)(eci % 900));
      } else {
         if(eci < 811800) {
            result.append('\u039d');
            result.append((char)(810900 - eci));
         } else {
            throw new WriterException("ECI number not in valid range from 0..811799, but was " + eci);
         }
      }
   }

   static {
      // Builds the reverse tables once at class load; only positive bytes from the source arrays
      // get an entry.
      Arrays.fill(textIndex, (byte) -1);

      int i;
      for(i = 0; i < textChars.length; ++i) {
         byte ch = textChars[i];
         if(ch > 0) {
            textIndex[ch] = (byte)i;
         }
      }

      Arrays.fill(mixedIndex, (byte) -1);

      for(i = 0; i < mixedChars.length; ++i) {
         byte ch = mixedChars[i];
         if(ch > 0) {
            mixedIndex[ch] = (byte)i;
         }
      }

   }
}
