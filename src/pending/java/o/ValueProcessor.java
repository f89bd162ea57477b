package o;

/**
 * Values arrive either through process, with a continuation, or through consume.
 */
public interface ValueProcessor {
    Object process(Object obj, ContinuationCallback<? super UnitResult> continuation);

    void consume(Object value);
}
