package common;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.RoundingParams;

import java.util.List;

/**
 * The builder {@code common.LayeredDraweeHierarchy} reads its layers from: the getters of Fresco's
 * {@code GenericDraweeHierarchyBuilder}, with scale types as {@link Scaling.Mode}.
 */
public interface HierarchyBuilder {
    Resources getResources();

    RoundingParams getRoundingParams();

    int getFadeDuration();

    Drawable getBackground();

    List<Drawable> getOverlays();

    Drawable getPressedStateOverlay();

    Drawable getPlaceholderImage();

    Scaling.Mode getPlaceholderImageScaleMode();

    Drawable getProgressBarImage();

    Scaling.Mode getProgressBarImageScaleMode();

    Drawable getRetryImage();

    Scaling.Mode getRetryImageScaleMode();

    Drawable getFailureImage();

    Scaling.Mode getFailureImageScaleMode();

    Scaling.Mode getActualImageScaleMode();

    PointF getActualImageFocusPoint();

    ColorFilter getActualImageColorFilter();

    /** The layered hierarchy over a builder's settings. */
    static LayeredDraweeHierarchy build(HierarchyBuilder builder) {
        return new LayeredDraweeHierarchy(builder);
    }
}
