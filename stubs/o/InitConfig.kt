package o

/** Stand-in for the stories SDK's (unserved) init settings: the placeholder values put into stories texts. */
class InitConfig(private val placeholders: Map<String, String> = emptyMap()) {
    fun config(): InitConfig = this

    fun placeholders(): Map<String, String> = placeholders
}
