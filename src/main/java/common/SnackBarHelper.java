package common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a message under a view as a snack bar: the title (when there is one) before the message.
 */
public final class SnackBarHelper {
    private SnackBarHelper() {
    }

    public static void show(Context context, View view, String title, String message, boolean success) {
        Snackbar.make(view, text(title, message), Snackbar.LENGTH_LONG).show();
    }

    public static void showWarning(Context context, View view, String title, String message) {
        Snackbar.make(view, text(title, message), Snackbar.LENGTH_LONG).show();
    }

    private static String text(String title, String message) {
        return TextUtils.isEmpty(title) ? String.valueOf(message) : title + "\n" + message;
    }
}
