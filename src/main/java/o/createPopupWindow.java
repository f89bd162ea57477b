package o;

import util.FilePathsKt;

/** Tells text that already is a URI (it has a scheme, such as content:// or file://) from a plain path. */
public final class createPopupWindow {
    private createPopupWindow() {
    }

    public static boolean values(String text) {
        return FilePathsKt.isUrl(text);
    }
}
