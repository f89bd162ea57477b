package o;

/**
 * Written for o.ShuffleModeChangeEvent (list n): the extras before or after a change. Callers only
 * hold them.
 */
public interface ExtrasValue {
}
