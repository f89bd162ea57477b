/*
 * Crop view callback that calls the stored activity's static onCropRectChanged whenever the crop
 * rectangle changes; the rectangle itself is not passed on.
 */
package o;

import android.graphics.Rect;

import com.app.dream11.crop.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class LayoutRes implements CropImageView.valueOf {
    public final CropImageActivity activity;

    public LayoutRes(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public final void Instrument(Rect rect) {
        CropImageActivity.onCropRectChanged(this.activity);
    }
}
