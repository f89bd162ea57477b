package o;

/**
 * Written for o.SharedElementHelper (list n): the view-name overrides a transition starts with. Callers only pass them on.
 */
public interface NameOverrides {
}
