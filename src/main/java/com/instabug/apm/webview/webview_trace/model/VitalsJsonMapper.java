/*
 * Serializes a web view's vitals map into a JSON string for storage. toJson first keeps only the
 * entries whose keys appear in the supported vital events list. It returns null when the input is
 * null or no entry survives; otherwise it copies the three known keys into a JSONObject through
 * typed helpers. Instances come from the companion's factory or from the constructor, and map
 * delegates to toJson.
 */
package com.instabug.apm.webview.webview_trace.model;

import com.instabug.library.map.Mapper;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

public final class VitalsJsonMapper implements Mapper {
    public static final Companion2 Companion = new Companion2(null);

    public static final Mapper createMapper() {
        return Companion.createMapper();
    }

    public String toJson(Map vitals) {
        String jsonString = null;
        if (vitals != null) {
            Map inputMap = new LinkedHashMap();
            Iterator entries = vitals.entrySet().iterator();

            // Keep only the supported vitals keys.
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                if (ArraysKt.contains(WebViewVitalKt.getVitalEvents(), entry.getKey())) {
                    inputMap.put(entry.getKey(), entry.getValue());
                }
            }

            // An empty filtered map yields null rather than an empty JSON object, but a non-empty
            // map that holds none of the three keys written below still yields "{}".
            Map supportedVitals = !inputMap.isEmpty() ? inputMap : null;
            if (supportedVitals != null) {
                JSONObject jsonObject = new JSONObject();
                // Each key is written only when present, and its value must be a Double or the
                // cast in the helper throws ClassCastException.
                this.putLong(jsonObject, "lcp_mus", supportedVitals);
                this.putDouble(jsonObject, "cls", supportedVitals);
                this.putLong(jsonObject, "fid_mus", supportedVitals);
                jsonString = jsonObject.toString();
            }

            return jsonString;
        } else {
            return jsonString;
        }
    }

    private final void putLong(JSONObject jsonObject, String key, Map input) {
        try {
            Double value = (Double) input.get(key);
            if (value != null) {
                // The cast to long truncates toward zero, so a value of 1234.9 is stored as 1234.
                jsonObject.put(key, (long) value.doubleValue());
            }
        } catch (JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    private final void putDouble(JSONObject jsonObject, String key, Map input) {
        try {
            Double value = (Double) input.get(key);
            if (value != null) {
                // JSONObject.put rejects NaN and infinite doubles with a JSONException, which
                // sneakyThrow passes on without wrapping it.
                jsonObject.put(key, value.doubleValue());
            }
        } catch (JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public Object map(Object vitals) {
        return this.toJson((Map) vitals);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion2 {

        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a fresh mapper on each call, and the mapper holds no state.
         */
        public final Mapper createMapper() {
            return new VitalsJsonMapper();
        }
    }
}
