/*
 * Runs background work for network monitoring on an executor taken from ConvivaAnalytics when the
 * monitor is built, and picks a platform-specific implementation through create. Work goes through
 * execute, which does nothing once shutdown has cleared the executor reference. Listener
 * registration is left to subclasses; listeners receive Event objects, whose nested types carry no
 * data and act only as markers.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.conviva.sdk.ConvivaAnalytics;

import java.util.concurrent.ExecutorService;

public abstract class NetworkMonitor {

    private ExecutorService executor = ConvivaAnalytics.getExecutor();

    NetworkMonitor() {
    }

    public void shutdown() {
        // Only this monitor's reference is cleared; the executor itself is not shut down here.
        executor = null;
    }

    public void execute(Runnable cmd) {
        try {
            // Skipped after shutdown or when the executor was shut down elsewhere; a failed
            // submission is printed, not thrown.
            if (executor != null && !executor.isShutdown()) {
                executor.submit(cmd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NetworkMonitor create(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Android N (API level 24) and later get ApiNetworkMonitor; older versions get
        // LegacyNetworkMonitor, which also takes the Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new ApiNetworkMonitor(connectivityManager);
        } else {
            return new LegacyNetworkMonitor(context, connectivityManager);
        }
    }

    public static class Event {
        public static class NetworkEvent extends Event {
            public static class NetworkEventVariant extends NetworkEvent {

            }

            public static class Cellular extends NetworkEvent {

            }
        }

        public static class Unknown extends Event {

        }
    }

    public interface Listener {
        void onEvent(Event event);
    }

    public abstract void addListener(Listener listener);

    public abstract void removeListener(Listener listener);
}
