package com.instabug.library.networkDiagnostics.configuration

interface NetworkDiagnosticsConfigProvider {
    var networkDiagnosticsEnabled: Boolean
}
