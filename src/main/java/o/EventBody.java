/*
 * Value object pairing an event name with a property map, where equality and hashing cover both
 * fields and the JsonName annotations give each field its key name.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventBody {

    @JsonName(name = "eventName")
    private final String eventName;

    @JsonName(name = "props")
    private Map<String, ? extends Object> props;

    public EventBody(String eventName, Map<String, ? extends Object> props) {
        Intrinsics.checkNotNullParameter((Object)eventName, "eventName");
        Intrinsics.checkNotNullParameter(props, "params");
        this.eventName = eventName;
        this.props = props;
    }

    /**
     * Bit 0 of n swaps in an empty name and bit 1 a fresh empty HashMap, so n = 3 replaces both;
     * the no-argument constructor relies on this to avoid passing nulls to the checked
     * constructor.
     */
    public EventBody (String eventName, final Map map, final int n) {
        this((n & 0x1) != 0 ? "" : eventName, (n & 0x2) != 0 ? new HashMap() : map);
    }

    public EventBody(){
        this(null,null, 3);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventBody)) {
            return false;
        }
        final EventBody eventBody = (EventBody)o;
        return Intrinsics.areEqual((Object)eventName, (Object)eventBody.eventName) && Intrinsics.areEqual(props, eventBody.props);
    }

    public int hashCode() {
        return eventName.hashCode() * 31 + props.hashCode();
    }

    public String toString() {
        return "EventBody(eventName=" + eventName + ", params=" + props + ')';
    }
}
