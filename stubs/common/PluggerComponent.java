/*
 * Stands in for the plugin SDK's Plugger component (common.PluggerComponent), which no registry serves.
 * It holds the config provider and context it is built with. The constructor also takes two optional
 * parts and a mask of those left at their defaults; the module leaves both (mask 12), and none are kept.
 */
package common;

import android.content.Context;

public final class PluggerComponent {
    public final ConfigProvider configProvider;
    public final Context context;

    public PluggerComponent(ConfigProvider configProvider, Context context, Object optional3, Object optional4, int defaults) {
        this.configProvider = configProvider;
        this.context = context;
    }
}
