package shared

import com.google.gson.JsonObject
import o.ExperimentEntry

/** The loaded experiments, entry by entry. */
interface IExperimentService {
    fun experimentData(): ExperimentData
}

/** The loaded experiments' entries. */
class ExperimentData(private val entries: List<Entry>) {
    fun getEntries(): List<Entry> = entries

    /** One experiment: its id, variables, API path and variant name. */
    class Entry(private val entry: ExperimentEntry) {
        fun experimentId(): String? = entry.experimentId

        fun variables(): JsonObject? = entry.variables

        fun apiPath(): String? = entry.apiPath

        fun variantName(): String? = entry.variantName
    }
}
