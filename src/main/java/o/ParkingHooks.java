package o;

import kotlinx.coroutines.AbstractTimeSource;

/**
 * kotlinx.coroutines' time-source hook (the private {@code timeSource} of kotlinx-coroutines-core,
 * which only the library's own tests install to take over parking) under the name
 * {@code o.ThreadParker} reads. The served library's hook can't be read from outside it (only its
 * synthetic accessors reach it) and nothing in the tree installs one, so {@link #current()} is null,
 * as the library's is outside its tests: the runner thread is unparked directly.
 */
final class ParkingHooks {
    private ParkingHooks() {
    }

    static AbstractTimeSource current() {
        return null;
    }
}
