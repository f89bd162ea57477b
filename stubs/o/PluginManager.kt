/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * PluginManager: registers the SDK and keeps the attached plugins by name. No session is opened.
 */
package o

import android.content.Context
import com.dream.sports.pluggermodule.playground.Plugins

object PluginManager {
    private var request: PluginRequest? = null
    private val plugins = HashMap<String, Any>()

    fun isEnabled(): Boolean = request != null

    fun register(request: PluginRequest, context: Context) {
        this.request = request
    }

    fun attach(holder: PluginHolder) {
        plugins[holder.pluginName] = holder.factory(holder.plugin)
    }

    fun get(plugin: Plugins): Any? = plugins[plugin.pluginName]

    fun initSession() {
    }
}
