package shared

/**
 * The clock the server-driven layouts check campaign end times against.
 */
object TimeProvider {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
