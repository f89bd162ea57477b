/*
 * A BaseChannel whose buffer is reported as both empty and full at all times. All four predicates
 * are final and return true.
 */
package o;

public class AlwaysTrueState<E> extends BaseChannel<E> {
    /**
     * The callback goes unchanged to BaseChannel.
     */
    public AlwaysTrueState(Callback<? super E, UnitValue> callback) {
        super(callback);
    }

    @Override
    protected final boolean bufferAlwaysEmpty() {
        return true;
    }

    @Override
    protected final boolean bufferEmpty() {
        return true;
    }

    @Override
    protected final boolean bufferAlwaysFull() {
        return true;
    }

    @Override
    protected final boolean bufferFull() {
        return true;
    }
}
