/*
 * Stands in for the plugin SDK's registered boolean config (app.BooleanConfig), which no registry
 * serves. It holds the flag it is given.
 */
package app;

public final class BooleanConfig {
    public final boolean enabled;

    public BooleanConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
