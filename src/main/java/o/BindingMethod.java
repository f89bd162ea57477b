/*
 * Flowable base that is also a Converter and a Source. serialized() returns the object itself when
 * it is already a SerializedWrapper, so repeated calls do not stack wrappers.
 */
package o;

import io.reactivex.Flowable;

public abstract class BindingMethod<T> extends Flowable<T> implements Converter<T, T>, Source<T> {
    public final BindingMethod<T> serialized() {
        return (this instanceof SerializedWrapper ? this : new SerializedWrapper(this));
    }
}
