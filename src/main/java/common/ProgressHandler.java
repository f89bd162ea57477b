package common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A screen's blocking progress dialog: shown while the presenter works, hidden when it is done.
 */
public class ProgressHandler {
    private final ProgressDialog dialog;

    public ProgressHandler(Context context) {
        this.dialog = new ProgressDialog(context);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void show(String message) {
        dialog.setMessage(message);
        show();
    }

    public void hide() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
