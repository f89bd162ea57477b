package o

/** A running call that can be cancelled. */
interface DisposableTask {
    fun dispose()
}
