/*
 * Stands in front of a delegate callback. Whichever of invoke or run comes first sets completed
 * and forwards to the delegate; later calls see the flag and do nothing. run reports failure with
 * a message naming the label and the timeout.
 */
package o;

class TimeoutCallback implements CompletionCallback, Runnable {
  private CompletionCallback delegate;
  private boolean completed;
  private String name;
  private int timeoutMs;

  public TimeoutCallback(CompletionCallback c, int i, String s) {
    this.delegate = c;
    this.timeoutMs = i;
    this.name = s;
    this.completed = false;
  }

  @Override
  public void invoke(boolean z, String s) {
    if (!this.completed) {
      this.completed = true;
      this.delegate.invoke(z, s);
    }
  }

  @Override
  public void run() {
    if (!this.completed) {
      this.completed = true;
      // For example, name X and timeoutMs 500 give success false with the message "X (500 ms)".
      this.delegate.invoke(false, new StringBuilder().append(this.name).append(" (").append(this.timeoutMs).append(" ms)").toString());
    }
  }
}
