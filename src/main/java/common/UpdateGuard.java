package common;

import android.content.Context;

/**
 * The launch path of a freshly updated version. isAppVersionValid is true only while such an
 * update is pending; then the app hands over to launch() instead of a regular start.
 */
public final class UpdateGuard {
    public static final UpdateGuard INSTANCE = new UpdateGuard();
    static final String KEY_PENDING_UPDATE = "pending_update_launch";

    private DeviceModule device;
    private UpdateListener listener;
    private boolean pendingUpdate;

    private UpdateGuard() {
    }

    public boolean isAppVersionValid() {
        return pendingUpdate;
    }

    /**
     * Reads the stored update state from the device preferences.
     */
    public void attach(DeviceModule deviceModule) {
        this.device = deviceModule;
        pendingUpdate = deviceModule.getStorage().getPreferences().getBoolean(KEY_PENDING_UPDATE, false);
    }

    public void launch(Context context) {
        pendingUpdate = false;
        if (device != null) device.getStorage().getPreferences().putBoolean(KEY_PENDING_UPDATE, false);
        if (listener != null) listener.onUpdateLaunched();
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }
}
