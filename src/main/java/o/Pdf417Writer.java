/*
 * Encodes a string as a PDF417 barcode in a BitMatrix that fits a requested width and height.
 * encode checks the format and copies any hints into a PDF417 encoder. buildResult then generates
 * the barcode and rotates it when its orientation disagrees with the requested box. It also picks
 * the largest whole scale that fits both axes. toBitMatrix finally copies the modules into a
 * matrix with the margin added on every side.
 */
package o;

import com.google.zxing.pdf417.encoder.PDF417;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;

import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements BarcodeEncoder {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException {

    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    // These defaults hold when no hint overrides them: a 30-module margin and error correction
    // level 2.
    int margin = 30;
    int errorCorrectionLevel = 2;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // Each hint is read through toString, so a typed value and its string form both work; for
        // the compact hint, any value other than "true" (ignoring case) means false.
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This hint must hold a Dimensions object itself, because it is cast rather than parsed.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
      }
    } else {
      margin = 30;
      errorCorrectionLevel = 2;
    }

    return buildResult(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  private static BitMatrix buildResult(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
    // This first pass, at scale 1 with rows four times taller than modules are wide, only measures
    // the barcode's shape; the matrix is built again below once the scale is known.
    byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotates when exactly one of the two is taller than it is wide, the requested box or the
    // barcode; for example, a 100 by 300 request with a barcode wider than tall is rotated.
    if ((height > width) != (scaledMatrix[0].length < scaledMatrix.length)) {
      scaledMatrix = rotate(scaledMatrix);
      rotated = true;
    }

    // Integer division on each axis of the possibly rotated matrix; the smaller quotient fits both
    // axes, so 400/100=4 and 300/60=5 give a scale of 4. A scale of 0 or 1 keeps the scale-1
    // matrix.
    int scaleX = width / scaledMatrix[0].length;
    int scaleY = height / scaledMatrix.length;
    int scale = scaleX < scaleY ? scaleX : scaleY;

    if (scale > 1) {
      // The matrix is built again from the encoder rather than by scaling the rotated copy, so it
      // has to be rotated again to match.
      scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotate(scaledMatrix);
      }
    }
    return toBitMatrix(scaledMatrix, margin);
  }
  private static BitMatrix toBitMatrix(byte[][] input, int margin) {
    int inputWidth = input[0].length;
    int inputHeight = input.length;
    int outputWidth = inputWidth + (2 * margin);
    int outputHeight = inputHeight + (2 * margin);

    BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
    bitMatrix.clear();
    int row = 0;
    // Rows are written from the bottom up, so input row 0 lands on the last row inside the margin
    // and the image is flipped vertically.
    int y = bitMatrix.getHeight() - margin - 1;

    while (row < input.length) {
      byte[] inputValues = input[row];
      for (int x = 0; x < input[0].length; x++) {
        if (inputValues[x] == 1) {
          bitMatrix.set(x + margin, y);
        }
      }
      row++;
      y--;
    }

    return bitMatrix;
  }
  private static byte[][] rotate(byte[][] input) {
    int width = input[0].length;
    int height = input.length;
    // The output swaps width and height, and each input cell (y, x) moves to (x, height-1-y),
    // which is a quarter turn clockwise.
    byte[][] output = new byte[width][height];

    for (int y = 0; y < input.length; y++) {
      int rowLength = input.length;
      for (int x = 0; x < input[0].length; x++) {
        output[x][rowLength - y - 1] = input[y][x];
      }
    }

    return output;
  }
}
