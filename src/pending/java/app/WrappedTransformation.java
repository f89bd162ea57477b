package app;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to the drawable's first frame and records it as the frame
 * transformation.
 */
public class WrappedTransformation implements Transformation<DrawableResource> {

  private final Transformation<Bitmap> wrapped;

  public WrappedTransformation(Transformation<Bitmap> wrapped) {
    this.wrapped = Utils.checkNotNull(wrapped);
  }

  @Override
  public Resource<DrawableResource> transform(Context context, Resource<DrawableResource> resource, int outWidth,
      int outHeight) {
    DrawableResource drawable = resource.get();
    BitmapPool pool = Glide.get(context)
        .getBitmapPool();
    Bitmap firstFrame = drawable.get();
    BitmapResourceAdapter bitmapResource = new BitmapResourceAdapter(firstFrame, pool);
    Resource<Bitmap> transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
    // Recycle only when the wrapped transform returned a new resource. Recycling the same one
    // would free the bitmap stored next.
    if (!bitmapResource.equals(transformed)) {
      bitmapResource.recycle();
    }
    drawable.setFrameTransformation(this.wrapped, transformed.get());
    // The original resource is returned, changed in place.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Delegates so cache keys match the wrapped transformation.
    this.wrapped.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof WrappedTransformation) {
      return this.wrapped.equals(((WrappedTransformation) o).wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.wrapped.hashCode();
  }
}
