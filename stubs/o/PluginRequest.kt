/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * PluginRequest: what the SDK is registered with.
 */
package o

import com.dream.sports.pluggermodule.config.RequestConfig

class PluginRequest(val config: RequestConfig, val holders: ArrayList<PluginHolder>, val apiConfig: ApiKeyConfig)
