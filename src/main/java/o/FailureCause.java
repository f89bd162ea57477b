/*
 * Abstract base whose subclasses each supply the Throwable behind a failure.
 */
package o;

public abstract class FailureCause {
  protected FailureCause() {}

  protected abstract Throwable getCause();
}
