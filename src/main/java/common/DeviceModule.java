package common;

import android.content.Context;

/**
 * Device-level services: storage and the device and performance trackers.
 */
public class DeviceModule implements KillSwitchRequest {
    private final Context context;
    private final DeviceStorage storage;
    private final Tracker deviceTracker = new Tracker("device");
    private final Tracker performanceTracker = new Tracker("performance");

    DeviceModule(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.storage = new DeviceStorage(this.context);
    }

    public Context getApplicationContext() {
        return context;
    }

    public DeviceStorage getStorage() {
        return storage;
    }

    @Override
    public DeviceStorage getContext() {
        return storage;
    }

    public Tracker getDeviceTracker() {
        return deviceTracker;
    }

    public Tracker getPerformanceTracker() {
        return performanceTracker;
    }

    /**
     * A tracker that records from the moment it is started; starting twice has no further effect.
     */
    public static final class Tracker {
        private final String name;
        private long startedAt;

        Tracker(String name) {
            this.name = name;
        }

        public synchronized void start() {
            if (startedAt == 0L) startedAt = System.currentTimeMillis();
        }

        public synchronized boolean isStarted() {
            return startedAt != 0L;
        }

        public String getName() {
            return name;
        }
    }
}
