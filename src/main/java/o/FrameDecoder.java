package o;

import android.graphics.Bitmap;

/**
 * The frame decoder's storage hook: where a decoder gets the bitmaps and the byte and int arrays
 * it decodes frames into ({@link DefaultAllocator} allocates each anew).
 */
public final class FrameDecoder {
    private FrameDecoder() {
    }

    /** Hands out the storage a frame decode needs. */
    public interface BufferProvider {
        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        byte[] obtainByteArray(int size);

        int[] obtainIntArray(int size);
    }
}
