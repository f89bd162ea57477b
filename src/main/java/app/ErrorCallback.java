/*
 * Declares a single-method callback that is handed a Throwable.
 */
package app;

public interface ErrorCallback {

  void invoke(Throwable throwable);
}
