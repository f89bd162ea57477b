/*
 * Singleton one-argument function that returns the logical negation of its Boolean input.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NegateBoolean : Lambda<Boolean>(1), (Boolean) -> Boolean {
    override fun invoke(bool: Boolean): Boolean = !bool
}
