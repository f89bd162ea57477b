/*
 * Coroutine state with no node list, recording only whether it is active.
 */
package o;

final class EmptyState implements kotlinx.coroutines.Incomplete {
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
        // Prints Empty{Active} when active, otherwise Empty{New}.
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }

    @Override // app.IncompleteState
    public kotlinx.coroutines.NodeList getList() {
        return null;
    }
}
