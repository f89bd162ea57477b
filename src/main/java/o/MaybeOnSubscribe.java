/*
 * Single-method source that accepts a MaybeObserver to deliver signals to.
 */
package o;

@FunctionalInterface
public abstract interface MaybeOnSubscribe<T>
{
  public abstract void subscribe(MaybeObserver<? super T> observer);
}
