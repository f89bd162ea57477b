/*
 * Glide bitmap transformation that scales the input to fit inside the requested size through
 * TransformationUtils.fitCenter. Every instance is equal to every other and feeds the same fixed
 * id bytes into the disk cache key, so cached results are shared across instances.
 */
package app;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class FitCenter extends BitmapTransformation {
   /**
    * Encoded once with the base class's CHARSET and reused for every cache key update.
    */
   private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CHARSET);

   @Override
   protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof FitCenter;
   }

   @Override
   public int hashCode() {
      // Constant so it stays consistent with equals, which treats all FitCenter objects as equal.
      return 1572326941;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
   }
}
