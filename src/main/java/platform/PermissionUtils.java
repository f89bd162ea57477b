package platform;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.dream11.dream11.DreamApplication;

/** Whether the app holds a permission (false while the app has no context). */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(String permission) {
        Context context = DreamApplication.getAppContext();
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
