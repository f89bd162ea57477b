/*
 * Holds a tag and its encoded value and exposes the value as text. Decoding passes
 * encoded().bytes() to encoded().decode and builds a String with TextEncoding.charset. It runs on
 * the first decoded() or toString() call, and the result is reused afterward; toString puts a
 * fixed label before the text.
 */
package o

class ObfuscatedString private constructor(
    tag: Tag,
    encoded: Encoded
) : BaseValue() {

    private val tag: Tag = tag
    private val encoded: Encoded = encoded
    private val decodedValue: String by lazy { String(encoded().decode(0, encoded().bytes()), TextEncoding.charset) }


    override fun tag(): Tag {
        return tag
    }

    override fun encoded(): Encoded {
        return encoded
    }

    fun decoded(): String {
        return decodedValue
    }

    override fun toString(): String {
        return "PRINTABLE STRING " + decoded()
    }

    constructor(tag: Tag, encoded: Encoded, logger: Logger) : this(tag, encoded)

    companion object {

        fun create(tag: Tag, encoded: Encoded, logger: Logger): ObfuscatedString {
            return ObfuscatedString(tag, encoded, logger)
        }
    }

}
