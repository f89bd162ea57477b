package featureflag

/** The config server's error body: {"error": {"message": ...}}. */
class ErrorResponse(private val error: Detail? = null) {
    fun path(): Detail? = error

    class Detail(val message: String? = null)
}
