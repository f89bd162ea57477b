/*
 * Single-method callback that receives an Event each time it is invoked.
 */
package o;

public interface EventHandler {
    void onEvent(Event event);
}
