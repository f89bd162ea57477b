package o

import arrow.core.Validated as Validation
import arrow.typeclasses.Semigroup as Combiner
import kotlin.Function1 as UnaryFunction

object ApplicativeOps {

  /**
   * Applies f only when both sides are Valid. Errors are combined with SE only when both are
   * Invalid, with the receiver's error first.
   */
  @JvmStatic
  fun <E, A, B> HigherKind<out HigherKind<Any?, out E>, out A>.ap(
    SE: Combiner<E>,
    f: Validation<out E, out UnaryFunction<in A, out B>>
  ): Validation<E, B> {
    // A receiver that is not a Validation fails this cast at runtime.
    @Suppress("UNCHECKED_CAST")
    val thisAp = this as Validation<E, A>
    return when (thisAp) {
      is Validation.Valid -> {
        val a = thisAp.value
        when (f) {
          is Validation.Valid -> {
            @Suppress("UNCHECKED_CAST")
            val fFnForA = f.value as UnaryFunction<A, B>
            // Applies a successful function [fFnForA] to a successful value [a]
            Validation.Valid(fFnForA.invoke(a))
          }

          is Validation.Invalid -> {
            val error = f.value
            // Tries to apply a successful value [a] over a failing function [f]
            Validation.Invalid(error)
          }
        }
      }

      is Validation.Invalid -> {
        val error = thisAp.value
        when (f) {
          is Validation.Valid -> {
            // A Valid function is discarded and the receiver's error is kept.
            f.value
            // Tries to apply a successful function [f] over a failing value [error]
            Validation.Invalid(error)
          }


          is Validation.Invalid -> {
            val otherError = f.value
            // Combines failing value [error] with failing function [otherError] using [SE]
            Validation.Invalid(with(SE) { error.combine(otherError) })
          }
        }
      }
    }
  }

}
