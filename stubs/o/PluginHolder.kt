/*
 * Stands in for the Plugger SDK login plugin (the sign-in service, not rebuilt here; named by its
 * callers), which is not served anywhere. Only the members the tree calls.
 * PluginHolder: a plugin's name, settings and the factory that makes it.
 */
package o

class PluginHolder(val factory: (PluginOptions) -> Any, val pluginName: String, val plugin: PluginOptions)
