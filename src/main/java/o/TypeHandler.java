package o;

/** Handles values of type T; a ClassRegistry registers one per class. */
public interface TypeHandler<T> {
}
