package common

/**
 * Runs the block for its side effects; a failure in it is printed and goes no further.
 */
inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
