/*
 * Exposes the network diagnostics on/off flag as a core preference stored under its own key, which
 * reads as true when unset.
 */
package com.instabug.library.networkDiagnostics.configuration

import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.internal.servicelocator.corePref

internal class NetworkDiagnosticsConfigStore : NetworkDiagnosticsConfigProvider {
    override var networkDiagnosticsEnabled by CoreServiceLocator.corePref("network_diagnostics_callback", true)
}
