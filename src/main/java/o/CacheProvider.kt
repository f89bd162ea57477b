package o

object CacheProvider : () -> ExperimentCache {

    /**
     * Runs when cacheInstance is first read, so ExperimentModule.storage must be ready by then.
     */
    override fun invoke(): ExperimentCache = ExperimentModule.storage.storage

    /** The app's HTTP interface over the Retrofit the network module published. */
    fun getHttpInterface(): com.app.dream11.core.service.HttpInterface =
        checkNotNull(common.RetrofitProvider.retrofit) { "The network module has not built its Retrofit yet" }
            .invoke(com.app.dream11.core.service.HttpInterface::class.java)

}
