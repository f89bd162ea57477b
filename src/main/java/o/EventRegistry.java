package o;

/**
 * Written for o.LockedTask (list n): the registry of listeners whose monitor a LockedTask holds
 * while it runs.
 */
public interface EventRegistry<T> {
}
