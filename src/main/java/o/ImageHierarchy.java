package o;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.RoundingParams;

import java.util.List;

import common.HierarchyBuilder;
import common.LayeredDraweeHierarchy;
import common.Scaling;

/**
 * The drawee hierarchy an ImageHierarchyBuilder builds: the layered hierarchy over the builder's
 * settings (placeholder, retry, failure and progress layers, overlays, background, rounding).
 */
public class ImageHierarchy {
    private final LayeredDraweeHierarchy hierarchy;

    public ImageHierarchy(ImageHierarchyBuilder builder) {
        this.hierarchy = HierarchyBuilder.build(new HierarchyBuilder() {
            @Override public Resources getResources() { return builder.getResources(); }
            @Override public RoundingParams getRoundingParams() { return builder.getRoundingParams(); }
            @Override public int getFadeDuration() { return builder.getFadeDuration(); }
            @Override public Drawable getBackground() { return builder.getBackground(); }
            @Override public List<Drawable> getOverlays() { return builder.getOverlays(); }
            @Override public Drawable getPressedStateOverlay() { return builder.getPressedStateOverlay(); }
            @Override public Drawable getPlaceholderImage() { return builder.getPlaceholder(); }
            @Override public Scaling.Mode getPlaceholderImageScaleMode() { return builder.getScaleType(); }
            @Override public Drawable getProgressBarImage() { return builder.getOverlay(); }
            @Override public Scaling.Mode getProgressBarImageScaleMode() { return builder.getOverlayScaleType(); }
            @Override public Drawable getRetryImage() { return builder.getRetryOverlay(); }
            @Override public Scaling.Mode getRetryImageScaleMode() { return builder.getRetryScaleType(); }
            @Override public Drawable getFailureImage() { return builder.getForeground(); }
            @Override public Scaling.Mode getFailureImageScaleMode() { return builder.getFailureScaleType(); }
            @Override public Scaling.Mode getActualImageScaleMode() { return builder.getActualScaleType(); }
            @Override public PointF getActualImageFocusPoint() { return builder.getFocusPoint(); }
            @Override public ColorFilter getActualImageColorFilter() { return builder.getColorFilter(); }
        });
    }

    public LayeredDraweeHierarchy getHierarchy() {
        return hierarchy;
    }
}
