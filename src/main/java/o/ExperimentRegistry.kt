/*
 * Keeps a process-wide, in-memory table of experiments that typed getters read. The table is
 * seeded from an ExperimentSource by load and refreshed by the source's asynchronous fetch. load
 * must run first, because fetch and apply do nothing without a source. Reads add the name to
 * requested unless fetchOnly is set, and later fetch results skip those names, so a value a caller
 * has read stays put until a hard refresh. Each fetch outcome goes to events with detail and to
 * fetchEvent as a bare status.
 */
package o

import com.google.gson.Gson
import com.google.gson.JsonObject as VariableMap
import com.google.gson.reflect.TypeToken as CapturedType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal object ExperimentRegistry {
    /**
     * Set by the first load, so later load calls are ignored even when they pass a different
     * source.
     */
    private var loaded = false
    private var source: ExperimentSource? = null
    private var fetching: Boolean = false
    /**
     * Names already read; successful fetches never overwrite their entries in experiments.
     */
    private val requested:HashSet<String> = HashSet()
    private var experiments: HashMap<String, ExperimentEntry> = HashMap()
    private val events:PublishSubject<String> = PublishSubject.create()
    val fetchEvent: PublishSubject<String> = PublishSubject.create()
    val gson = Gson()
    private var observer: ExperimentObserver? = null
    private var updateListener: ExperimentUpdateListener? = null

    fun setObserver(observer: ExperimentObserver?) {
        this.observer = observer
    }

    @JvmName("setUpdateListener")
    fun updateListener(listener: ExperimentUpdateListener?) {
        this.updateListener = listener
    }

    /**
     * Each fetch's outcome, "fetchSuccess" or "fetchFailure".
     */
    fun getStatusUpdates(): Observable<String> = fetchEvent

    fun load(dataSource: ExperimentSource) {
        if (loaded) return
        loaded = true
        source = dataSource
        experiments = dataSource.current()
    }

    fun fetch(list:List<String>) {
        source?.load(list)
        apply()
    }

    /**
     * Fetches through the source and retries on failure. A failure at attempt 0 leads to tries 1,
     * 2 and 3, then apply(4) stops, so each call makes at most four tries.
     */
    private fun apply(attempt: Int = 0) {
        if (attempt > 3) return

        val time = System.currentTimeMillis()
        // The flag drops calls while a fetch is in flight, and both callbacks clear it first so a
        // retry can start.
        if (!fetching && source != null) {
            fetching = true
            source?.fetch(
                { list ->
                    fetching = false
                    for (value in list.values)
                        observer?.onEntry(value)
                    source?.save(list)
                    Logger2.log("Experiments fetched in %sms", System.currentTimeMillis() - time)
                    if (observer != null) StateChangeNotifier.notifyChanged(null)
                    // Merges without clearing: names missing from the result keep their old entry,
                    // and a requested name keeps the value callers already saw.
                    list.forEach { (name, experiment) ->
                        if (!requested.contains(name))
                            experiments[name] = experiment
                    }
                    events.onNext("fetchSuccess: ${experiments}")
                    fetchEvent.onNext("fetchSuccess")
                },
                { error ->
                    error?.printStackTrace()
                    fetching = false
                    if (observer != null) error?.message
                    events.onNext("fetchFailure")
                    fetchEvent.onNext("fetchFailure")
                    apply(attempt + 1)
                }
            )
        }
    }

    /**
     * A hard refresh wipes the table, the source and the requested set before fetching, so every
     * name takes the next fetched value.
     */
    private fun refresh(hard: Boolean) {
        if (hard) {
            experiments.clear()
            source?.clear()
            requested.clear()
        }
        apply()
    }

    /**
     * Triggers a hard refresh on every call, discarding all read values before the event stream is
     * returned.
     */
    fun observer(): Observable<String> {
        refresh(true)
        return events
    }

    fun allExperiments(): HashMap<String, ExperimentEntry>? {
        return source?.current()
    }

    /**
     * Returns the named experiment's variables, or cachedMap when none are found. With resetCache
     * the lookup uses the source's current map instead of the table, and a hit is copied into the
     * table unless fetchOnly is set.
     */
    fun resolve(
        experimentName: String,
        cachedMap: VariableMap?,
        fetchOnly: Boolean,
        resetCache:Boolean
    ): VariableMap? {
        val fetchedExperiments = if(resetCache) source?.current() else null
        val entry = (fetchedExperiments ?: experiments)[experimentName]
        if (entry != null) {
            entry.variables?.let {
                if (!fetchOnly) {
                    experiments[experimentName] = entry
                    requested.add(experimentName)
                }
                updateListener?.onExperimentUpdated(entry)
                return it
            }
        }
        // A name whose entry has null variables falls through to cachedMap without being marked. A
        // missing name is removed and marked, so a later fetch cannot add it.
        if (entry == null) {
            if (!fetchOnly) {
                experiments.remove(experimentName)
                requested.add(experimentName)
            }
        }
        return cachedMap
    }

    fun getBoolean(experimentName: String, fallbackValue: Boolean): Boolean {
        return getBoolean(experimentName, "value", fallbackValue)
    }

    @JvmOverloads
    fun getBoolean(
        experimentName: String,
        variableName: String,
        fallbackValue: Boolean,
        fetchOnly: Boolean = false
    ): Boolean {
        // Marks the name before reading, so even a miss that returns the fallback pins this name
        // against later fetches.
        if (!fetchOnly) requested.add(experimentName)
        val experimentEntry = experiments[experimentName]
        val value = experimentEntry?.variables?.get(variableName)?.getBoolean()
        // The update listener hears only about reads that found a value, never about fallbacks.
        if (value != null) {
            experimentEntry?.let { updateListener?.onExperimentUpdated(it) }
        }
        val finalValue = value ?: fallbackValue
        return finalValue
    }

    fun getString(
        experimentName: String,
        variableName: String,
        defaultValue: String,
        fetchOnly: Boolean
    ): String {
        if (!fetchOnly) requested.add(experimentName)
        val experimentEntry = experiments[experimentName]
        val value = experimentEntry?.variables?.get(variableName)?.getString()
        if (value != null) {
            experimentEntry?.let { updateListener?.onExperimentUpdated(it) }
        }
        val finalValue = value ?: defaultValue
        return finalValue
    }

    fun getDouble(
        experimentName: String,
        variableName: String,
        fallbackValue: Double,
        fetchOnly: Boolean
    ): Double {
        if (!fetchOnly) requested.add(experimentName)
        val experimentEntry = experiments[experimentName]
        val value = experimentEntry?.variables?.get(variableName)?.getDouble()?.toDouble()
        if (value != null) {
            experimentEntry?.let { updateListener?.onExperimentUpdated(it) }
        }
        val finalValue = value ?: fallbackValue
        return finalValue
    }

    fun getLong(
        experimentName: String,
        variableName: String,
        fallbackValue: Long,
        fetchOnly: Boolean
    ): Long {
        if (!fetchOnly) requested.add(experimentName)
        val experimentEntry = experiments[experimentName]
        val value = experimentEntry?.variables?.get(variableName)?.getLong()
        if (value != null) {
            experimentEntry?.let { updateListener?.onExperimentUpdated(it) }
        }
        val finalValue = value ?: fallbackValue
        return finalValue
    }

    /**
     * Unlike the other getters, this always marks the name and parses the whole variables object
     * into a map, not a single variable.
     */
    fun getMapOrDefault(
        experimentName: String,
        defaultValue: Map<String, Any>
    ): Map<String, Any> {
        requested.add(experimentName)
        val experimentEntry = experiments[experimentName]
        val variableMap = experimentEntry?.variables
        try {
            if (variableMap != null) {
                val typeToken = object : CapturedType<Map<String, Any>>() {}.type
                val map = gson.fromJson<Map<String, Any>>(variableMap, typeToken)
                if (map != null){
                    experimentEntry?.let { updateListener?.onExperimentUpdated(it) }
                    return map
                }
            }
        } catch (e:Exception) {
            // A parse failure returns an empty map rather than defaultValue; defaultValue comes
            // back only when variables are missing or parse to null.
            e.printStackTrace()
            return HashMap()
        }
        return defaultValue
    }

    interface ExperimentUpdateListener {
        fun onExperimentUpdated(experimentEntry: ExperimentEntry)
    }

    interface ExperimentObserver {
        fun onEntry(entry: ExperimentEntry)
    }
}
