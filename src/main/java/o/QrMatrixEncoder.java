/*
 * Encodes a non-empty string as a QR code with the ZXing Encoder and draws the module grid into a
 * BitMatrix at least as large as requested. encode checks the contents, the format and the
 * dimensions, then reads error correction and margin from the hints. It passes the symbol to
 * renderMatrix, which scales and centres it.
 */
package o;

import com.google.zxing.qrcode.encoder.QRCode;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

public final class QrMatrixEncoder implements BarcodeEncoder {
    @Override // o.BarcodeEncoder
    public final BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map<EncodeHintType, ?> map) throws WriterException {
        ErrorCorrectionLevel errorCorrectionLevel;
        // Checks run in order: empty contents, then a format other than QR_CODE, then a negative
        // dimension, each throwing IllegalArgumentException.
        if (!str.isEmpty()) {
            if (barcodeFormat == BarcodeFormat.QR_CODE) {
                // Zero is accepted; renderMatrix enlarges any dimension smaller than the symbol
                // plus its margins.
                if (i >= 0 && i2 >= 0) {
                    // Level L and a margin of 4 modules apply when the hints are null or lack the
                    // key.
                    ErrorCorrectionLevel errorCorrectionLevel2 = ErrorCorrectionLevel.L;
                    int i3 = 4;
                    if (map != null) {
                        if (map.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                            // The hint's text must name a level constant such as "H"; other text
                            // makes valueOf throw IllegalArgumentException.
                            errorCorrectionLevel2 = ErrorCorrectionLevel.valueOf(map.get(EncodeHintType.ERROR_CORRECTION).toString());
                        }
                        if (map.containsKey(EncodeHintType.MARGIN)) {
                            // A margin hint that is not an integer makes parseInt throw
                            // NumberFormatException.
                            i3 = Integer.parseInt(map.get(EncodeHintType.MARGIN).toString());
                            errorCorrectionLevel = errorCorrectionLevel2;
                        } else {
                            errorCorrectionLevel = errorCorrectionLevel2;
                        }
                    } else {
                        errorCorrectionLevel = errorCorrectionLevel2;
                    }
                    // The whole hints map also goes to the Encoder.
                    return renderMatrix(Encoder.encode(str, errorCorrectionLevel, map), i, i2, i3);
                }
                StringBuilder sb = new StringBuilder("Requested dimensions are too small: ");
                sb.append(i);
                sb.append('x');
                sb.append(i2);
                throw new IllegalArgumentException(sb.toString());
            }
            throw new IllegalArgumentException("Can only encode QR_CODE, but got ".concat(String.valueOf(barcodeFormat)));
        }
        throw new IllegalArgumentException("Found empty contents");
    }

    // scales the module grid up to the requested size, centred within a quiet-zone margin
    private static BitMatrix renderMatrix(QRCode qrSymbol, int i, int i2, int i3) {
        ByteMatrix matrix = qrSymbol.getMatrix();
        if (matrix != null) {
            int inputWidth = matrix.getWidth();
            int inputHeight = matrix.getHeight();
            // The margin is counted on both sides of each axis.
            int i4 = i3 << 1;
            int i5 = inputWidth + i4;
            int i6 = i4 + inputHeight;
            int max = Math.max(i, i5);
            int max2 = Math.max(i2, i6);
            // Scale is the largest whole number of pixels per module that fits both axes; a
            // 21-module symbol with margin 4 needs 29, so 100 by 100 gives scale 3 and offset (100
            // - 63) / 2 = 18, while 0 by 0 grows to 29 with scale 1 and offset 4.
            int min = Math.min(max / i5, max2 / i6);
            int i7 = (max - (inputWidth * min)) / 2;
            int i8 = (max2 - (inputHeight * min)) / 2;
            BitMatrix bitGrid = new BitMatrix(max, max2);
            int i9 = 0;
            int i10 = i8;
            while (i9 < inputHeight) {
                int i11 = i7;
                int i12 = 0;
                while (i12 < inputWidth) {
                    // Each module equal to 1 becomes a scale-by-scale square; all other modules
                    // stay unset.
                    if (matrix.get(i12, i9) == 1) {
                        bitGrid.setRegion(i11, i10, min, min);
                    }
                    i12++;
                    i11 += min;
                }
                i9++;
                i10 += min;
            }
            return bitGrid;
        }
        // A symbol without a matrix is rejected with IllegalStateException.
        throw new IllegalStateException();
    }
}
