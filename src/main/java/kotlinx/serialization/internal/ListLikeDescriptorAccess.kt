@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "EXPOSED_SUPER_CLASS")

package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Opens kotlinx.serialization's sealed ListLikeDescriptor (the served descriptor of list-like collections) to
 * o.DefaultSpecialEffectsController$2: its only public constructor is the synthetic DefaultConstructorMarker one,
 * which javac won't call, so this class gives it a plain one. Nothing of its own.
 */
abstract class ListLikeDescriptorAccess(elementDescriptor: SerialDescriptor) : ListLikeDescriptor(elementDescriptor)
