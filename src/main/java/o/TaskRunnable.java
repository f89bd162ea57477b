package o;

/**
 * {@link Runnable} that delegates to {@link #execute()}.
 */
public abstract class TaskRunnable implements Runnable {
  /**
   * Subclasses implement execute() instead of run(); run() adds nothing else.
   */
  @Override
  public void run() {
    execute();
  }

  /**
   * Called when the runnable is executed.
   */
  public abstract void execute();
}
