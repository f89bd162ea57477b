package o

import java.util.Date

/** Tells the current time (a test may hand in a fixed one). */
fun interface Clock<T> {
    operator fun invoke(): T

    companion object {
        /** The system's wall clock. */
        @JvmStatic
        fun system(): Clock<Date> = Clock { Date() }
    }
}
