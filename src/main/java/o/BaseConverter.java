package o;

/**
 * The base of a value converter to {@code T} (o.CursorToStringConverter, o.Converters); each converter
 * says how it turns a value into one in {@link #convert(Object)}.
 */
public abstract class BaseConverter<T> {
    protected BaseConverter() {
    }

    /** The owner given here is not read; {@link Converters} passes null. */
    protected BaseConverter(Object owner) {
    }

    public abstract Object convert(Object value);
}
