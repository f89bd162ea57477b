package o;

/**
 * Written for o.createSwitchThumbColorStateList, whose constructor takes (and ignores) an
 * {@link Instrument}: no members are called on it.
 */
public final class arrayContains {
    private arrayContains() {
    }

    public interface Instrument {
    }
}
