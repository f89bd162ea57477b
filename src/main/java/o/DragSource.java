package o;

/** Where a drag of T values comes from. */
public interface DragSource<T> {
}
