package app;

import android.content.Context;

/**
 * Base of the app's own dialogs in this package: the app's sheet dialog ({@link o.BaseDialog}) with a theme.
 */
public class BaseDialog extends o.BaseDialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
