package o

/**
 * Runs a side task (analytics, reports) on the calling thread; a failure is logged and does not
 * reach the caller. Gives the tree's [Unit] (package o's name of Kotlin's Unit), as its callers
 * declare.
 */
fun runBlockSync(block: () -> kotlin.Unit): Unit {
    try {
        block()
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
    return Unit.INSTANCE
}
