package runtime;

import android.graphics.Bitmap;

/**
 * A captured screenshot.
 */
public final class ScreenshotResult {
    private final Bitmap bitmap;

    public ScreenshotResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
