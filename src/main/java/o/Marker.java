package o;

/**
 * Has no members; T only tags the implementing type.
 */
public interface Marker<T> {
    /** An instance, as the Java halves read it (an unused local, like Kotlin's Unit.INSTANCE). */
    Marker<Object> instance = new Marker<Object>() {
    };
}
