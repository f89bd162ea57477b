package o

/** Error texts by API endpoint that replace a server error's own text on 5xx answers. */
object ErrorMessages {
    val messages: HashMap<String, String> = HashMap()
}
