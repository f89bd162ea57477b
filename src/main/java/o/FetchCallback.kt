package o

/**
 * Outcome of an experiment cache fetch or update.
 */
interface FetchCallback {
    fun onSuccess()

    fun onFailure(throwable: Throwable)
}
