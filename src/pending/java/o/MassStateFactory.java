package o;

/**
 * Builds mass states backed by MassStateImpl.
 */
public final class MassStateFactory {
    // Bit 1 of the mask selects the default (null) parent
    public static DynamicAnimation$MassState createMassState(MassStateParent parent, int mask) {
        // Mask 1 or 3 discards the given parent, while 0 or 2 keeps it.
        if ((mask & 1) != 0) {
            parent = null;
        }
        return createMassState(parent);
    }

    /**
     * The cast only succeeds while MassStateImpl is a DynamicAnimation$MassState.
     */
    public static final DynamicAnimation$MassState createMassState(MassStateParent parent) {
        return (DynamicAnimation$MassState) new MassStateImpl(parent);
    }
}
