/*
 * Forwards a dialog click to BaseWebViewActivity.handleDialogClick with the activity held since
 * construction and the clicked dialog; the button index is dropped, so the handler cannot tell
 * buttons apart.
 */
package o;

import android.content.DialogInterface;

import com.alralin.webview.BaseWebViewActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final BaseWebViewActivity activity;

    public DialogClickListener(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseWebViewActivity.handleDialogClick(this.activity, dialogInterface);
    }
}
