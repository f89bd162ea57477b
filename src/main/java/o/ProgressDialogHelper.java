package o;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Wraps a ProgressDialog that shows a fixed network-call message, with calls that swallow
 * failures.
 */
@Deprecated
public class ProgressDialogHelper {
    ProgressDialog progressDialog;

    public ProgressDialogHelper(Context context) {
        // With a null context no dialog is created, and only setCancelable checks for that.
        if (context != null) {
            this.progressDialog = new ProgressDialog(context);
            this.progressDialog.setMessage(context.getString(R.string.dpay_network_call));
        }
    }

    public void show() {
        // Any exception thrown while showing is caught and printed, so it never reaches the
        // caller.
        try {
            this.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            // Dismisses only a dialog that is showing, and ignores every exception.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    public void setCancelable(boolean z) {
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.setCancelable(z);
        }
    }
}
