package common;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ForwardingDrawable;

/**
 * The actual-image slot of {@code common.LayeredDraweeHierarchy}: Fresco's
 * {@link ForwardingDrawable} (its {@code setCurrent}).
 */
public class PlaceholderWrapper extends ForwardingDrawable implements LayerWrapper {

    public PlaceholderWrapper(Drawable drawable) {
        super(drawable);
    }
}
