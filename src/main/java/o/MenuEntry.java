package o;

/**
 * Written for o.MenuCallbacks (list n): one entry of a menu. Callers only pass the list on.
 */
public interface MenuEntry {
}
