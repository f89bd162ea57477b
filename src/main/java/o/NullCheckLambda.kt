/*
 * A shared single-argument function that accepts a ConfigScope and does nothing.
 */
package o

import kotlin.Unit
import kotlin.jvm.internal.Lambda

object NullCheckLambda : Lambda<Unit>(1), (ConfigScope) -> Unit {
    /**
     * Ignores the scope and returns Unit, so calling it changes nothing.
     */
    override fun invoke(scope: ConfigScope) = Unit
}
