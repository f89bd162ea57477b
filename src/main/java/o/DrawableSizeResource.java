/*
 * Glide resource that wraps a drawable, with a byte size estimated from its intrinsic dimensions;
 * recycle frees nothing.
 */
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

final class DrawableSizeResource extends DrawableResource<Drawable> {
    /**
     * Returns null for a null drawable instead of a wrapper.
     */
    static Resource<Drawable> create(Drawable drawable) {
        if (drawable != null) {
            return new DrawableSizeResource(drawable);
        }
        return null;
    }

    private DrawableSizeResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Counts four bytes per pixel, floored at 1. A 100 by -1 drawable gives -400, which is
        // reported as 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}
