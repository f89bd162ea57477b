package o;

/** Takes a resource function and a count ({@link ResourceChangeListener} hands its resource on to one). */
public interface ValueReceiver {
    void valueOf(kotlin.jvm.functions.Function1<Object, ?> resource, int count);
}
