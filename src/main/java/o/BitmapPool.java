/*
 * Declares a pool contract for obtaining, getting, returning, trimming and clearing Android
 * bitmaps by size and config.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    void trim(int level);

    Bitmap get(int width, int height, Bitmap.Config config);

    void clear();

    void put(Bitmap bitmap);
}
