/*
 * Supplies frame buffers by allocating a fresh one on each call, with no pooling or reuse.
 */
package o;

import android.graphics.Bitmap;

public class DefaultAllocator implements FrameDecoder.BufferProvider {
    @Override
    public Bitmap obtainBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public byte[] obtainByteArray(int i) {
        return new byte[i];
    }

    @Override
    public int[] obtainIntArray(int i) {
        return new int[i];
    }
}
