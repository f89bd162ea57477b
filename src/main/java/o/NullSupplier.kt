/*
 * A no-argument function object whose every call returns null.
 */
package o

import kotlin.jvm.functions.Function0 as NoArgFunction
import kotlin.jvm.internal.Lambda

object NullSupplier : Lambda<Nothing?>(0), NoArgFunction<Nothing?> {
  override fun invoke(): Nothing? {
    return null
  }
}
