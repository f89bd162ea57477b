/*
 * Adapts an Action to ValueListener: each incoming value is ignored and the action is invoked once
 * per call.
 */
package o;

public final class RunActionListener implements ValueListener {
    public final Action action;

    public RunActionListener(Action action) {
        this.action = action;
    }

    @Override
    public final void onValue(Object value) {
        this.action.invoke();
    }
}
