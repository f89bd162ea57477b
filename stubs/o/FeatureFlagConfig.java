/*
 * Stands in for the plugin SDK's feature-flag reader contract (FeatureFlagConfig), which no registry
 * serves: the typed reads a flag client makes, each with the caller's default.
 */
package o;

import featureflag.FeatureFlagValue;

public abstract class FeatureFlagConfig {
    public abstract void registerCallback(FeatureFlagCallback callback);

    public abstract FeatureFlagState getState();

    public abstract <T> T getObject(String key, Class<T> valueType);

    public abstract FeatureFlagValue getFlagValue(String key);

    public abstract boolean getBoolean(String key, Boolean fallback);

    public abstract String getString(String key, String fallback);

    public abstract double getDouble(String key, Double fallback);

    public abstract int getInt(String key, Integer fallback);
}
