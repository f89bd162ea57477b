package o;

/**
 * This state never holds a list. toString shows Active or New depending on the flag.
 */
final class EmptyState implements IncompleteState {
    private final boolean active;

    public EmptyState(boolean active2) {
        this.active = active2;
    }

    @Override // app.IncompleteState
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }

    @Override // app.IncompleteState
    public StateList getList() {
        return null;
    }
}
