package o;

import android.content.Context;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * React Native bridge conversions: a map of Java values as a bridge map (React Native's
 * Arguments.makeNativeMap).
 */
public final class addChildrenToSolverByDependency {
    private addChildrenToSolverByDependency() {
    }

    @SuppressWarnings("unchecked")
    public static WritableNativeMap asReadableMap(HashMap<String, Serializable> data) {
        return Arguments.makeNativeMap((Map<String, Object>) (Map<String, ?>) data);
    }

    /**
     * Starts Flipper for the host's instance manager where enabled (util's initFlipper).
     */
    public static void Instrument(getKnownIds host, Context context, boolean enable) {
        util.ReactNativeUtilsKt.initFlipper(host, context, enable);
    }
}
