/*
 * A Glide image view target that casts each loaded resource to a Bitmap and shows it in its
 * ImageView.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class TrustedWebUtils extends com.bumptech.glide.request.target.ImageViewTarget {
    @Override // o.ConnectionHolder
    protected void setResource(Object obj) {
        // Any resource that is not a Bitmap throws ClassCastException here.
        setBitmap((Bitmap) obj);
    }

    public TrustedWebUtils(ImageView imageView) {
        super(imageView);
    }

    protected void setBitmap(Bitmap bitmap) {
        ((ImageView) view).setImageBitmap(bitmap);
    }
}
