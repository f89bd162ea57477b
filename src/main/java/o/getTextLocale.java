package o;

/**
 * Written for o.SimpleCursorAdapter$CursorToStringConverter, which only holds one (its upstream of T
 * values) for its subclasses: no members are called on it.
 */
public interface getTextLocale<T> {
}
