/*
 * Reads image orientation from EXIF metadata through ExifInterface. The ByteBuffer overload wraps
 * the buffer as a stream and hands it to the stream overload, while both getType overloads return
 * UNKNOWN without reading any input.
 */
package o;

import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {
    @Override
    public int getOrientation(InputStream inputStream, ArrayPool bufferPool) throws IOException {
        // A missing Orientation tag gives 1, the EXIF value for normal orientation, so only a tag
        // explicitly set to 0 becomes -1 below.
        int attributeInt = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        // An undefined EXIF orientation (0) is reported as unknown (-1).
        return attributeInt == 0 ? -1 : attributeInt;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool bufferPool) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), bufferPool);
    }

    @Override
    public ImageType getType(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }
}
