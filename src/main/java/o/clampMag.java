package o;

/**
 * The downstream that a {@link ComponentSink} injects into. Its callers only pass it on and call
 * none of its members, so it declares none.
 */
public interface clampMag<T> {
}
