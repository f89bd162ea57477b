/*
 * Zero-argument function that returns the held HigherKind cast to ConcreteKind, throwing when it
 * is not one.
 */
package o

import kotlin.jvm.internal.Lambda

class AclProvider(private val type: HigherKind<*, *>) :
    Lambda<ConcreteKind>(0), () -> ConcreteKind {

    override fun invoke(): ConcreteKind {
        return type as ConcreteKind
    }
}
