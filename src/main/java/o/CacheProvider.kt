package o

object CacheProvider : () -> ExperimentCache {

    /**
     * Runs when cacheInstance is first read, so ExperimentModule.storage must be ready by then.
     */
    override fun invoke(): ExperimentCache = ExperimentModule.storage.storage

}
