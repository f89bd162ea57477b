package o;

import java.util.HashMap;

public final class EventCounters {
    /**
     * The fields start null and stay null unless assigned. The getters return the held maps
     * themselves, not copies.
     */
    @LocationManagerCompat$Api28Impl(Instrument = "defaultAction")
    @LocationManagerCompat$Api30Impl
    private HashMap<String, Integer> defaultActionCounts;
    @LocationManagerCompat$Api28Impl(Instrument = "event")
    @LocationManagerCompat$Api30Impl
    private HashMap<String, optimize> events;

    public final HashMap<String, Integer> getDefaultActionCounts() {
        return this.defaultActionCounts;
    }

    public final HashMap<String, optimize> getEvents() {
        return this.events;
    }
}
