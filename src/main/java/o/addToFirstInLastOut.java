/*
 * Callback interface that receives a single Bitmap through invoke.
 */
package o;

import android.graphics.Bitmap;

public interface addToFirstInLastOut {
    void invoke(Bitmap bitmap);
}
