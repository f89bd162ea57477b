/*
 * Flowable that is also a Processor and subscriber; toSerialized wraps it once and returns
 * existing serialized wrappers as they are.
 */
package o;

public abstract class StreamProcessor<T> extends io.reactivex.Flowable<T> implements org.reactivestreams.Processor<T, T>, io.reactivex.FlowableSubscriber<T> {
    public final StreamProcessor<T> toSerialized() {
        return this instanceof SerializedSubscriber ? this : new SerializedSubscriber<>(this);
    }
}
