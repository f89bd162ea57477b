package o;

/**
 * Written for o.KeyCommand (list n): the view state a key command attaches to and is updated
 * with. Callers only pass it on.
 */
public interface VolumeInfo {
}
