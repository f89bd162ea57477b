package o

/** The outcome of a plugin SDK request: data on success, an HTTP failure, or an error before any answer. */
sealed class NetworkResponse {
    class Success(val data: Any?) : NetworkResponse()

    class Failure(val code: Int, val message: String?) : NetworkResponse()

    class Error(val throwable: Throwable) : NetworkResponse()
}
