package app

import okio.ByteString.Companion.toByteString

/**
 * Parses these bytes as a single ASN.1 element.
 */
fun ByteArray.parseAsn1(logger: Asn1Logger = DefaultAsn1Logger): Asn1Element =
    toByteView().parseAsn1(logger)

/**
 * Parses the tag and the content bounds of the element at the start of this view.
 */
fun ByteView.parseHeader(logger: Asn1Logger): Asn1Header {
    // The tag bytes come first in the encoding and the content bounds are computed from the tag,
    // so the tag must be parsed first.
    val tag = parseTag()
    val bounds = parseContentBounds(tag, logger)
    return Asn1Header(tag, bounds.start, bounds.end)
}

/**
 * Parses the element at the start of this view with the element type that matches its tag.
 */
fun ByteView.parseAsn1(logger: Asn1Logger): Asn1Element {
    val header = parseHeader(logger)
    // The content slice leaves out the tag and length bytes, so element parsers see only the value
    // bytes.
    val content = slice(header.contentStart, header.contentEnd)
    val tag = header.tag
    return when {
        tag.isUniversal(1) -> Asn1Boolean.parse(tag, content, logger)
        tag.isUniversal(2) -> Asn1Integer.parse(tag, content, logger)
        tag.isUniversal(3) -> Asn1BitString.parse(tag, content, logger)
        tag.isUniversal(5) -> Asn1Null.parse(tag, content, logger)
        tag.isUniversal(6) -> Asn1ObjectIdentifier.parse(tag, content, logger)
        tag.isUniversal(12) -> Asn1Utf8String.parse(tag, content, logger)
        tag.isUniversal(16) || tag.isUniversal(17) -> Asn1Collection.parse(tag, content, logger)
        tag.isUniversal(19) -> Asn1PrintableString.parse(tag, content, logger)
        tag.isUniversal(23) -> Asn1UtcTime.parse(tag, content, logger)
        tag.isContextSpecific(0) -> ContextSpecific0Element.parse(tag, content, logger)
        // Any tag not listed here, including other context-specific numbers, falls back to
        // Asn1RawElement instead of failing.
        tag.isContextSpecific(3) -> ContextSpecific3Element.parse(tag, content, logger)
        else -> Asn1RawElement.parse(tag, content, logger)
    }
}

/**
 * Unwraps [depth] nested OCTET STRINGs and returns the innermost content.
 */
fun ByteArray.unwrapOctetStrings(depth: Int, logger: Asn1Logger = DefaultAsn1Logger): ByteArray {
    var item = toByteView()
    // With depth 0 the loop is skipped and all input bytes are returned.
    for (i in 0 until depth) {
        val element = item.parseAsn1(logger)
        // Each layer must carry universal tag 4; otherwise check throws IllegalStateException and
        // no bytes are returned.
        check(element.tag.isUniversal(4)) { "Not an octet string" }
        item = element.content
    }
    return item.copyOfRange(0, item.size)
}

/**
 * Returns these bytes as a lowercase hex string.
 */
fun ByteArray.toHex(): String = toByteString().hex()

/**
 * Returns the bytes of this view as a lowercase hex string.
 */
fun ByteView.toHex(): String = toList().toByteArray().toHex()
