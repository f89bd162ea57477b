/*
 * Stands in for the plugin SDK's flag-fetch callback (FeatureFlagCallback), which no registry serves: a
 * remote-config callback (featureflag.IRemoteConfigCallback) registered through the flag config.
 */
package o;

import featureflag.IRemoteConfigCallback;

public interface FeatureFlagCallback extends IRemoteConfigCallback {
}
