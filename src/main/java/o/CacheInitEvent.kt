package o

/** What the API cache manager starts from: the settings store and the provider of its network service. */
class CacheInitEvent(private val keyValueStore: KeyValueStore) {
    fun getKeyValueStore(): KeyValueStore = keyValueStore

    fun getCacheProvider(): CacheProvider = CacheProvider
}
