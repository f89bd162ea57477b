/*
 * Wraps one ProgressDialog so that callers on any thread can show and dismiss it. Both calls post
 * work to a Handler bound to the main looper, so the dialog is touched only there, in posting
 * order. The show and dismiss bodies are kept as reusable Runnable fields, and exceptions they
 * throw go to ErrorReporter instead of reaching the caller.
 */
package o;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.app.dream11Pro.R;

public class MainThreadProgressDialogHelper {
    ProgressDialog progressDialog;
    /**
     * Reused for every show call. If the helper was built with a null context, show throws here,
     * and the exception is reported and swallowed.
     */
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                progressDialog.show();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    };
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    };
    private final Handler handler;

    public MainThreadProgressDialogHelper(Context context) {
        // The handler is created before the context check, so show and dismiss can always post
        // even when no dialog exists.
        handler = new Handler(Looper.getMainLooper());
        // A null context leaves progressDialog null. Only setCancelable and dismiss check for that.
        if (context != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.network_call));
        }
    }

    public void setMessage(String message) {
        progressDialog.setMessage(message);
    }

    public void show() {
        try {
            handler.post(showRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            // Dismissal takes two hops through the main queue. The outer task checks the dialog on
            // the main thread and posts dismissRunnable only if it is showing, and dismissRunnable
            // checks isShowing again before dismissing.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        handler.post(dismissRunnable);
                    }
                }
            });
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public void setCancelable(boolean cancelable) {
        if (progressDialog != null) {
            progressDialog.setCancelable(cancelable);
        }
    }
}
