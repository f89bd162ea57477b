package o;

/**
 * Written for o.createSwitchThumbColorStateList, which only implements its callback type.
 */
public final class compareTo {
    private compareTo() {
    }

    /** A callback that takes one value. */
    public interface invoke {
        void accept(Object value);
    }
}
