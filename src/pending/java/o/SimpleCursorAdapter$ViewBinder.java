package o;

/**
 * Passes each value through unchanged, attaching callback and listener to every subscription.
 */
public final class SimpleCursorAdapter$ViewBinder<T>
        extends setCursorToStringConverter<T, T>
{

    private final coerceToText<? super getWrappedCallback> callback;
    private final TextViewKt$addTextChangedListener$2 listener;

    public SimpleCursorAdapter$ViewBinder(TextViewCompat$Api17Impl<T> source, coerceToText<? super getWrappedCallback> callback, TextViewKt$addTextChangedListener$2 listener)
    {
        super(source);
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    protected void $values(TextViewCompat$Api28Impl<? super T> observer)
    {
        // Each subscriber gets its own wrapper around the observer, sharing callback and listener.
        this.invoke.subscribe(new convertResultToString<>(observer, this.callback, this.listener));
    }

}
