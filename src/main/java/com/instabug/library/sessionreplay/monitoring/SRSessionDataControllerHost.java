/*
 * Holds a single FeatureSessionDataController given at construction and returns that same instance
 * from getSessionDataController; a null controller is rejected when the host is created, and the
 * host keeps no other state.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.sessionV3.providers.FeatureSessionDataController;
import com.instabug.library.sessionV3.providers.FeatureSessionDataControllerHost;
import kotlin.jvm.internal.Intrinsics;


public final class SRSessionDataControllerHost implements FeatureSessionDataControllerHost {
    private final FeatureSessionDataController sessionDataController;

    public SRSessionDataControllerHost(FeatureSessionDataController featureSessionDataController) {
        Intrinsics.checkNotNullParameter(featureSessionDataController, "sessionDataController");
        this.sessionDataController = featureSessionDataController;
    }

    public FeatureSessionDataController getSessionDataController() {
        return this.sessionDataController;
    }
}
