package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One event's entry in the events configuration (the {@code event} map of {@link EventCounters},
 * the config map that {@code createSlackVariable} reads by event name): the destinations listed for
 * that event. It is read from JSON and never set in code.
 */
public final class optimize {
    @SerializedName(value = "destinations")
    private List<String> destinations;

    public final List<String> getDestinations() {
        return this.destinations;
    }
}
