package o;

/** Observes a source's connection (Bindable.subscribeActual hands it the connection's resource). */
public interface ConnectionObserver<T> {
}
