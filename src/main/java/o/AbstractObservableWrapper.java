package o;

import io.reactivex.Observable;

/**
 * Subclasses return the underlying observable from {@link #asObservable}.
 */
public abstract class AbstractObservableWrapper<T> extends Observable<T> {
    /**
     * Implementations return the observable that this wrapper stands for.
     */
    public abstract Observable<T> asObservable();
}
