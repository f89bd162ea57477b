package o;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/download_app_button: the wallet screen's download-the-app button. */
public final class DownloadAppButtonBinding implements ViewBinding {
    private final View rootView;

    private DownloadAppButtonBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DownloadAppButtonBinding valueOf(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new DownloadAppButtonBinding(view);
    }
}
