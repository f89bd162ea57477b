/*
 * Exposes a drawable together with the rectangle it occupies.
 */
package o;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface DrawableBoundsProvider {
    Rect getBounds();

    Drawable getDrawable();
}
