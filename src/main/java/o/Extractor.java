package o;

/**
 * Written for o.CursorToStringConverter, which only keeps one for its subclasses: no members are
 * called on it.
 */
public interface Extractor<T> {
}
