package o;

/**
 * The name a promise is registered under in PromiseRegistry (its map key).
 */
public interface hasCenteredDependents {
}
