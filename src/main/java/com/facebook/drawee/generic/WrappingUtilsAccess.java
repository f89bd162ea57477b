package com.facebook.drawee.generic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.DrawableParent;

/**
 * Opens the package-private rounding statics of Fresco 3.1.3's {@link WrappingUtils} to classes
 * outside this package; no behaviour of its own. Written for {@code common.LayerWrapping}.
 */
public final class WrappingUtilsAccess {

    private WrappingUtilsAccess() {
    }

    public static Drawable maybeWrapWithRoundedOverlayColor(Drawable drawable, RoundingParams roundingParams) {
        return WrappingUtils.maybeWrapWithRoundedOverlayColor(drawable, roundingParams);
    }

    public static Drawable maybeApplyLeafRounding(Drawable drawable, RoundingParams roundingParams,
            Resources resources) {
        return WrappingUtils.maybeApplyLeafRounding(drawable, roundingParams, resources);
    }

    public static void updateOverlayColorRounding(DrawableParent parent, RoundingParams roundingParams) {
        WrappingUtils.updateOverlayColorRounding(parent, roundingParams);
    }

    public static void updateLeafRounding(DrawableParent parent, RoundingParams roundingParams,
            Resources resources) {
        WrappingUtils.updateLeafRounding(parent, roundingParams, resources);
    }
}
