/*
 * Dialog click listener that passes each click to BaseWebViewActivity's static
 * onDialogButtonClicked, with the activity captured at construction and the dialog. The button
 * index is not passed on.
 */
package o;

import android.content.DialogInterface;

import com.alralin.webview.BaseWebViewActivity;

public final class WebViewDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseWebViewActivity activity;

    public WebViewDialogClickListener(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseWebViewActivity.onDialogButtonClicked(this.activity, dialogInterface);
    }
}
