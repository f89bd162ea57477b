package o

import java.nio.charset.Charset

/** An ASN.1 value: its tag and its encoded content. */
abstract class BaseValue {
    abstract fun tag(): Tag

    abstract fun encoded(): Encoded
}

/** An ASN.1 tag number. */
class Tag(val number: Int)

/** The content bytes of an ASN.1 value. */
class Encoded(private val content: ByteArray) {
    /** The number of content bytes. */
    fun bytes(): Int = content.size

    /** The content bytes from [from] up to, not including, [to]. */
    fun decode(from: Int, to: Int): ByteArray = content.copyOfRange(from, to)
}

/** The charset of ASN.1 printable strings. */
object TextEncoding {
    val charset: Charset = Charsets.US_ASCII
}
