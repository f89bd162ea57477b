/*
 * Lazily created, process-wide holder of a set of GnssStatusCompat$ConstellationType values, which
 * callers read through a read-only view.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConstellationRegistry {
    /**
     * volatile lets the double-checked creation in getInstance hand a fully built instance to
     * other threads.
     */
    private static volatile ConstellationRegistry instance;
    private final Set<GnssStatusCompat$ConstellationType> constellationTypes = new HashSet();

    ConstellationRegistry() {
    }

    Set<GnssStatusCompat$ConstellationType> getConstellationTypes() {
        Set<GnssStatusCompat$ConstellationType> unmodifiableSet;
        synchronized (this.constellationTypes) {
            // The returned view is backed by the live set, not a copy, so later changes to the set
            // show through it.
            unmodifiableSet = Collections.unmodifiableSet(this.constellationTypes);
        }
        return unmodifiableSet;
    }

    public static ConstellationRegistry getInstance() {
        if (instance == null) {
            synchronized (ConstellationRegistry.class) {
                if (instance == null) {
                    instance = new ConstellationRegistry();
                }
            }
        }
        return instance;
    }
}
