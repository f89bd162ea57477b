package featureflag

import okhttp3.ResponseBody

/** An HTTP reply of the config server: the parsed body (2xx) or the error body, and the raw status line and headers. */
class ConfigResponse(
    private val body: Any?,
    private val raw: RawResponse,
    private val errorBody: ResponseBody? = null,
) {
    fun body(): Any? = body
    fun raw(): RawResponse = raw
    fun code(): Int = raw.code()
    fun errorBody(): ResponseBody? = errorBody

    class RawResponse(
        private val code: Int,
        private val message: String,
        private val headers: Map<String, String> = emptyMap(),
    ) {
        fun code(): Int = code
        fun message(): String = message
        fun headers(): Map<String, String> = headers
    }
}
