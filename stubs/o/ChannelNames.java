/*
 * Stands in for CleverTap's manifest settings (the served CleverTap SDK has another shape), as its
 * notification-channel helpers (o/NotificationChannels.kt) read them: the app's configured default
 * channel id, from the application's manifest meta-data CLEVERTAP_DEFAULT_CHANNEL_ID (CleverTap's
 * documented key); null when the app names none.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ChannelNames {
    static final String KEY_DEFAULT_CHANNEL = "CLEVERTAP_DEFAULT_CHANNEL_ID";

    private final String defaultChannelId;

    private ChannelNames(String defaultChannelId) {
        this.defaultChannelId = defaultChannelId;
    }

    public static ChannelNames forContext(Context context) {
        String id = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta != null ? meta.get(KEY_DEFAULT_CHANNEL) : null;
            id = value != null ? value.toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            id = null;
        }
        return new ChannelNames(id);
    }

    /** The configured default channel id, or null. */
    public String name() {
        return defaultChannelId;
    }
}
