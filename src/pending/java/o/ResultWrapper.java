package o;

/**
 * A reference whose clone is itself and whose close does nothing.
 */
public class ResultWrapper<T> extends CloseableRef<T> {
    ResultWrapper(T value, RefReleaser<T> resultSideEffects, CloseableRef.LeakHandler backPressMode, Throwable failure) {
        super(value, resultSideEffects, backPressMode, failure);
    }

    /**
     * Every clone is this same instance, and close does nothing here, so closing a clone never
     * releases the value.
     */
    @Override
    public CloseableRef<T> cloneReference() {
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneReference();
    }

    @Override
    public void close() {
    }
}
