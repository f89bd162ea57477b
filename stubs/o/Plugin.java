/*
 * Stands in for the plugin SDK's plugin start contract (Plugin), which no registry serves.
 * EventsInitializer implements it.
 */
package o;

import android.content.Context;

public interface Plugin {
    void initialize(Context context, PluginConfig config);
}
