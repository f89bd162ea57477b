/*
 * A source of boxed values that can also hand out its underlying source.
 */
package o

public  interface DelegatingSource<A> : ValueSource<ValueBox<out A>>, ValueReader<A> {
  public  fun delegate(): ValueSource<A>
}
