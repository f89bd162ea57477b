/*
 * Forwards every click to the static NativeCropImageActivity.handleViewClick with the held
 * activity, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.app.dream11.crop.NativeCropImageActivity;

public final class CropViewClickListener implements View.OnClickListener {

    public final NativeCropImageActivity activity;

    public CropViewClickListener(NativeCropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NativeCropImageActivity.handleViewClick(this.activity);
    }
}
