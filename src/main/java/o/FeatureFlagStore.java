/*
 * Keeps dashboard feature flags in static state shared by every caller: a cache of flag values, a
 * map from "<experiment>_<variable>" keys to flag keys, and a JSON array of flag configs.
 * getFeatureFlags walks the configs, registers experiment keys and resolves each flag's value. It
 * returns the results as a React Native array and caches each value. getFlagValue and
 * getExperimentFlag return null unless PT file logging is on, and experiment lookups only succeed
 * after getFeatureFlags has registered the pair. setFlagValue keeps the cache and the preferences
 * file in step.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureFlagStore {
    public static final FeatureFlagStore INSTANCE = new FeatureFlagStore();

    private static HashMap<String, Boolean> flagCache = new HashMap<>();

    private static HashMap<String, String> experimentFlagKeys = new HashMap<>();

    private static JSONArray flagConfigs = new JSONArray();

    private FeatureFlagStore() {
    }

    public final WritableNativeArray getFeatureFlags(ReactApplicationContext reactApplicationContext) {
        try {
            NullChecks.checkParameter(reactApplicationContext, "context");
            WritableNativeArray writableNativeArray = new WritableNativeArray();
            int length = flagConfigs.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = flagConfigs.getJSONObject(i);
                NullChecks.checkValue(jSONObject, "obj");
                // Mask 2 makes the default null, so a config without a flag key ends up with an
                // empty key.
                String str = getString$default(jSONObject, "featureFlagKey", null, 2);
                if (str == null) {
                    str = "";
                }
                String experimentIdentifier = getString$default(jSONObject, "experimentIdentifier", null, 2);
                String experimentVariable = getString$default(jSONObject, "experimentVariable", null, 2);
                // Registering the pair lets getExperimentFlag map it back to this flag key. A
                // later config with the same pair overwrites the earlier key, and configs without
                // an experiment are never registered.
                if (experimentIdentifier != null) {
                    experimentFlagKeys.put(new StringBuilder().append(experimentIdentifier).append("_")
                            .append(experimentVariable).toString(), str);
                }
                Boolean bool = flagCache.get(str);
                // The cached value is used if one exists; otherwise the app and experiment
                // services decide. In both cases loadFlag lets a value stored in preferences
                // override the result.
                boolean flagValue = loadFlag(str, bool == null
                        ? isFeatureEnabled(str, experimentIdentifier, experimentVariable) : bool.booleanValue());
                WritableNativeMap writableNativeMap = new WritableNativeMap();
                writableNativeMap.putString("experimentIdentifier", experimentIdentifier);
                writableNativeMap.putString("experimentVariable", experimentVariable);
                writableNativeMap.putString("featureFlagKey", str);
                writableNativeMap.putString("featureFlagDescription", getString$default(jSONObject, "featureFlagDescription", null, 2));
                writableNativeMap.putBoolean("initialValue", flagValue);
                writableNativeArray.pushMap(writableNativeMap);
                HashMap<String, Boolean> map = flagCache;
                // The cached value already includes any preference override, so later getFlagValue
                // calls start from it.
                map.put(str, Boolean.valueOf(flagValue));
            }
            return writableNativeArray;
        } catch (Throwable throwable) {
            // rethrow passes checked exceptions such as JSONException from getJSONObject to the
            // caller unchanged instead of wrapping them.
            throw rethrow(throwable);
        }
    }

    /**
     * The flag must be enabled in the app service. When an experiment identifier is given, the
     * experiment must also be enabled for the variable, which defaults to "value". A null
     * identifier skips the experiment check.
     */
    public static final boolean isFeatureEnabled(String featureFlagKey, String experimentIdentifier, String experimentVariable) {
        NullChecks.checkParameter(featureFlagKey, "featureFlagKey");
        return ServiceFactory.getInstance().appService.get().isEnabled(featureFlagKey) && (experimentIdentifier != null
                ? ExperimentUtils.isEnabled$default(ServiceFactory.getInstance().experimentServices.get().getExperimentData(),
                experimentIdentifier, experimentVariable == null ? "value" : experimentVariable, false, 4, null) : true);
    }

    /**
     * Returns null when logging is off, when the pair was never registered, or when the mapped
     * flag key has no cached value.
     */
    public static final Boolean getExperimentFlag(String experimentIdentifier, String experimentVariable) {
        NullChecks.checkParameter(experimentIdentifier, "experimentIdentifier");
        NullChecks.checkParameter(experimentVariable, "experimentVariable");
        if (!isLoggingEnabled()) {
            return null;
        }
        String experimentKey = new StringBuilder().append(experimentIdentifier).append("_").append(experimentVariable).toString();
        if (!experimentFlagKeys.containsKey(experimentKey)) {
            return null;
        }
        String flagKey = experimentFlagKeys.get(experimentKey);
        if (flagKey != null) {
            return getFlagValue(flagKey);
        }
        return null;
    }

    /**
     * The dashboard's override for an experiment variable, or null when there is none. A null
     * variable names the experiment itself, registered by getFeatureFlags as "<id>_null".
     */
    public static final Boolean getOverride(String experimentIdentifier, String experimentVariable) {
        return getExperimentFlag(experimentIdentifier, String.valueOf(experimentVariable));
    }

    /**
     * Reports the logging switch, not the state of any feature.
     */
    public static final Boolean isEnabled() {
        return Boolean.valueOf(isLoggingEnabled());
    }

    /**
     * The cached value serves only as the default, so a value stored in preferences takes
     * precedence.
     */
    public static final Boolean getFlagValue(String key) {
        NullChecks.checkParameter(key, "key");
        if (!isLoggingEnabled()) {
            return null;
        }
        if (!flagCache.containsKey(key)) {
            return null;
        }
        Boolean bool = flagCache.get(key);
        if (bool != null) {
            return Boolean.valueOf(loadFlag(key, bool.booleanValue()));
        }
        return null;
    }

    public static final boolean loadFlag(String key, boolean defaultValue) {
        NullChecks.checkParameter(key, "key");
        // Mode 0 is Context.MODE_PRIVATE; saveFlag uses the same file name, so values written
        // there are read back here.
        return DreamApplication.getInstance().getSharedPreferences("Dream11DashboardFlags", 0).getBoolean(key, defaultValue);
    }

    public static final void saveFlag(String key, boolean value) {
        NullChecks.checkParameter(key, "key");
        // commit writes synchronously; its boolean result is ignored.
        DreamApplication.getInstance().getSharedPreferences("Dream11DashboardFlags", 0).edit().putBoolean(key, value).commit();
    }

    /**
     * Both the cache and the preferences file are updated, so getFlagValue returns the new value
     * at once and after a restart.
     */
    public static final void setFlagValue(String key, boolean value) {
        NullChecks.checkParameter(key, "key");
        flagCache.put(key, Boolean.valueOf(value));
        saveFlag(key, value);
    }

    public static final boolean isLoggingEnabled() {
        Boolean bool = LogSettings.isPtFileLogsEnable;
        NullChecks.checkValue(bool, "isPtFileLogsEnable");
        return bool.booleanValue();
    }

    /**
     * When mask bit 2 is set, any passed default is replaced with null; every call in this class
     * passes 2.
     */
    public static String getString$default(JSONObject json, String key, String defaultValue, int mask) throws JSONException {
        if ((mask & 2) != 0) {
            defaultValue = null;
        }
        return getString(json, key, defaultValue);
    }

    /**
     * An absent key yields the default instead of throwing.
     */
    public static final String getString(JSONObject json, String key, String defaultValue) throws JSONException {
        NullChecks.checkParameter(json, "<this>");
        NullChecks.checkParameter(key, "key");
        if (json.has(key)) {
            return json.getString(key);
        }
        return defaultValue;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
