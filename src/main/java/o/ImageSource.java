package o;

/**
 * Written for o.ImageConfig, which only holds one (Fresco's drawee configuration, copied): no
 * members are called on it.
 */
public interface ImageSource {
}
