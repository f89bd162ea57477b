package o

/** The sessions' metadata: the value a session carries when none was given. */
class Sessions {
    companion object {
        const val DEFAULT = "default"

        fun defaultValue(): String = DEFAULT
    }
}
