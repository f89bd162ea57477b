package o;

/**
 * Values arrive either through process, with a continuation, or through consume.
 */
public interface ValueProcessor {
    Object process(Object obj, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void consume(Object value);
}
