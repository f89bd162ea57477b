package o;

import java.util.Set;

/**
 * Written for o.SetProducers (list n): holds the set that SetProducers.of wraps.
 */
public final class SetProducer<A> {
    public final Set<? extends A> set;

    public SetProducer(Set<? extends A> set) {
        this.set = set;
    }
}
