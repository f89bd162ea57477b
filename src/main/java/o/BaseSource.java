package o;

/** Base of the value sources (Bindable is one that is bound to its observers on bind()). */
public abstract class BaseSource<T> {
}
