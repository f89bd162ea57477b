/*
 * Implements createDrawableIfNeeded by delegation: invoke returns
 * getDrawableForDensity.access$6300(), and valueOf ignores its Uri and map and passes this
 * provider to createTintFilter.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class DismissListenerProvider implements createDrawableIfNeeded {
    @Override // o.createDrawableIfNeeded
    public final PopupMenu$OnDismissListener[] invoke() {
        return getDrawableForDensity.access$6300();
    }

    @Override // o.createDrawableIfNeeded
    public PopupMenu$OnDismissListener[] valueOf(Uri uri, Map map) {
        return createTintFilter.CampaignStorageManager$storage$2(this);
    }
}
