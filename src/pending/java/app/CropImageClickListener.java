/*
 * Forwards each view click to the crop activity's static handleClick, passing the activity stored
 * at construction.
 */
package app;

import android.view.View;

import com.app.dream11.crop.NativeCropImageActivity;

public final class CropImageClickListener implements View.OnClickListener {
    public final NativeCropImageActivity activity;

    public CropImageClickListener(NativeCropImageActivity nativeCropImageActivity) {
        this.activity = nativeCropImageActivity;
    }

    @Override
    public final void onClick(View view) {
        NativeCropImageActivity.handleClick(this.activity);
    }
}
