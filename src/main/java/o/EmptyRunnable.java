/*
 * Runnable whose run does nothing, for callers that require one.
 */
package o;

public final class EmptyRunnable
  implements Runnable
{
  @Override
  public final void run() {}
}
