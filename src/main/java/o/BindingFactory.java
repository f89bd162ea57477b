package o;

import javax.inject.Provider;

/** A generated factory that provides one binding on each get. */
public interface BindingFactory<T> extends Provider<T> {
}
