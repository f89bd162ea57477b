/*
 * Turns a string into a one-row barcode image. A subclass's encodeToBits yields one boolean per
 * module, with true marking a bar. encode checks the input and picks a margin, then renderResult
 * scales the modules to the requested width as full-height bars in a BitMatrix. appendPattern lets
 * subclasses fill their module array from run lengths.
 */
package o;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public abstract class BarcodeWriterBase implements BarcodeEncoder {
    public abstract boolean[] encodeToBits(String str);

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (width < 0 || height < 0) {
            StringBuilder sb = new StringBuilder("Negative size is not allowed. Input: ");
            sb.append(width);
            sb.append('x');
            sb.append(height);
            throw new IllegalArgumentException(sb.toString());
        } else {
            int defaultMargin = getDefaultMargin();
            // A MARGIN hint replaces getDefaultMargin. Its value is read through toString, so
            // Integer.parseInt throws NumberFormatException for a hint that is not a whole number.
            if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
                defaultMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            return renderResult(encodeToBits(contents), width, height, defaultMargin);
        }
    }

    private static BitMatrix renderResult(boolean[] code, int width, int height, int sidesMargin) {
        int codeWidth = code.length + sidesMargin;
        int outputWidth = Math.max(width, codeWidth);
        // A height of 0 still yields one row, so the matrix is never empty in height.
        int outputHeight = Math.max(1, height);
        // The margin counts in codeWidth but not in leftPadding, so it ends up split over both
        // sides. Example: 50 modules, margin 10 and width 200 give multiple 200/60 = 3 and
        // leftPadding (200-150)/2 = 25. A width under 60 widens the output to 60, with multiple 1.
        int multiple = outputWidth / codeWidth;
        int leftPadding = (outputWidth - (code.length * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputX = 0;
        int outputX = leftPadding;
        while (inputX < code.length) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
            inputX++;
            outputX += multiple;
        }
        return output;
    }

    /**
     * Writes each run in pattern with alternating colour, starting at startColor, and returns the
     * count written. pos is local, so callers add the result to their own offset. Example: pattern
     * {1,2} at 0 starting from true gives true,false,false and returns 3.
     */
    protected static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        int numAdded = 0;
        for (int len : pattern) {
            for (int j = 0; j < len; j++) {
                target[pos] = color;
                pos++;
            }
            numAdded += len;
            color = !color;
        }
        return numAdded;
    }

    public int getDefaultMargin() {
        return 10;
    }
}
