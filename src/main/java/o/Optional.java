package o;

/**
 * A value that may be absent, for streams that take no nulls: the chat contest card's dynamic data
 * before its first fetch, the game id an attribution link may carry.
 */
public final class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
