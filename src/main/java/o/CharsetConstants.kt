package o

/** The charset the SDK decodes its Base64 requests with. */
object CharsetConstants {
    @JvmField
    val charset = Charsets.UTF_8
}
