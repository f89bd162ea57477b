/*
 * Stands in for the plugin SDK's core component factory (CoreComponentFactory), which no registry
 * serves. It builds the core component through addToHashMap from the network settings of a plugin config
 * (the sign-in plugin's ProviderConfig or a PluginConfig).
 */
package o;

import android.content.Context;

public final class CoreComponentFactory {
    public static final Companion Companion = new Companion();

    private CoreComponentFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public CoreComponent create(Context context, ProviderConfig config) {
            numberOfInterpolatedValues core = addToHashMap.Companion.init(context, config.networkConfig);
            return core::coreClient;
        }

        /** The same for a plugin config (the events plugin's). */
        public CoreComponent invoke(Context context, PluginConfig config) {
            numberOfInterpolatedValues core = addToHashMap.Companion.init(context, config.getNetworkConfig());
            return core::coreClient;
        }
    }
}
