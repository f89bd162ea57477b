package app;

import android.graphics.drawable.Drawable;
import com.facebook.drawee.drawable.OrientedDrawable;

/**
 * A decoded image drawn with its rotation and EXIF orientation applied (Fresco's OrientedDrawable).
 */
public class SimpleTextContent extends OrientedDrawable {
    public SimpleTextContent(Drawable drawable, int rotationAngle, int exifOrientation) {
        super(drawable, rotationAngle, exifOrientation);
    }
}
