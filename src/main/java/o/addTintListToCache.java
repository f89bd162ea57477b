/*
 * Adapts createDrawableIfNeeded calls to helpers on createTintFilter. Neither method reads any
 * state of this object.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class addTintListToCache implements createDrawableIfNeeded {
    @Override
    public final PopupMenu$OnDismissListener[] invoke() {
        return createTintFilter.valueOf();
    }

    @Override
    public PopupMenu$OnDismissListener[] valueOf(Uri uri, Map map) {
        // Both arguments are ignored; the result depends only on this instance passed to
        // createDefault.
        return createTintFilter.createDefault(this);
    }
}
