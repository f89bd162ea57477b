package o;

/** A stream of items; its queues hold bufferSize() items unless told otherwise. */
public abstract class BaseStream<T> {
    public static int bufferSize() {
        return io.reactivex.Flowable.bufferSize();
    }
}
