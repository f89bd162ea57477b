package com.instabug.library.sessionreplay.bitmap;

import android.graphics.Bitmap;

/**
 * Makes a smaller copy of a captured bitmap.
 */
public interface BitmapScaler {
    Bitmap scale(Bitmap bitmap);
}
