/*
 * Stands in for the plugin SDK's flag pool (app.ObjectPool), which no registry serves. It holds the
 * flag source it is built over.
 */
package app;

public final class ObjectPool {
    public final FeatureFlagSource source;

    public ObjectPool(FeatureFlagSource source) {
        this.source = source;
    }
}
