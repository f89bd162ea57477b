package o

import com.google.gson.JsonObject
import common.DeviceModule
import io.reactivex.Observable

/**
 * An experiment store: the device it serves, the experiments' local defaults by name (each the
 * experiment's JSON, as ExperimentsLoader parses the experiments file; empty until filled), and the
 * reads, listeners and data source that a store gives over the experiment registry.
 */
abstract class ExperimentStoreBase(val device: DeviceModule) {
    protected val experimentDefaultsMap: HashMap<String, JsonObject> = HashMap()

    abstract fun registerUpdateListener()

    abstract fun registerChangeListener()

    abstract fun isEnabled(experimentName: String): Boolean

    abstract fun isEnabledOrDefault(experimentName: String, defaultValue: Boolean): Boolean

    abstract fun getBoolean(experimentName: String, variableName: String, defaultValue: Boolean = false): Boolean

    abstract fun getString(experimentName: String, variableName: String, defaultValue: Boolean): String

    abstract fun getDouble(experimentName: String, variableName: String, defaultValue: Boolean): Double

    abstract fun getLong(experimentName: String, variableName: String, defaultValue: Boolean): Long

    abstract fun getExperimentData(experimentName: String): Map<String, Any>

    abstract fun getVariableMap(experimentName: String, variableName: String): Map<String, Any>

    abstract fun getExperiments(): List<ExperimentEntry>

    abstract fun setupDataSource()

    abstract fun getExperiment(experimentName: String, defaultValue: Boolean, isServerNull: Boolean): JsonObject

    abstract fun experimentNameUpdates(): Observable<String>

    abstract fun setExperimentVariants(map: HashMap<String, JsonObject>)
}
