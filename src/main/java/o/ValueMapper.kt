package o

import arrow.core.Ior as Inclusion
import kotlin.Function1 as Transformer
import kotlin.jvm.internal.Lambda

public class ValueMapper internal constructor() : Lambda<Inclusion<*, *>>(1), Transformer<Any?, Inclusion<*, *>> {

    override fun invoke(value: Any?): Inclusion<*, *> {
        // The value goes on the right, as the Ior applicative's just puts a plain value.
        return iorRight(value)
    }

    /**
     * Stateless, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        public val INSTANCE: ValueMapper = ValueMapper()
    }
}
