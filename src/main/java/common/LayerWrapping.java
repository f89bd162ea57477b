package common;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.generic.WrappingUtilsAccess;

/**
 * The wrapping statics {@code common.LayeredDraweeHierarchy} calls, after Fresco's package-private
 * {@code WrappingUtils}: the rounding ones hand to it through {@link WrappingUtilsAccess}; the scale
 * ones wrap in a {@link ScaleLayer} (Fresco's {@code ScaleTypeDrawable}) as its
 * {@code maybeWrapWithScaleType}/{@code wrapChildWithScaleType} do, so the hierarchy finds its own
 * type again.
 */
public final class LayerWrapping {

    private LayerWrapping() {
    }

    public static Drawable wrapWithScale(Drawable drawable, Scaling.Mode mode) {
        return wrapWithScaleAndFocus(drawable, mode, null);
    }

    public static Drawable wrapWithScaleAndFocus(Drawable drawable, Scaling.Mode mode, PointF focusPoint) {
        if (drawable == null || mode == null) {
            return drawable;
        }
        ScaleLayer layer = new ScaleLayer(drawable, mode);
        if (focusPoint != null) {
            layer.setFocusPoint(focusPoint);
        }
        return layer;
    }

    public static ScaleLayer wrapLayerWithScale(LayerWrapper parent, Scaling.Mode mode) {
        Drawable child = parent.setDrawable(new ColorDrawable(Color.TRANSPARENT));
        ScaleLayer layer = new ScaleLayer(child, mode);
        parent.setDrawable(layer);
        return layer;
    }

    public static Drawable wrapWithRounding(Drawable drawable, RoundingParams roundingParams) {
        return WrappingUtilsAccess.maybeWrapWithRoundedOverlayColor(drawable, roundingParams);
    }

    public static Drawable applyLeafRounding(Drawable drawable, RoundingParams roundingParams, Resources resources) {
        return WrappingUtilsAccess.maybeApplyLeafRounding(drawable, roundingParams, resources);
    }

    public static void updateRootRounding(LayerWrapper root, RoundingParams roundingParams) {
        WrappingUtilsAccess.updateOverlayColorRounding(root, roundingParams);
    }

    public static void updateLayerRounding(LayerWrapper parent, RoundingParams roundingParams, Resources resources) {
        WrappingUtilsAccess.updateLeafRounding(parent, roundingParams, resources);
    }
}
