/*
 * Reacts to a configuration response by reading the boolean "network_diagnostics_callback", which
 * is false when absent or unparseable. The flag goes to the configuration provider from the
 * service locator. Only when the flag is false does the code also call the manager's a().
 */
package com.instabug.library.networkDiagnostics.configuration;

import com.instabug.library.internal.servicelocator.CoreServiceLocator;


import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class NetworkDiagnosticsConfigResponseHandler implements NetworkDiagnosticsConfigHandler {
    @Override
    public void handle(JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(jSONObject, "response");
        boolean optBoolean = jSONObject.optBoolean("network_diagnostics_callback", false);
        // The SDK's provider and manager name setCallbackEnabled and clear a(boolean) and a().
        CoreServiceLocator.getNetworkDiagnosticsConfigurationProvider().a(optBoolean);
        if (!optBoolean) {
            CoreServiceLocator.getNetworkDiagnosticsManager().a();
        }
    }
}
