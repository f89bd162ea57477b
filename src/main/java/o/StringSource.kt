package o

/** A string that one part of the app sets and others read; "" until set. */
object StringSource {
    @Volatile
    private var value: String = ""

    @JvmStatic
    fun get(): String = value

    @JvmStatic
    fun set(value: String) {
        this.value = value
    }
}
