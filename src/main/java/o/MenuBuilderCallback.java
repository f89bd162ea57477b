package o;

/**
 * Written for o.MenuCallbacks (list n): the callback a menu is given. Callers only pass it on.
 */
public interface MenuBuilderCallback {
}
