/*
 * Implements BitmapPool with no reuse: each request allocates a fresh Bitmap, clearMemory and
 * trimMemory do nothing, and a released bitmap is recycled at once.
 */
package common;

import android.graphics.Bitmap;

public class NonPoolingBitmapPool implements BitmapPool {
    @Override // common.BitmapPool
    public void clearMemory() {
    }

    @Override // common.BitmapPool
    public void trimMemory(int level) {
    }

    @Override // common.BitmapPool
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override // common.BitmapPool
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return createBitmap(width, height, config);
    }

    @Override // common.BitmapPool
    public void release(Bitmap bitmap) {
        // Recycling frees the pixel memory, so a caller must not touch the bitmap after releasing
        // it.
        bitmap.recycle();
    }
}
