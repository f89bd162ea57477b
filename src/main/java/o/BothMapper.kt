package o

import arrow.core.Ior as Inclusion
import kotlin.Function1 as Transformer
import kotlin.jvm.internal.Lambda

/**
 * Pairs the first value held by [ior] with the value it is given.
 */
public class BothMapper internal constructor(
    internal val fa: Transformer<*, *>,
    internal val ior: Inclusion<*, *>
) : Lambda<Inclusion.Both<Any?, Any?>>(1), Transformer<Any?, Inclusion.Both<Any?, Any?>> {

    override fun invoke(value: Any?): Inclusion.Both<Any?, Any?> {
        // The cast requires ior to be a Both; the given value fills the second slot.
        return Inclusion.Both<Any?, Any?>((ior as Inclusion.Both<*, *>).leftValue, value)
    }
}
