package o

/**
 * Where the experiment registry gets its entries: the stored snapshot, a fetch from the
 * experiments service, and saving or clearing the snapshot.
 */
interface ExperimentSource {
    fun current(): HashMap<String, ExperimentEntry>

    fun load(names: List<String>)

    fun fetch(
        onSuccess: (HashMap<String, ExperimentEntry>) -> kotlin.Unit,
        onFailure: (Throwable?) -> kotlin.Unit,
    )

    fun save(entries: HashMap<String, ExperimentEntry>)

    fun clear()
}
