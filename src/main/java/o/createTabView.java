/*
 * Supplies item arrays. The two-argument getItems ignores the Uri and Map and delegates to
 * createTintFilter.createItems(this), while the no-argument form returns updateTab.access$6300().
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class createTabView implements createDrawableIfNeeded {
    public createTabView() {
    }

    @Override
    public PopupMenu$OnDismissListener[] getItems(Uri uri, Map map) {
        return createTintFilter.createItems(this);
    }

    @Override
    public final PopupMenu$OnDismissListener[] getItems() {
        return updateTab.access$6300();
    }
}
