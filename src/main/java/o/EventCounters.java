/*
 * Holds two string-keyed maps, one of Integer counts and one of optimize entries, marked @Expose
 * for Gson. The getters return the stored maps themselves, not copies.
 */
package o;

import com.google.gson.annotations.Expose;

import java.util.HashMap;

public final class EventCounters {
    @LocationManagerCompat$Api28Impl(Instrument = "defaultAction")
    @Expose
    private HashMap<String, Integer> defaultActionCounts;
    @LocationManagerCompat$Api28Impl(Instrument = "event")
    @Expose
    private HashMap<String, optimize> events;

    public final HashMap<String, Integer> getDefaultActionCounts() {
        return this.defaultActionCounts;
    }

    public final HashMap<String, optimize> getEvents() {
        return this.events;
    }
}
