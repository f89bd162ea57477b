package common;

import android.graphics.Bitmap;

/**
 * The callbacks that its implementations in this package override.
 */
public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    void clearMemory();

    void release(Bitmap bitmap);

    void trimMemory(int level);
}
