@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.serialization.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/*
 * Stands in for kotlinx.serialization.json's own `defer` and `verify` (JsonElementSerializers.kt), which
 * o.JsonElementSerializer (waiting in src/pending/java) imports by these names: they are private in the served 1.6.3, and calling them
 * through their synthetic accessors stopped the compiler's backend. Same behaviour as the library's.
 */

/** A descriptor that takes everything from the one [deferred] gives, asked for on first use. */
@OptIn(ExperimentalSerializationApi::class)
internal fun defer(deferred: () -> SerialDescriptor): SerialDescriptor = object : SerialDescriptor {
    private val original: SerialDescriptor by lazy(deferred)

    override val serialName: String
        get() = original.serialName
    override val kind
        get() = original.kind
    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

/** Fails unless [encoder] is a JSON encoder (the library's asJsonEncoder). */
internal fun verify(encoder: Encoder) {
    encoder.asJsonEncoder()
}
