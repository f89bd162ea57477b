package o

import com.dream.sports.pluggermodule.base.CoreClient

/**
 * Gives a plugin module its config (the events module's is an EventsConfig), and the core client,
 * storage, device details and session its stores and APIs read through.
 */
interface ModuleProvider {
    fun getConfig(): Any

    fun coreClient(): CoreClient

    fun storage(): PluginStorage

    fun deviceInfo(): DeviceInfo

    fun session(): PluginSession
}
