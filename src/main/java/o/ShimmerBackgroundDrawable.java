package o;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The shimmer view's background: a Material shape drawable of the given corner model.
 */
public final class ShimmerBackgroundDrawable extends MaterialShapeDrawable {
    public ShimmerBackgroundDrawable(ShapeAppearanceModel shape) {
        super(shape);
    }
}
