package common;

import com.facebook.drawee.drawable.DrawableParent;

/**
 * The layer parent that {@code common.LayeredDraweeHierarchy} names: Fresco's
 * {@link DrawableParent} ({@code getDrawable}, {@code setDrawable}).
 */
public interface LayerWrapper extends DrawableParent {
}
