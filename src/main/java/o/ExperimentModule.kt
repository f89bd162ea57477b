package o

/**
 * Holds the experiment storage; it must be set before the cache is first read.
 */
object ExperimentModule {
    lateinit var storage: Storage

    class Storage(val storage: ExperimentCache)
}
