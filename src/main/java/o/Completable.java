package o;

/**
 * Written for o.Subscribable (list n): the completion signal a Subscribable.Listener observes.
 */
public interface Completable {
}
