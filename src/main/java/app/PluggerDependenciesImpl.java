/*
 * Supplies plugger dependencies. The client and config provider are injected once, null-checked
 * and returned as held. The config value and boolean config are fetched from the ConfigRegistry
 * singleton on every call, so they reflect whatever that registry holds at that moment.
 */
package app;

import com.dream.sports.pluggermodule.base.CoreClient;
import kotlin.jvm.internal.Intrinsics;

public final class PluggerDependenciesImpl implements PluggerDependencies {
    private final CoreClient coreClient;
    private final ConfigProvider configProvider;

    @Override
    public CoreClient getCoreClient() {
        return this.coreClient;
    }

    @Override
    public ConfigProvider getConfigProvider() {
        return this.configProvider;
    }

    @Override
    public ConfigValue getConfigValue() {
        // The registry's value is cast to ConfigValue, so any other runtime type fails here with
        // ClassCastException.
        return (ConfigValue) ConfigRegistry.Companion.getInstance().getConfigValue();
    }

    @Injected
    public PluggerDependenciesImpl(CoreClient mCoreClient, ConfigProvider mConfigProvider) {
        // The Kotlin runtime check throws when either argument is null, so neither field can ever
        // hold null.
        Intrinsics.checkNotNullParameter(mCoreClient, "mCoreClient");
        Intrinsics.checkNotNullParameter(mConfigProvider, "mConfigProvider");
        this.coreClient = mCoreClient;
        configProvider = mConfigProvider;
    }

    @Override
    public BooleanConfig getBooleanConfig() {
        return ConfigRegistry.Companion.getInstance().getBooleanConfig();
    }
}
