package o;

/**
 * The two callbacks {@link Pipe} overrides: invoke takes T, valueOf takes V (U is the pipe's send type).
 */
public interface PipeCallbacks<T, U, V> {
    void invoke(T values);

    void valueOf(V events);
}
