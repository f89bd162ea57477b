package com.instabug.library.networkDiagnostics.configuration;

import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import runtime.Checks;

import org.json.JSONObject;

public final class NetworkDiagnosticsConfigResponseHandler implements NetworkDiagnosticsConfigHandler {
    @Override
    public void handle(JSONObject jSONObject) {
        Checks.checkParameterIsNotNull(jSONObject, "response");
        // A missing flag counts as false. Unless the server sends true, the callback is disabled
        // and stored diagnostics are cleared.
        boolean optBoolean = jSONObject.optBoolean("network_diagnostics_callback", false);
        CoreServiceLocator.getNetworkDiagnosticsConfigurationProvider().setCallbackEnabled(optBoolean);
        if (!optBoolean) {
            CoreServiceLocator.getNetworkDiagnosticsManager().clear();
        }
    }
}
