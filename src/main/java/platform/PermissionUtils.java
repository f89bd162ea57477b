package platform;

import com.conviva.platforms.android.AndroidSystemUtils;

/**
 * Whether a permission is granted, asked through the analytics SDK's own check (false until the
 * SDK has its context, {@code ConvivaAnalytics.init}).
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(String permission) {
        return AndroidSystemUtils.checkPermissionProvided(permission);
    }
}
