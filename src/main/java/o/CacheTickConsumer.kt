package o

/** Each tick of the API cache's timer fetches the category versions again. */
class CacheTickConsumer(private val manager: CacheManager) : (Long) -> kotlin.Unit {
    override fun invoke(tick: Long) {
        manager.refresh()
    }
}
