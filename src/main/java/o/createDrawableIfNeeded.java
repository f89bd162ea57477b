package o;

import android.net.Uri;

import java.util.Map;

/**
 * A factory of media stream extractors. Each factory overrides one of the names for the plain
 * creation (invoke, getItems, getListeners) and may override the one that takes a Uri and its
 * response headers; the other names reach those.
 */
public interface createDrawableIfNeeded {
    /** The factory that creates no extractors. */
    createDrawableIfNeeded INSTANCE = new addTintListToCache();

    default PopupMenu$OnDismissListener[] invoke() {
        return getItems();
    }

    default PopupMenu$OnDismissListener[] getItems() {
        return getListeners();
    }

    default PopupMenu$OnDismissListener[] getListeners() {
        return invoke();
    }

    default PopupMenu$OnDismissListener[] valueOf(Uri uri, Map map) {
        return getItems(uri, map);
    }

    default PopupMenu$OnDismissListener[] getItems(Uri uri, Map map) {
        return createTintFilter.listenersOf(this);
    }
}
