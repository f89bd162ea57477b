package common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with the feature-flag fetch: the Android id, as DeviceInfo returns it when
 * no stored id overrides it.
 */
public final class DeviceIdProvider {
    private static DeviceIdProvider instance;
    private final Context context;

    private DeviceIdProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceIdProvider getInstance(Context context) {
        if (instance == null) instance = new DeviceIdProvider(context);
        return instance;
    }

    private volatile String deviceIdOverride;

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        String override = deviceIdOverride;
        return override != null ? override : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** An id that overrides the Android id from now on (a deep link's deviceId). */
    public void setDeviceId(String deviceId) {
        this.deviceIdOverride = deviceId;
    }
}
