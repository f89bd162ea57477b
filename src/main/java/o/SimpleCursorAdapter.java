/*
 * Abstract Flowable base that keeps an upstream Flowable for subclasses. The source is passed
 * through TintableCompoundButton.requireNonNull with the message "source is null".
 */
package o;

public abstract class SimpleCursorAdapter<T, R>
        extends io.reactivex.Flowable<R>
{
    protected final io.reactivex.Flowable<T> RxSubscriptions;

    public SimpleCursorAdapter(final io.reactivex.Flowable<T> source)
    {
        this.RxSubscriptions = TintableCompoundButton.requireNonNull(source, "source is null");
    }

}
