/*
 * Holds an optional flow, selection and source for a chat carousel scroll and turns them into an
 * analytics property map. getProperties always sets eventName and adds each other key only when
 * its field is non-null, storing that field's getValue() result. equals, hashCode and toString all
 * work over the same three fields, and any of them may be null.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ChatCarouselScrolledEvent implements AnalyticsEvent {
    private final FlowValue flow;

    private final SelectionString selection;

    private final SourceValue source;

    public ChatCarouselScrolledEvent(FlowValue flow, SelectionString selection, SourceValue source) {
        this.flow = flow;
        this.selection = selection;
        this.source = source;
    }

    // Each set bit of mask replaces the matching argument with null.
    public ChatCarouselScrolledEvent(FlowValue flow, SelectionString selection, SourceValue source, int mask) {
        // For example, mask 5 (binary 101) nulls flow and source and keeps selection. Mask 0 keeps
        // all three arguments.
        this(((mask & 1) != 0) ? null : flow, ((mask & 2) != 0) ? null : selection, ((mask & 4) != 0) ? null : source);
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ChatCarouselScrolled");
        FlowValue flowValue = this.flow;
        // A null field leaves its key out of the map rather than mapping it to null.
        if (flowValue != null) map.put("flow", flowValue.getValue());
        SelectionString selectionValue = this.selection;
        if (selectionValue != null) map.put("selection", selectionValue.getValue());
        SourceValue sourceValue = this.source;
        if (sourceValue != null) map.put("source", sourceValue.getValue());
        return map;
    }

    public ChatCarouselScrolledEvent() {
        // Mask 7 sets all three bits, so every field is null and getProperties yields a map
        // holding only eventName.
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatCarouselScrolledEvent)) return false;
        if (!Checks.areEqual(this.flow, ((ChatCarouselScrolledEvent) other).flow)) return false;
        if (!Checks.areEqual(this.selection, ((ChatCarouselScrolledEvent) other).selection)) return false;
        if (!Checks.areEqual(this.source, ((ChatCarouselScrolledEvent) other).source)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        FlowValue flowValue = this.flow;
        int intSource = 0;
        int intFlow = (flowValue == null ? 0 : flowValue.hashCode());
        SelectionString selectionValue = this.selection;
        int intSelection = (selectionValue == null ? 0 : selectionValue.hashCode());
        SourceValue sourceValue = this.source;
        if (sourceValue != null) intSource = sourceValue.hashCode();
        // Combines the three hashes with multiplier 31, counting a null field as 0. An event with
        // all fields null therefore hashes to 0.
        return ((intFlow * 31 + intSelection) * 31 + intSource);
    }

    @Override
    public String toString() {
        return "ChatCarouselScrolled(_flow=" + this.flow + ", _selection=" + this.selection + ", _source=" + this.source + ')';
    }
}
