/*
 * Abstract source whose subclasses supply bind and a subscribeActual that takes a
 * ConnectionObserver.
 */
package o;

public abstract class Bindable<T> extends BaseSource<T> {
    public abstract void bind();

    public abstract void subscribeActual(ConnectionObserver<? super DisposableResource> observer);
}
