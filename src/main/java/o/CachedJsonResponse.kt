package o

/**
 * What [CacheJsonRequest] yields: the raw body text (null for a 304), the response headers, the
 * status code and the Cache-Control max-age in milliseconds (null when absent).
 */
data class CachedJsonResponse(
    val json: String?,
    val headers: Map<String, String>?,
    val statusCode: Int,
    val maxAge: Long?
)
