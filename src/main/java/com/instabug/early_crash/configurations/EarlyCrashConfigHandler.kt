/*
 * Applies the early crash capture flag from a remote configuration string to the configuration
 * provider.
 */
package com.instabug.early_crash.configurations

import com.instabug.commons.configurations.ConfigurationHandler
import com.instabug.commons.logging.runOrReportError
import org.json.JSONObject

internal class EarlyCrashConfigHandler(
    private val configProvider: EarlyCrashConfigurationProvider
) : ConfigurationHandler {

    override fun reset() {
        // no-op
    }

    override fun handleConfig(config: String?) {
        // Malformed JSON is caught and reported instead of thrown, and in that case the provider
        // is not updated.
        runCatching {
            config?.let {
                // A config without the key enables capture because the default is true; a null
                // config leaves the provider untouched.
                JSONObject(it).optBoolean("an_crash_early_capture", true).also {
                    configProvider.setEnabled(it)
                }
            }
        }.runOrReportError("Error while parsing early crashes config")
    }

}
