package o;

public abstract class StreamProcessor<T> extends FlowableStream<T> implements ProcessorContract<T, T>, SubscriberContract<T> {
    /**
     * Returns this when it is already serialized, so the processor is never wrapped twice.
     */
    public final StreamProcessor<T> toSerialized() {
        return this instanceof SerializedStreamProcessor ? this : new SerializedStreamProcessor<>(this);
    }
}
