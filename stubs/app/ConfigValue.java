/*
 * Stands in for the plugin SDK's registered config value (app.ConfigValue), which no registry serves.
 * It holds the value it is given.
 */
package app;

public final class ConfigValue {
    public final Object value;

    public ConfigValue(Object value) {
        this.value = value;
    }
}
