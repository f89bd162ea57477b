/*
 * Declares Task, a callback with no arguments and no result, run by whoever holds it.
 */
package o;

public class TaskHolder {
  public interface Task {
    void run();
  }
}
