/*
 * Passes its value, releaser, leak handler and failure straight to the CloseableReference
 * constructor.
 */
package o;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;

/**
 * A reference whose clone is itself and whose close does nothing.
 */
public class ResultWrapper<T> extends CloseableReference<T> {
    ResultWrapper(T value, ResourceReleaser<T> resultSideEffects, CloseableReference.LeakHandler backPressMode, Throwable failure) {
        super(value, resultSideEffects, backPressMode, failure, false);
    }

    public CloseableReference<T> cloneReference() {
        return this;
    }

    @Override
    public CloseableReference<T> clone() {
        return cloneReference();
    }

    /**
     * Because this method is empty, close on this reference never runs the releaser.
     */
    @Override
    public void close() {
    }
}
