package o;

/**
 * Written for o.SharedElementHelper (list n): one view taking part in a shared-element transition. Callers only pass the list on.
 */
public interface SharedElement {
}
