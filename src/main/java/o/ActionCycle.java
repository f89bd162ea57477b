package o;

/**
 * One analytics property: the action a user took (e.g. "join", "cancel").
 */
public final class ActionCycle {
    private final Object value;

    public ActionCycle(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ActionCycle(value=" + this.value + ')';
    }
}
