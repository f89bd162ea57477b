/*
 * Holds feature flags in one static map and reads them back as typed values. On automator and perf
 * builds, the static initializer schedules a fetch keyed by the device id. Its asynchronous
 * callback copies each returned key and value into the map through put. Each getter turns the
 * stored object into text and parses it, so a read before the response arrives, or after clear,
 * gives null.
 */
package common;

import android.content.Context;
import android.os.Handler;

import com.app.dream11.dream11.DreamApplication;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    private static Logger logger = new Logger(INSTANCE);
    /**
     * A fetch never prunes this map: a new response only adds or replaces keys, so old keys stay
     * until clear is called.
     */
    private static HashMap<String, Object> cache = new HashMap<>();

    public static Logger getLogger() {
        return logger;
    }

    // Flags are fetched at startup only on automator and perf builds
    static {
        Boolean bool = BuildFlags.isAutomatorBuild;
        if (bool.booleanValue()) {
            // The no-argument Handler uses the Looper of the thread that first loads this class,
            // and the fetch runs on that thread after about 10 ms.
            new Handler().postDelayed(() -> fetchFlags(), 10);
        } else {
            Boolean bool2 = BuildFlags.isPerfBuild;
            if (bool2.booleanValue()) {
                new Handler().postDelayed(() -> fetchFlags(), 10);
            }
        }
    }

    private FeatureFlags() {
    }

    private static final void fetchFlags() {
        DreamApplication instance = DreamApplication.getInstance();
        Context applicationContext = instance.getApplicationContext();
        DeviceIdProvider deviceIdProvider = DeviceIdProvider.getInstance(applicationContext);
        String deviceId = deviceIdProvider.getDeviceId();
        fetchFlags(deviceId);
    }

    public static void fetchFlags(String deviceId) {
        new FeatureFlagApi().fetch(deviceId).enqueue(new Callback<FeatureFlagResponse>() {
            @Override
            public void onResponse(Call<FeatureFlagResponse> call, Response<FeatureFlagResponse> response) {
                // Unsuccessful responses and transport failures leave the cache as it was.
                if (response.isSuccessful()) {
                    // An exception partway through the loop is logged, and keys copied before it
                    // stay cached.
                    try {
                        FeatureFlagResponse body = response.body();
                        Set<String> keys;
                        if (body != null) {
                            keys = body.getKeys();
                        } else {
                            keys = null;
                        }
                        if (keys != null) {
                            // Cache every flag returned by the server
                            for (String key : keys) {
                                put(key, body.getValue(key));
                            }
                        }
                    } catch (Exception e) {
                        getLogger();
                        Logger.log("Something went wrong in response");
                    }
                }
            }

            @Override
            public void onFailure(Call<FeatureFlagResponse> call, Throwable t) {
                getLogger();
                Logger.log("Unable to get feature flag from mobito " + t);
            }
        });
    }

    public static void clear() {
        cache.clear();
    }

    public static void put(String key, Object object) {
        cache.put(key, object);
    }

    public static Boolean getBoolean(String key) {
        if (cache.get(key) != null) {
            // Compares the text form with "true", so Boolean true or "true" give TRUE, while
            // "True" or "1" give FALSE, and a missing key gives null.
            return Boolean.valueOf(Intrinsics.areEqual(String.valueOf(cache.get(key)), "true"));
        }
        return null;
    }

    public static String getString(String key) {
        return cache.get(key) != null ? String.valueOf(cache.get(key)) : null;
    }

    public static Double getDouble(String key) {
        if (cache.get(key) != null) {
            // Non-numeric text such as "abc" makes the parse throw NumberFormatException to the
            // caller; getLong likewise rejects "1.5".
            return Double.valueOf(Double.parseDouble(String.valueOf(cache.get(key))));
        }
        return null;
    }

    public static Long getLong(String key) {
        if (cache.get(key) != null) {
            return Long.valueOf(Long.parseLong(String.valueOf(cache.get(key))));
        }
        return null;
    }

    public static <T> Object get(String key, Class<T> classOfT) {
        try {
            // A missing key becomes the text "null", which Gson reads as null; bad JSON is caught
            // and also yields null, so the result cannot tell the two cases apart.
            return new Gson().fromJson(String.valueOf(cache.get(key)), classOfT);
        } catch (Exception e) {
            return null;
        }
    }
}
