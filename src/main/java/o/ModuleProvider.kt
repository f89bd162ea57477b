package o

/** Gives a plugin module its config (the events module's is an EventsConfig). */
interface ModuleProvider {
    fun getConfig(): Any
}
