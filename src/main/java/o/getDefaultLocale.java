/*
 * Wraps a Glide Bitmap resource so that it can be served as a BitmapDrawable resource. The size,
 * recycling and initialization calls go to the wrapped bitmap resource. get builds a new drawable
 * from that resource's bitmap each time it is called.
 */
package o;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class getDefaultLocale implements Resource, Initializable {
    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    @Override // o.ResourceHandle
    public Object get() {
        return getDrawable();
    }

    /**
     * A null input gives a null result, so an absent bitmap resource stays absent and is never
     * wrapped.
     */
    public static Resource<BitmapDrawable> wrap(Resources resources, Resource<Bitmap> resource) {
        if (resource == null) {
            return null;
        }
        return new getDefaultLocale(resources, resource);
    }

    private getDefaultLocale(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = Checks.valueOf(resources);
        this.bitmapResource = Checks.valueOf(bitmapResource);
    }

    @Override // o.ResourceHandle
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    /**
     * Builds a new drawable on every call, so each caller gets its own drawable over whatever
     * bitmap the wrapped resource returns.
     */
    public BitmapDrawable getDrawable() {
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override // o.ResourceHandle
    public int getSize() {
        // The size counted is the bitmap resource's size; the drawable wrapper adds nothing to it.
        return this.bitmapResource.getSize();
    }

    @Override // o.ResourceHandle
    public void recycle() {
        // Recycling goes to the wrapped bitmap resource, which this object does not copy.
        this.bitmapResource.recycle();
    }

    @Override // o.Recyclable
    public void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        // Only wrapped resources that implement Initializable have work to do here; for others the
        // call does nothing.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
