/*
 * Option whose value is a Producer of A, also exposing a plain key.
 */
package o

public interface ProducerOptionKey<A> : OptionKey<Producer<out A>>, TypedOption<A> {
  public val key: OptionKey<A>
}
