/*
 * Channel typed by three parameters: send takes U, invoke takes T and valueOf takes V.
 */
package o;

public interface Pipe<T, U, V> extends PipeBase, PipeCallbacks<T, U, V>, MediaSessionCompat {
    void send(U args);

    @Override
    void invoke(T values);

    @Override
    void valueOf(V events);
}
