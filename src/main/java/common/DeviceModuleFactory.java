package common;

import android.content.Context;

/**
 * One DeviceModule per process, built on first use.
 */
public final class DeviceModuleFactory {
    private static DeviceModule instance;

    private DeviceModuleFactory() {
    }

    public static synchronized DeviceModule create(Context context) {
        if (instance == null) instance = new DeviceModule(context);
        return instance;
    }
}
