/*
 * Encodes text as a Code 93 barcode. valueOf accepts only CODE_93 and hands everything else to the
 * base class. Instrument builds the array of modules: a start symbol, one 9-module symbol per
 * character, two checksum symbols, a stop symbol and one closing bar. Each symbol's nine modules
 * come from a table entry, which expandPattern splits into bits and copyPattern writes at the
 * running position.
 */
package o;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public class postAtTime$default extends getDefault {
  private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";

  @Override
  public BitMatrix valueOf(String contents,
                             BarcodeFormat format,
                             int width,
                             int height,
                             Map<EncodeHintType,?> hints) throws WriterException {
    if (format != BarcodeFormat.CODE_93) {
      throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
    }
    return super.valueOf(contents, format, width, height, hints);
  }

  @Override
  public boolean[] Instrument(String contents) {
    int length = contents.length();
    // Length 80 is accepted; 81 or more is rejected.
    if (length > 80) {
      throw new IllegalArgumentException(
          "Requested contents should be less than 80 digits long, but got " + length);
    }

    int[] widths = new int[9];
    // For "AB" this is (2 + 4) * 9 + 1 = 55 modules: six 9-module symbols plus the final bar.
    int codeWidth = (contents.length() + 2 + 2) * 9 + 1; // start + codewords + 2 checkdigits + stop + final bar
    boolean[] result = new boolean[codeWidth];
    int pos = 0;

    // Index 47 is the position of '*' in ALPHABET_STRING, and the same entry is used for both the
    // start and the stop symbol.
    expandPattern(HandlerCompat$Api28Impl.CampaignStorageManager$storage$2[47], widths);
    pos += copyPattern(result, pos, widths);

    for (int i = 0; i < length; i++) {
      // A character missing from ALPHABET_STRING gives -1, and indexing the table with -1 throws
      // ArrayIndexOutOfBoundsException.
      int indexInString = ALPHABET_STRING.indexOf(contents.charAt(i));
      expandPattern(HandlerCompat$Api28Impl.CampaignStorageManager$storage$2[indexInString], widths);
      pos += copyPattern(result, pos, widths);
    }

    int check1 = checksum(contents, 20);
    expandPattern(HandlerCompat$Api28Impl.CampaignStorageManager$storage$2[check1], widths);
    pos += copyPattern(result, pos, widths);

    // The second check covers the contents plus the first check character, with weights capped at
    // 15 instead of 20.
    int check2 = checksum(contents + ALPHABET_STRING.charAt(check1), 15);
    expandPattern(HandlerCompat$Api28Impl.CampaignStorageManager$storage$2[check2], widths);
    pos += copyPattern(result, pos, widths);

    expandPattern(HandlerCompat$Api28Impl.CampaignStorageManager$storage$2[47], widths);
    pos += copyPattern(result, pos, widths);

    result[pos] = true; // Final bar

    return result;
  }

  private static void expandPattern(int sym, int[] widths) {
    for (int i = 0; i < 9; i++) {
      // Bits are read from bit 8 down to bit 0, so the most significant of the nine bits becomes
      // module 0.
      widths[i] = ((sym & (1 << (8 - i))) == 0) ? 0 : 1;
    }
  }

  /**
   * Always writes exactly nine entries and returns 9, which the caller adds to pos.
   */
  private static int copyPattern(boolean[] target, int pos, int[] widths) {
    int width = 9;
    for (int px : widths) {
      target[pos] = px != 0;
      pos++;
    }
    return width;
  }

  /**
   * Weights run 1, 2, …, maxWeight and then restart at 1, starting from the rightmost character.
   * For "AB" with maxWeight 20: B (11) * 1 + A (10) * 2 = 31, and 31 % 47 = 31.
   */
  private static int checksum(String contents, int maxWeight) {
    int check = 0;
    int weight = 1;
    for (int i = contents.length() - 1; i >= 0; i--) {
      check += weight * ALPHABET_STRING.indexOf(contents.charAt(i));
      if (++weight > maxWeight) {
        weight = 1;
      }
    }
    return check % 47;
  }

}
