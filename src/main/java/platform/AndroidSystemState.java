/*
 * Answers screen, foreground and data-saver questions from Android system services reached through
 * the stored Context. isScreenOff and isInForeground use the context without a null check, so they
 * must be called before release(). isDataSaverOn returns false once the context is cleared.
 */
package platform;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;

import com.conviva.platforms.android.AndroidSystemUtils;
import java.util.List;

public class AndroidSystemState implements SystemState {

    private Context context;

    public AndroidSystemState(Context context){
        this.context = context;
    }

    @Override
    public boolean isScreenOff() {

        PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        // Screen off is the negation of the interactive state that PowerManager reports.
        return  !powerManager.isScreenOn();
    }

    @Override
    public boolean isInForeground() {

        // This process is found by its pid in the running-process list.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApp = manager.getRunningAppProcesses();

        if (runningApp == null) {
            return false;
        }

        for (int i = 0; i < runningApp.size(); i++) {
            if (runningApp.get(i).pid == pid) {
                // Importance values at or below 200 (IMPORTANCE_VISIBLE) cover foreground,
                // foreground-service and visible processes; anything ranked lower counts as
                // background.
                return (runningApp.get(i).importance <= 200);
            }
        }

        // A process missing from a non-null list is treated as being in the foreground.
        return true;
    }

    @Override
    public boolean isDataSaverOn() {

        ConnectivityManager cm = null;
        if (this.context != null) {
            cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        if (!AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_NETWORK_STATE")) return false;

        // All four must hold: a ConnectivityManager exists, the device runs API 24 or later, the
        // active network is metered, and Data Saver restricts background data for this app.
        return (cm != null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                cm.isActiveNetworkMetered() &&
                cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
    }

    @Override
    public void release() {
        this.context = null;
    }
}
