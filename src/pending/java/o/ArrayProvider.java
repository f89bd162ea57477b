/*
 * Supplies PopupMenu$OnDismissListener arrays: invoke returns RtlSpacingHelper.access$6300(),
 * while valueOf ignores its Uri and map and delegates to createTintFilter with itself.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class ArrayProvider implements createDrawableIfNeeded {
    @Override
    public final PopupMenu$OnDismissListener[] invoke() {
        return RtlSpacingHelper.access$6300();
    }

    @Override
    public PopupMenu$OnDismissListener[] valueOf(Uri uri, Map map) {
        return createTintFilter.CampaignStorageManager$storage$2(this);
    }
}
