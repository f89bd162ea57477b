package featureflag

/** Outcome of a remote-config request: a 2xx reply, any other HTTP reply, or no reply. */
sealed class NetworkState<out T> {
    class Success<out T>(private val data: T) : NetworkState<T>() {
        fun data(): T = data
    }

    class HttpError<out T>(private val response: ConfigResponse) : NetworkState<T>() {
        fun response(): ConfigResponse = response
    }

    class Failure<out T>(private val message: String?) : NetworkState<T>() {
        fun message(): String? = message
    }
}
