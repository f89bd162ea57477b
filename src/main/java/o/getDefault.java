package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/** {@link BarcodeWriterBase} under the names its subclasses use: {@code valueOf} encodes, {@code Instrument} gives the bars. */
public abstract class getDefault extends BarcodeWriterBase {
    public BitMatrix valueOf(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        return encode(contents, format, width, height, hints);
    }

    public abstract boolean[] Instrument(String contents);

    @Override
    public boolean[] encodeToBits(String contents) {
        return Instrument(contents);
    }
}
