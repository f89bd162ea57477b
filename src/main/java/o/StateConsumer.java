/*
 * Callback that takes one StateT value and returns nothing.
 */
package o;

public interface StateConsumer<StateT> {
  void accept(StateT stateT);

}
