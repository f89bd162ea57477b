package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Presents a Bitmap resource as a BitmapDrawable. Size, recycling and the Recyclable hook all go
 * to the wrapped bitmap resource.
 */
public final class getDefaultLocale implements ResourceHandle, Recyclable {
    private final Resources resources;
    private final ResourceHandle<Bitmap> bitmapResource;

    @Override // o.ResourceHandle
    public Object valueOf() {
        return getDrawable();
    }

    /**
     * A null bitmap resource gives null instead of a wrapper, so callers must check the result.
     */
    public static ResourceHandle<BitmapDrawable> wrap(Resources resources, ResourceHandle<Bitmap> resource) {
        if (resource == null) {
            return null;
        }
        return new getDefaultLocale(resources, resource);
    }

    private getDefaultLocale(Resources resources, ResourceHandle<Bitmap> bitmapResource) {
        this.resources = Checks.valueOf(resources);
        this.bitmapResource = Checks.valueOf(bitmapResource);
    }

    @Override // o.ResourceHandle
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    public BitmapDrawable getDrawable() {
        // Each call builds a new drawable around the same bitmap. Recycling this wrapper frees
        // that bitmap for all of them.
        return new BitmapDrawable(this.resources, this.bitmapResource.valueOf());
    }

    @Override // o.ResourceHandle
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override // o.ResourceHandle
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override // o.Recyclable
    public void invoke() {
        ResourceHandle<Bitmap> resource = this.bitmapResource;
        if (resource instanceof Recyclable) {
            ((Recyclable) resource).invoke();
        }
    }
}
