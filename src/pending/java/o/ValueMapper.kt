package o

import kotlin.jvm.internal.Lambda

public class ValueMapper internal constructor() : Lambda<Inclusion<*, *>>(1), Transformer<Any?, Inclusion<*, *>> {

    override fun invoke(value: Any?): Inclusion<*, *> {
        return Inclusions.of(value)
    }

    /**
     * Stateless, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        public val INSTANCE: ValueMapper = ValueMapper()
    }
}
