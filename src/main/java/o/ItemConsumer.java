package o;

/** Takes a stream's item. */
public interface ItemConsumer<T> {
    void accept(T item);
}
