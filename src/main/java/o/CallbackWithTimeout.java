/*
 * Wraps a completion callback in a TimeoutCallback, passes that wrapper with the timeout n and a
 * label to the TaskRunner, then returns the wrapper.
 */
package o;

public class CallbackWithTimeout {
  private TaskRunner executor;

  public CallbackWithTimeout(TaskRunner taskRunner) {
    executor = taskRunner;
  }

  public CompletionCallback wrap(CompletionCallback completionCallback, int n, String string) {
    var completionCallback2 = new TimeoutCallback(completionCallback, n, string);
    this.executor.invoke(completionCallback2, n, "CallbackWithTimeout.wrap");
    return completionCallback2;
  }
}
