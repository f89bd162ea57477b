package shared;

import android.content.DialogInterface;

import com.alralin.webview.BaseWebViewActivity;

/** "No" on the cancel dialog: only closes it. */
public final class CancelDialogNegativeListener implements DialogInterface.OnClickListener {
    private final BaseWebViewActivity activity;

    public CancelDialogNegativeListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseWebViewActivity.dismissCancelDialog(activity, dialog);
    }
}
