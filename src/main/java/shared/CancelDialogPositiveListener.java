package shared;

import android.content.DialogInterface;

import com.alralin.webview.BaseWebViewActivity;

/** "Yes" on the cancel dialog: ends the screen with the user-cancelled error. */
public final class CancelDialogPositiveListener implements DialogInterface.OnClickListener {
    private final BaseWebViewActivity activity;

    public CancelDialogPositiveListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseWebViewActivity.confirmCancel(activity, dialog);
    }
}
