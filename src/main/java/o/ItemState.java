package o;

/** Holds the snapshot type that ItemClickCallback.bind is handed. */
public final class ItemState {
    private ItemState() {
    }

    /** An item's state at bind time; callers only pass it on. */
    public interface Snapshot {
    }
}
