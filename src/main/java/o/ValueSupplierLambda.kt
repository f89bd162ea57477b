package o

import arrow.core.Eval

/** Runs [c] as an [Eval] computation. */
class ValueSupplierLambda<B>(private val c: Function2<Any?, Any?, Any?>) : Function0<Eval<B>> {
  /**
   * Unchecked cast: if B does not match the computation's result, the failure appears where the
   * value is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Eval<B> = EvalComputation.instance().builder().run(c) as Eval<B>
}
