/*
 * Generic two-argument function whose result has the type of its first argument.
 */
package o;

public abstract interface Combiner<TInput, TResult>
{
  public abstract TInput combine(TInput input, TResult result);
}
