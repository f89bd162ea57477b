package core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * The screen facts and event tracking that {@link NetworkCalls} uses (o.ViewUtilsKt has the same screen
 * members, but waits in src/pending/java on the SDK's other singleton).
 */
public final class ViewUtilsKt {
    private ViewUtilsKt() {
    }

    /** Fades a view in (the engagement SDK's story overlay). */
    public static void animateIn(android.view.View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isTablet() {
        int screenLayout = Resources.getSystem().getConfiguration().screenLayout & 0xf;
        return screenLayout == 3 || screenLayout == 4;
    }

    public static String getOrientation() {
        return Resources.getSystem().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                ? "PORTRAIT" : "LANDSCAPE";
    }

    public static Map<String, Object> copyOf(Map<String, Object> map) {
        return map != null ? new HashMap<>(map) : new HashMap<>();
    }

    public static void putAll(Map target, Map source) {
        target.putAll(source);
    }

    /**
     * Gives the event, its properties and the queued props (merged in) to the SDK's event listener, on the
     * main thread, with a timestamp in seconds.
     */
    public static void trackEvent(String name, JSONObject properties, JSONObject queuedProps) {
        final SdkState.EventListener listener = SdkState.getInstance().getEventListener();
        if (listener == null) {
            return;
        }
        try {
            final JSONObject payload = properties != null ? properties : new JSONObject();
            payload.put("timestamp", System.currentTimeMillis() / 1000L);
            payload.put("userId", SdkState.getInstance().getStorage().getUserId());
            payload.put("deviceId", SdkState.getInstance().getStorage().getDeviceId());
            if (queuedProps != null) {
                Iterator<String> keys = queuedProps.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    payload.put(key, queuedProps.get(key));
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onEvent(name, payload));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
