/*
 * Functional interface for a source that pushes values of type T to a given RxJava Observer.
 */
package o;

@FunctionalInterface
public interface minorAxisDistance<T> {
    void subscribe(io.reactivex.rxjava3.core.Observer<? super T> observer);
}
