package o

/**
 * A sign-in service call's outcome (what `ProviderRepository` answers): a 2xx answer, an answer with
 * an error code, or no answer at all.
 */
sealed class ApiResult<out T> {
    class Success<T>(private val body: T) : ApiResult<T>() {
        fun body(): T = body
    }

    class Error<T>(private val response: Answer) : ApiResult<T>() {
        fun response(): Answer = response
    }

    class Failure<T>(val exception: Throwable) : ApiResult<T>()

    /** An HTTP answer: its code, headers and body. */
    class Answer(private val response: okhttp3.Response) {
        fun code(): Int = response.code

        fun headers(): okhttp3.Headers = response.headers

        fun body(): okhttp3.ResponseBody? = response.body
    }
}
