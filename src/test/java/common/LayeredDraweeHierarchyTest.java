package common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.drawee.generic.RoundingParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layered drawee hierarchy over a builder with a placeholder and a failure image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayeredDraweeHierarchyTest {

    @Test
    public void setCurrentLayerShowsThatLayerInPlaceOfTheOthers() {
        LayeredDraweeHierarchy hierarchy = HierarchyBuilder.build(new HierarchyBuilder() {
            @Override public Resources getResources() { return RuntimeEnvironment.getApplication().getResources(); }
            @Override public RoundingParams getRoundingParams() { return null; }
            @Override public int getFadeDuration() { return 300; }
            @Override public Drawable getBackground() { return null; }
            @Override public List<Drawable> getOverlays() { return null; }
            @Override public Drawable getPressedStateOverlay() { return null; }
            @Override public Drawable getPlaceholderImage() { return new ColorDrawable(Color.GRAY); }
            @Override public Scaling.Mode getPlaceholderImageScaleMode() { return null; }
            @Override public Drawable getProgressBarImage() { return null; }
            @Override public Scaling.Mode getProgressBarImageScaleMode() { return null; }
            @Override public Drawable getRetryImage() { return null; }
            @Override public Scaling.Mode getRetryImageScaleMode() { return null; }
            @Override public Drawable getFailureImage() { return new ColorDrawable(Color.RED); }
            @Override public Scaling.Mode getFailureImageScaleMode() { return null; }
            @Override public Scaling.Mode getActualImageScaleMode() { return null; }
            @Override public PointF getActualImageFocusPoint() { return null; }
            @Override public ColorFilter getActualImageColorFilter() { return null; }
        });
        FadeDrawable layers = (FadeDrawable) hierarchy.getRootDrawable().getCurrent();

        hierarchy.setCurrentLayer(5);

        assertTrue(layers.isLayerOn(5));
        assertFalse(layers.isLayerOn(1));
    }
}
