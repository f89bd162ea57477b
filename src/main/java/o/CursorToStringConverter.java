/*
 * Abstract converter base that keeps a final Extractor for subclasses.
 */
package o;

public abstract class CursorToStringConverter<T, U> extends BaseConverter<U> {
    public final Extractor<T> extractor;

    public CursorToStringConverter(Extractor<T> extractor) {
        this.extractor = extractor;
    }
}
