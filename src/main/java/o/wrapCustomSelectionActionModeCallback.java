package o;

/**
 * Written for o.SimpleCursorAdapter$CursorToStringConverter, which only extends it: the base of a
 * source of R values. No members are called on it.
 */
public abstract class wrapCustomSelectionActionModeCallback<R> {
}
