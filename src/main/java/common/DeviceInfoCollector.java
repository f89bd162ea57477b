package common;

import android.os.Build;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the device facts sent with analytics and stores them in the device preferences.
 */
public final class DeviceInfoCollector {
    public static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();

    private final Map<String, String> info = new LinkedHashMap<>();

    private DeviceInfoCollector() {
    }

    public synchronized void collect(DeviceModule device) {
        info.put("manufacturer", String.valueOf(Build.MANUFACTURER));
        info.put("model", String.valueOf(Build.MODEL));
        info.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        info.put("abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        AppPreferences preferences = device.getStorage().getPreferences();
        for (Map.Entry<String, String> entry : info.entrySet()) {
            preferences.putString("device_" + entry.getKey(), entry.getValue());
        }
    }

    public synchronized Map<String, String> getInfo() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(info));
    }
}
