/*
 * Builds the MessageRequestInteracted analytics event from a channel URL, a selection and three
 * optional properties (rank, source, filled state). invoke always writes the event name, channel
 * URL and selection, and adds each optional value only when it is present. equals and hashCode
 * both cover all five fields, with hashCode using 0 for null optionals.
 */
package app;

import o.SelectionString;

import java.util.HashMap;
import java.util.Map;

public final class MessageRequestInteracted implements AnalyticsEvent {
    private final ChannelUrlProperty channelUrl;
    private final RankProperty rank;
    private final SelectionString selection;
    private final SourceProperty source;
    private final StateFilledProperty stateFilled;

    /**
     * Only _channelUrl and _selection are checked; _rank, _source and _state_filled may be null.
     */
    public MessageRequestInteracted(ChannelUrlProperty _channelUrl, RankProperty _rank, SelectionString _selection, SourceProperty _source, StateFilledProperty _state_filled) {
        Checks.checkNotNull(_channelUrl, "_channelUrl");
        Checks.checkNotNull(_selection, "_selection");
        this.channelUrl = _channelUrl;
        this.rank = _rank;
        this.selection = _selection;
        this.source = _source;
        this.stateFilled = _state_filled;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("eventName", "MessageRequestInteracted");
        map.put("channelUrl", this.channelUrl.value());
        if (this.rank != null) {
            map.put("rank", this.rank.rank());
        }
        // selection is written unconditionally; HashMap keeps no insertion order, so the order of
        // these puts does not reach the result.
        map.put("selection", this.selection.getValue());
        if (this.source != null) {
            map.put("source", this.source.value());
        }
        if (this.stateFilled != null) {
            map.put("state_filled", this.stateFilled.stateFilled());
        }
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageRequestInteracted)) {
            return false;
        }
        MessageRequestInteracted that = (MessageRequestInteracted) other;
        if (!Checks.areEqual(this.channelUrl, that.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.rank, that.rank)) {
            return false;
        }
        if (!Checks.areEqual(this.selection, that.selection)) {
            return false;
        }
        if (!Checks.areEqual(this.source, that.source)) {
            return false;
        }
        return Checks.areEqual(this.stateFilled, that.stateFilled);
    }

    @Override
    public int hashCode() {
        // i is the stateFilled hash, left at 0 when that field is null.
        int i = 0;
        int result = this.channelUrl.hashCode();
        int hashCode = this.rank == null ? 0 : this.rank.hashCode();
        int hashCode2 = this.selection.hashCode();
        int hashCode3 = this.source == null ? 0 : this.source.hashCode();
        if (this.stateFilled != null) {
            i = this.stateFilled.hashCode();
        }
        // Five-field fold with multiplier 31; e.g. channelUrl hash 2, selection hash 3 and null
        // optionals give 2*31^4 + 3*31^2 = 1847042 + 2883 = 1849925.
        return (((((((result * 31) + hashCode) * 31) + hashCode2) * 31) + hashCode3) * 31) + i;
    }

    @Override
    public String toString() {
        return "MessageRequestInteracted(_channelUrl=" + this.channelUrl + ", _rank=" + this.rank + ", _selection=" + this.selection + ", _source=" + this.source + ", _state_filled=" + this.stateFilled + ')';
    }
}
