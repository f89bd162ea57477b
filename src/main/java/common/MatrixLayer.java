package common;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.MatrixDrawable;

/**
 * Fresco's {@link MatrixDrawable} as a {@link LayerWrapper}, the type
 * {@code common.LayeredDraweeHierarchy} unwraps a layer from.
 */
public class MatrixLayer extends MatrixDrawable implements LayerWrapper {

    public MatrixLayer(Drawable drawable, Matrix matrix) {
        super(drawable, matrix);
    }
}
