/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * PluginOptions: a plugin's settings, made by its builder.
 */
package o

import com.dream.sports.pluggermodule.config.RequestConfig

class PluginOptions private constructor(val enabled: Boolean, val config: RequestConfig?) {
    class PluginBuilder(private val enabled: Boolean) {
        private var config: RequestConfig? = null

        fun config(config: RequestConfig): PluginBuilder {
            this.config = config
            return this
        }

        fun build(): PluginOptions = PluginOptions(enabled, config)
    }
}
