package o

import com.google.gson.JsonObject

/**
 * An experiment manager's variables by experiment (ev) and key; useCache reads the cached defaults
 * where the experiment has no value.
 */
class ExperimentValues(private val manager: ExperimentManager) {
    fun getBoolean(ev: String, key: String, useCache: Boolean = false): Boolean =
        manager.getBooleanVariable(ev, key, useCache)

    fun getString(ev: String, key: String, useCache: Boolean = false): String =
        manager.getStringVariable(ev, key, useCache)

    fun getDouble(ev: String, key: String, useCache: Boolean = false): Double =
        manager.getDoubleVariable(ev, key, useCache)

    fun getLong(ev: String, key: String, useCache: Boolean = false): Long =
        manager.getLongVariable(ev, key, useCache)

    /** Whether the experiment is on. */
    fun isEnabled(ev: String): Boolean = manager.getBoolean(ev)

    /** The experiment's whole value. */
    fun getJsonObject(ev: String, useCache: Boolean = false): JsonObject? =
        manager.getExperiment(ev, useCache, false)
}
