/*
 * Wraps a function so that its result, null included, always comes back as Validated.Valid and
 * never as Invalid.
 */
package o

import arrow.core.Validated as Validation
import kotlin.Function1 as UnaryFunction
import kotlin.jvm.internal.Lambda

class ValidatedMapper(private val mapper: UnaryFunction<Any?, Any?>) : Lambda<Validation.Valid<Any?>>(1),
  UnaryFunction<Any?, Validation.Valid<Any?>> {
  override fun invoke(p1: Any?): Validation.Valid<Any?> {
    return Validation.Valid(mapper.invoke(p1))
  }

}
