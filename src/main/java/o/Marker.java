package o;

/**
 * Has no members; T only tags the implementing type.
 */
public interface Marker<T> {
}
