package o

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The experiment reads and fetches a manager answers; onLoaded runs once the cache has loaded.
 */
abstract class BaseExperimentManager(@Suppress("UNUSED_PARAMETER") config: Any?) {

    open fun onLoaded() {
    }

    abstract fun getBoolean(experimentName: String): Boolean

    abstract fun getBoolean(experimentName: String, readDefaultsFromCache: Boolean): Boolean

    abstract fun getBooleanVariable(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Boolean

    abstract fun getStringVariable(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): String

    abstract fun getDoubleVariable(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Double

    abstract fun getLongVariable(experimentName: String, variableName: String, readDefaultsFromCache: Boolean): Long

    abstract fun getMap(experimentName: String): Map<String, Any>

    abstract fun getMapVariable(experimentName: String, variableName: String): Map<String, Any>

    abstract fun getExperiments(): List<ExperimentEntry>

    abstract fun getExperiment(experimentName: String, readDefaultsFromCache: Boolean, cloneDefaultValues: Boolean): JsonObject

    abstract fun fetchExperiments(): Observable<String>

    abstract fun setExperiments(map: HashMap<String, JsonObject>)

    abstract fun clear()

    abstract fun reset()
}
