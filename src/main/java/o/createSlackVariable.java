/*
 * Process-wide static store deciding which event destinations an event is sent to. setFlags merges
 * integer switches into a key-to-boolean flag map, and setConfigMap installs per-event-name
 * configs that may list destination keys. buildRows combines both maps with an optional explicit
 * destination list and returns one row per chosen destination. The getters expose the live maps,
 * not copies.
 */
package o;

import com.dream.sports.events.filters.EventDestinations;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import shared.EventMetrics;

public final class createSlackVariable {
    public static final createSlackVariable INSTANCE;
    /**
     * Set and read only through its accessors; buildRows does not look at it.
     */
    private static boolean enabled;
    private static HashMap<String, optimize> configMap;
    /**
     * Destination key to on/off flag, filled by setFlags and walked by buildRows.
     */
    private static HashMap<String, Boolean> flagMap;

    private createSlackVariable() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static HashMap<String, Boolean> getFlagMap() {
        return flagMap;
    }

    public static HashMap<String, optimize> getConfigMap() {
        return configMap;
    }

    public static void setEnabled(boolean flag) {
        enabled = flag;
    }

    public static void setFlags(HashMap<String, Integer> defaultMap) {
        Intrinsics.checkNotNullParameter(defaultMap, "defaultMap");
        for (Iterator iterator = ((Map) defaultMap).entrySet().iterator(); iterator.hasNext(); ) {
            // Only the integer 1 becomes true; 0, 2 or negative values all become false. Keys
            // already present are overwritten, and keys absent from the argument keep their old
            // flags.
            Map.Entry entry = (Map.Entry) iterator.next();
            ((Map) createSlackVariable.getFlagMap()).put(entry.getKey(), Boolean.valueOf(((Number) entry.getValue()).intValue() == 1));
        }

    }

    public static void setConfigMap(HashMap<String, optimize> reversedActionsMap) {
        Intrinsics.checkNotNullParameter(reversedActionsMap, "reversedActionsMap");
        // The caller's map object itself is kept, so later changes the caller makes to it show up
        // in buildRows.
        configMap = reversedActionsMap;
    }

    /**
     * Every row is created as createRow(true, event). Keys from the flag map are turned into
     * destinations with displayReadableRows.fromKey, and a later put for the same destination
     * replaces the earlier row.
     */
    public static HashMap<EventDestinations, createRow> buildRows(List<? extends EventDestinations> list, EventMetrics event) {
        Intrinsics.checkNotNullParameter(event, "event");
        HashMap<EventDestinations, createRow> hashmap = new HashMap<>();
        Iterator iterator = ((Map) createSlackVariable.getFlagMap()).entrySet().iterator();
        do {
            if (!iterator.hasNext())
                break;
            Map.Entry entry = (Map.Entry) iterator.next();
            Unit result;
            // If no config exists for the event name, a flag entry is added exactly when its flag
            // is true.
            if (createSlackVariable.getConfigMap().containsKey(event.getName()))
            {
                optimize config = createSlackVariable.getConfigMap().get(event.getName());
                List<String> destinations;
                if (config != null)
                {
                    destinations = config.getDestinations();
                } else
                {
                    destinations = null;
                }
                // When the config lists destinations, listing a key inverts its flag. For example,
                // with flags a=true and b=false and destinations [b], a is added (not listed,
                // true) and b is added (listed, false).
                if (destinations != null)
                {
                    if (destinations.contains(entry.getKey()))
                    {
                        if (!((Boolean) entry.getValue()).booleanValue())
                            ((Map) hashmap).put(displayReadableRows.fromKey((String) entry.getKey()), new createRow(true, event));
                    } else
                    if (((Boolean) entry.getValue()).booleanValue())
                        ((Map) hashmap).put(displayReadableRows.fromKey((String) entry.getKey()), new createRow(true, event));
                    result = Unit.INSTANCE;
                } else
                {
                    result = null;
                }
                // A result of null means the config entry was null or had no destination list; the
                // code then falls back to the plain flag.
                if (result == null && ((Boolean) entry.getValue()).booleanValue())
                    ((Map) hashmap).put(displayReadableRows.fromKey((String) entry.getKey()), new createRow(true, event));
            } else
            if (((Boolean) entry.getValue()).booleanValue())
                ((Map) hashmap).put(displayReadableRows.fromKey((String) entry.getKey()), new createRow(true, event));
        } while (true);
        // An explicitly passed destination whose key is not in the flag map is always added,
        // whatever the config says. Destinations that do have a flag key are decided only by the
        // loop above. A null list adds nothing.
        if (list != null)
        {
            for (EventDestinations destination : list)
            {
                if (!createSlackVariable.getFlagMap().containsKey(displayReadableRows.toKey(destination)))
                    ((Map) hashmap).put(destination, new createRow(true, event));
            }

        }
        return hashmap;
    }

    public static HashMap<String, String> newStringMap() {
        return new HashMap<>();
    }

    static {
        // Both maps start empty, so buildRows returns only the explicit destinations until
        // setFlags has been called.
        INSTANCE = new createSlackVariable();
        flagMap = new HashMap<>();
        configMap = new HashMap<>();
    }
}
