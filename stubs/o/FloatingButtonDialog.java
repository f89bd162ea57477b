package o;

import android.app.Activity;

/** Stand-in for the engagement SDK's floating capture button: the floating dialog, one per activity, minimized or expanded. */
public class FloatingButtonDialog extends FloatingDialog {
    private static FloatingButtonDialog current;
    private static boolean minimized;

    public FloatingButtonDialog(Activity activity) {
        super(activity);
    }

    public static boolean isMinimized() {
        return minimized;
    }

    public static FloatingButtonDialog getInstance(Activity activity) {
        if (current == null || current.getOwnerActivity() != activity) {
            current = new FloatingButtonDialog(activity);
            current.setOwnerActivity(activity);
        }
        return current;
    }

    public void showMinimized() {
        minimized = true;
    }

    public void showExpanded() {
        minimized = false;
    }
}
