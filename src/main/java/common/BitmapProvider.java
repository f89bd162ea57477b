/*
 * Declares a single source of an Android Bitmap, handed out by getBitmap.
 */
package common;

import android.graphics.Bitmap;

public interface BitmapProvider
{

    public abstract Bitmap getBitmap();
}
