/*
 * A zero-argument function whose shared instance, when invoked, returns AdProvider.get(null, a.a,
 * 1).
 */
package o

import com.fentavio.storyly.data.managers.ad.a

import kotlin.jvm.internal.Lambda

public class AdPatternLambda : Lambda<Any?>(0), Producer<Any?> {

    override fun invoke(): Any? {
        return AdProvider.get(null, a.a, 1)
    }

    companion object {
        @JvmField
        public val INSTANCE: AdPatternLambda = AdPatternLambda()
    }
}
