package o

import arrow.core.Eval
import arrow.core.computations.RestrictedEvalEffect
import arrow.core.computations.eval

/**
 * Arrow 0.x's `Eval` monad instance under the name `ValueSupplierLambda` uses: [instance] is
 * `Eval.monad()`, [builder] its `fx`, and [Builder.run] `fx.monad(c)`, the `Eval` comprehension, here
 * handed to the served `arrow.core.computations.eval.eager`.
 */
class EvalComputation private constructor() {

    /** The comprehension builder ([Builder.run] runs one). */
    fun builder(): Builder = Builder

    object Builder {
        /**
         * Runs [c], the compiled `suspend` block (its scope and continuation as the two arguments), as an
         * `Eval` comprehension and gives its `Eval`.
         */
        @Suppress("UNCHECKED_CAST")
        fun run(c: Function2<Any?, Any?, Any?>): Eval<Any?> {
            val block = c as suspend RestrictedEvalEffect<Any?>.() -> Any?
            return eval.eager { block() }
        }
    }

    companion object {
        private val INSTANCE = EvalComputation()

        /** The one instance. */
        @JvmStatic
        fun instance(): EvalComputation = INSTANCE
    }
}
