package o

/** Supplies the string returned by [StringSource.get]. */
object DefaultStringProvider : () -> String {
    /**
     * Each call reads StringSource.get() again; nothing is cached here.
     */
    override fun invoke(): String = StringSource.get()
}
