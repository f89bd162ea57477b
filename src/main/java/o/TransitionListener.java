package o;

/**
 * Written for o.SharedElementHelper (list n): told when a shared-element transition completes. Callers only pass it on.
 */
public interface TransitionListener {
}
