/*
 * Supplies an int priority. TimedTask keeps one per task.
 */
package o;

public interface Priority {
    int getPriority();
}
