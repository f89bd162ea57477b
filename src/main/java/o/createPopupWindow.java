package o;

import util.FilePathsKt;

/** Tells text that already is a URI (it has a scheme, such as content:// or file://) from a plain path. */
public final class createPopupWindow {
    /** Lets the web-install toggle force an app update (createToggleButton.isForceUpdate); off unless set. */
    public static boolean enabled;

    private createPopupWindow() {
    }

    public static boolean values(String text) {
        return FilePathsKt.isUrl(text);
    }
}
