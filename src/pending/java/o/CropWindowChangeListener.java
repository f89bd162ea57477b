/*
 * Forwards each Instrument callback from the CropImageView to the static
 * NativeCropImageActivity.handleCropWindowChange with the held activity, discarding the Rect
 * passed in.
 */
package o;

import android.graphics.Rect;

import com.app.dream11.crop.NativeCropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropWindowChangeListener implements CropImageView.valueOf {

    public final NativeCropImageActivity activity;

    public CropWindowChangeListener(NativeCropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void Instrument(Rect rect) {
        NativeCropImageActivity.handleCropWindowChange(this.activity);
    }
}
