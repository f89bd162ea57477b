package com.instabug.library.networkDiagnostics.configuration;

import org.json.JSONObject;

/**
 * Reads the network diagnostics settings from the features response.
 */
public interface NetworkDiagnosticsConfigHandler {
    void handle(JSONObject response);
}
