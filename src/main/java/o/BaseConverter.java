package o;

/**
 * Written for o.CursorToStringConverter (and the waiting o.Converters, which overrides
 * {@link #convert(Object)}): the base of a value converter to {@code T}; each converter says how it
 * turns a value into one.
 */
public abstract class BaseConverter<T> {
    protected BaseConverter() {
    }

    public abstract Object convert(Object value);
}
