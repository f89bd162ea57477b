package app;

/** A queue of work; an Item is one piece of work, handed to its result callback. */
public final class WorkQueue {
    private WorkQueue() {
    }

    public interface Item {
    }
}
