/*
 * Stands in for the plugin SDK's config registry (app.ConfigRegistry), which no registry serves: one
 * process-wide instance holding the config value and boolean config registered with it; nothing in the
 * program registers one, so both read as null.
 */
package app;

public final class ConfigRegistry {
    public static final Companion Companion = new Companion();
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    private final Object configValue = null;
    private final BooleanConfig booleanConfig = null;

    private ConfigRegistry() {
    }

    public Object getConfigValue() {
        return configValue;
    }

    public BooleanConfig getBooleanConfig() {
        return booleanConfig;
    }

    public static final class Companion {
        private Companion() {
        }

        public ConfigRegistry getInstance() {
            return INSTANCE;
        }
    }
}
