package o;

/** An action that takes one value and returns a result (a view's attach listener: attached or not). */
public interface ValueAction<T, R> {
    R invoke(T value);
}
