/*
 * Reads feature flag values from a FeatureFlagMediator and turns them into typed results. It falls
 * back to the caller's default, or to false, empty text or zero, when a flag is missing, empty or
 * can't be parsed. getFlagValue is the read path for the typed getters: it swaps a null or empty
 * value for an empty string with the same source and logs the fallback. Each typed getter then
 * asks FlagSources.isFallback whether to use the fallback, and otherwise parses the string.
 * getObject reads the raw value instead and decodes it with Gson.
 */
package o;

import com.dream.sports.feature.constants.FlagSource;
import com.dream.sports.feature.constants.LogMetaConfigValueSource;
import com.dream.sports.pluggermodule.PluggerLog;
import com.google.gson.Gson;

import featureflag.FeatureFlagMediator;
import featureflag.FeatureFlagValue;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class DefaultFallbackFeatureFlagConfig extends FeatureFlagConfig {
    private final FeatureFlagMediator featureFlagMediator;
    /**
     * Tag for info logs written when a value falls back to the default.
     */
    private final String fallbackTag;
    /**
     * Tag for error logs written when JSON decoding of a flag fails.
     */
    private final String tag;

    @InjectConstructor
    public DefaultFallbackFeatureFlagConfig(FeatureFlagMediator featureFlagMediator2) {
        Checks.checkNotNullParameter(featureFlagMediator2, "featureFlagMediator");
        this.featureFlagMediator = featureFlagMediator2;
        this.tag = "FeatureFlagConfigTypeConversion";
        this.fallbackTag = "FeatureFlagConfigResolverSource";
    }

    @Override // app.FeatureFlagConfig
    public void registerCallback(FeatureFlagCallback callback) {
        Checks.checkNotNullParameter(callback, "callback");
        // The callback is handed over behind a WeakReference, so this registration alone does not
        // keep the callback reachable; the caller must hold its own reference.
        FeatureFlagMediator.subscribeWithDefaults(this.featureFlagMediator, new WeakReference(callback), false, 2);
    }

    /**
     * Builds the metadata logged with a fallback: the requested key, the source DEFAULT_FALLBACK
     * and the value being returned, passed in as text.
     */
    private static HashMap<String, String> buildFallbackMap(String key, String value) {
        HashMap data = new HashMap();
        data.put("requestedKey", key);
        data.put("responseSource", LogMetaConfigValueSource.DEFAULT_FALLBACK.toString());
        data.put("requestedValue", value);
        return data;
    }

    @Override // app.FeatureFlagConfig
    public FeatureFlagState getState() {
        return this.featureFlagMediator.getState();
    }

    @Override // app.FeatureFlagConfig
    public <T> T getObject(String key, Class<T> valueType) {
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(valueType, "classOfT");
        String jsonValue = this.featureFlagMediator.getRawValue(key);
        // A missing or empty raw value yields null rather than an exception, and the log records
        // the returned value as the text null.
        if (jsonValue == null || Checks.areEqual(jsonValue, "")) {
            PluggerLog.Plugger.info(this.fallbackTag, "getGenericObjectValue success, returning from DEFAULT_FALLBACK config", buildFallbackMap(key, "null"));
            return null;
        }
        T t = null;
        try {
            t = new Gson().fromJson(jsonValue, valueType);
        } catch (Exception e) {
            HashMap<String, String> metaInfo = buildFallbackMap(key, "null");
            metaInfo.put("exceptionClass", e.getClass().getName());
            PluggerLog.Plugger.logError(this.tag, e, metaInfo);
        }
        return t;
    }

    @Override // app.FeatureFlagConfig
    public FeatureFlagValue getFlagValue(String key) {
        Checks.checkNotNullParameter(key, "key");
        FeatureFlagValue featureFlagValue = this.featureFlagMediator.getFlagValue(key);
        String value = featureFlagValue.getValue();
        FlagSource source = featureFlagValue.getSource();
        // A null value is replaced by an empty string, so the typed getters never see null from
        // here. The original source is kept, so the fallback decision in the getters still rests
        // on it.
        if (value == null || Checks.areEqual(value, "")) {
            PluggerLog.Plugger.info(this.fallbackTag, "getValue success, returning from DEFAULT_FALLBACK config", buildFallbackMap(key, ""));
            return new FeatureFlagValue("", source);
        }
        return featureFlagValue;
    }

    @Override // app.FeatureFlagConfig
    public boolean getBoolean(String key, Boolean fallback) {
        Checks.checkNotNullParameter(key, "key");
        FeatureFlagValue featureFlagValue = getFlagValue(key);
        // When isFallback reports that the fallback applies, a null fallback becomes false.
        if (FlagSources.isFallback(featureFlagValue.getSource(), fallback)) {
            return fallback != null ? fallback.booleanValue() : false;
        }
        try {
            // parseBoolean gives true only for the text true in any letter case. Any other text,
            // including an empty value, gives false rather than the fallback.
            return Boolean.parseBoolean(featureFlagValue.getValue());
        } catch (Exception e) {
            return fallback != null ? fallback.booleanValue() : false;
        }
    }

    @Override // app.FeatureFlagConfig
    public String getString(String key, String fallback) {
        Checks.checkNotNullParameter(key, "key");
        FeatureFlagValue featureFlagValue = getFlagValue(key);
        if (FlagSources.isFallback(featureFlagValue.getSource(), fallback)) {
            return fallback != null ? fallback : "";
        }
        try {
            // An empty value from getFlagValue comes back as an empty string here, not as the
            // fallback.
            return String.valueOf(featureFlagValue.getValue());
        } catch (Exception e) {
            return fallback != null ? fallback : "";
        }
    }

    @Override // app.FeatureFlagConfig
    public double getDouble(String key, Double fallback) {
        Checks.checkNotNullParameter(key, "key");
        FeatureFlagValue featureFlagValue = getFlagValue(key);
        if (FlagSources.isFallback(featureFlagValue.getSource(), fallback)) {
            return fallback != null ? fallback.doubleValue() : 0.0d;
        }
        try {
            String invoke = featureFlagValue.getValue();
            // The value can be empty here; parseDouble then throws NumberFormatException and the
            // catch returns the fallback. For example, fallback 1.5 gives 1.5 and a null fallback
            // gives 0.0.
            Checks.checkNotNull(invoke);
            return Double.parseDouble(invoke);
        } catch (Exception e) {
            return fallback != null ? fallback.doubleValue() : 0.0d;
        }
    }

    @Override // app.FeatureFlagConfig
    public int getInt(String key, Integer fallback) {
        Checks.checkNotNullParameter(key, "key");
        FeatureFlagValue featureFlagValue = getFlagValue(key);
        if (FlagSources.isFallback(featureFlagValue.getSource(), fallback)) {
            return fallback != null ? fallback.intValue() : 0;
        }
        try {
            String invoke = featureFlagValue.getValue();
            Checks.checkNotNull(invoke);
            // Text like 12 parses to 12. Text like 12.5, or a number past the int range, throws
            // and falls back, for example to 0 when the fallback is null.
            return Integer.parseInt(invoke);
        } catch (Exception e) {
            return fallback != null ? fallback.intValue() : 0;
        }
    }
}
