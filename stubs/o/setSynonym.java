/*
 * Stands in for the plugin SDK's module provider contract (setSynonym), which no registry serves: what
 * a plugin's stores and APIs read through, a ModuleProvider under the name the sign-in API calls, with
 * its core client and storage under those names.
 */
package o;

import com.dream.sports.pluggermodule.base.CoreClient;

public interface setSynonym extends ModuleProvider {
    default CoreClient Instrument() {
        return coreClient();
    }

    default setBooleanValue $values() {
        return storage();
    }
}
