/*
 * Applies a bitmap transformation to an animated GIF by transforming its first frame and handing
 * both the transformation and the result to the drawable. The drawable is changed in place and the
 * same resource is returned. Cache key updates, equality and hash code all delegate to the wrapped
 * transformation, so wrappers around equal transformations produce the same disk cache key.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class WrappedTransformation implements Transformation<GifDrawable> {

  private final Transformation<Bitmap> wrapped;

  public WrappedTransformation(Transformation<Bitmap> wrapped) {
    this.wrapped = Preconditions.checkNotNull(wrapped);
  }

  @Override
  public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth,
      int outHeight) {
    GifDrawable drawable = resource.get();
    BitmapPool pool = Glide.get(context)
        .getBitmapPool();
    Bitmap firstFrame = drawable.getFirstFrame();
    // Wrapping the first frame in a pool-backed resource gives the wrapped bitmap transformation
    // the input type it accepts.
    BitmapResource bitmapResource = new BitmapResource(firstFrame, pool);
    Resource<Bitmap> transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
    // When the transformation returns a different resource, the temporary wrapper is recycled and
    // its bitmap goes back to the pool; when it returns the same resource, that bitmap is still in
    // use and must not be recycled.
    if (!bitmapResource.equals(transformed)) {
      bitmapResource.recycle();
    }
    // The drawable keeps the transformation for its later frames and takes the transformed bitmap
    // as its new first frame.
    drawable.setFrameTransformation(this.wrapped, transformed.get());
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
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
