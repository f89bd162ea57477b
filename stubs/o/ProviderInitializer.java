/*
 * Stands in for the plugin SDK's sign-in plugin start contract (ProviderInitializer), which no registry serves. AuthProviderInitializer implements it.
 */
package o;

import android.content.Context;

public interface ProviderInitializer {
    void initialize(Context context, ProviderConfig config);
}
