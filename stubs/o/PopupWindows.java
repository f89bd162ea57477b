package o;

import android.view.View;

/** Stand-in for the engagement SDK's popup window helper: shows a popup over its anchor's window, and dismisses it. */
public final class PopupWindows {
    private PopupWindows() {
    }

    public static void show(AnchoredPopup popup, View anchor) {
        if (popup != null && anchor != null && anchor.getWindowToken() != null) {
            popup.showAtLocation(anchor, popup.gravity, 0, 0);
        }
    }

    public static void dismiss(AnchoredPopup popup, View anchor) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
