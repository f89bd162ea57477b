/*
 * Describes an open polymorphic hierarchy rooted at baseClass, while AbstractPolymorphicSerializer
 * does the encoding and decoding. The descriptor has a string "type" element followed by a
 * contextual "value" element whose serial name includes the base class's simple name. The
 * suppression gives access to library declarations that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
class PolymorphicSerializer<T : Any>(override val baseClass: KClass<T>) :
    AbstractPolymorphicSerializer<T>() {

    /**
     * PUBLICATION mode may run this builder more than once under contention, but only one result
     * is kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic",
            PolymorphicKind.OPEN
        ) {
            element("type", String.serializer().descriptor)
            val elemDescriptor =
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL)
            element("value", elemDescriptor)
            this.annotations = classAnnotations
        }.withContext(baseClass)
    }

    /**
     * This is declared after descriptor but is still set before it is read, because descriptor is
     * lazy.
     */
    private var classAnnotations: List<Annotation> = emptyList()

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
