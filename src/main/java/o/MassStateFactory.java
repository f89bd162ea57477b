package o;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Builds mass states backed by JobImpl.
 */
public final class MassStateFactory {
    // Bit 1 of the mask selects the default (null) parent
    public static CompletableJob createMassState(Job parent, int mask) {
        // Mask 1 or 3 discards the given parent, while 0 or 2 keeps it.
        if ((mask & 1) != 0) {
            parent = null;
        }
        return createMassState(parent);
    }

    /**
     * The cast only succeeds while JobImpl is a CompletableJob.
     */
    public static final CompletableJob createMassState(Job parent) {
        return new JobImpl(parent);
    }
}
