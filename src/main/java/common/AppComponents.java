package common;

import android.content.Context;

/**
 * The app's components as reached from any Context: core() gives the core services, whose
 * preferences() are the device storage's app preferences.
 */
public final class AppComponents {
    private final DeviceStorage storage;

    private AppComponents(Context context) {
        this.storage = new DeviceStorage(context.getApplicationContext());
    }

    public static AppComponents from(Context context) {
        return new AppComponents(context);
    }

    public AppComponents core() {
        return this;
    }

    public AppPreferences preferences() {
        return storage.getPreferences();
    }
}
