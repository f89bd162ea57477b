/*
 * A Glide bitmap transformation that scales and crops to the requested width and height through
 * TransformationUtils.centerCrop. All instances compare equal and share one hash code and one
 * fixed identifier for the disk cache key, so cached results are reused across instances.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterCrop extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CHARSET);

    @Override
    protected Bitmap transform(BitmapPool onshow, Bitmap bitmap, int i, int i2) {
        return TransformationUtils.centerCrop(onshow, bitmap, i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCrop;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        // A constant hash code keeps hashCode consistent with equals, which treats every instance
        // as equal.
        return -599754482;
    }
}
