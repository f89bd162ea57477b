package o;

/**
 * Subclasses return the underlying observable from {@link #asObservable}.
 */
public abstract class ObservableWrapper<T> extends BaseObservable<T> {
    /**
     * Implementations return the observable that this wrapper stands for.
     */
    public abstract BaseObservable<T> asObservable();
}
