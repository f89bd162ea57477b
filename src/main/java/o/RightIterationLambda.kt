/*
 * Lazily right-folds an iterator: [1, 2] becomes f(1, f(2, lb)), with each step deferred by Eval.
 */
package o

import arrow.core.Eval

class RightIterationLambda<A, B>(private val iterator: Iterator<A>,
    private val f: (A, Eval<B>) -> Eval<B>,
    private val lb: Eval<B>) : Function0<Eval<B>> {
  override fun invoke(): Eval<B> = Eval.defer {
    if (iterator.hasNext())
      f(iterator.next(), this())
    else
      lb
  }
}
