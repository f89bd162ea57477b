/*
 * Builds the analytics payload for a contest-type choice. Three required parameter objects are
 * held, and getParams flattens each through getValue into a fresh map alongside a fixed event
 * name. Equality, hashing and toString use the same three fields, so two events with equal
 * parameters compare and hash alike.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CreateContestTypeSelectedEvent implements AnalyticsEvent {
    private final ChannelUrlParam channelUrl;
    private final SourceParam source;
    private final ContestTypeParam type;

    /**
     * Each argument is checked up front, so a null throws at construction rather than later inside
     * getParams.
     */
    public CreateContestTypeSelectedEvent(ChannelUrlParam _channelurl, SourceParam _source, ContestTypeParam _type) {
        Intrinsics.checkNotNullParameter(_channelurl, "_channelurl");
        Intrinsics.checkNotNullParameter(_source, "_source");
        Intrinsics.checkNotNullParameter(_type, "_type");
        this.channelUrl = _channelurl;
        this.source = _source;
        this.type = _type;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map is built on every call, so changing a returned map does not affect later
        // calls.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "CreateContestTypeSelected");
        map.put("channelurl", this.channelUrl.getValue());
        map.put("source", this.source.getValue());
        map.put("type", this.type.getValue());
        return map;
    }

    @Override
    public boolean equals(Object $other) {
        if (this == $other) {
            return true;
        }
        if (!($other instanceof CreateContestTypeSelectedEvent)) {
            return false;
        }
        CreateContestTypeSelectedEvent other = (CreateContestTypeSelectedEvent) $other;
        return !Intrinsics.areEqual(this.channelUrl, other.channelUrl) ? false : !Intrinsics.areEqual(this.source, other.source) ? false : Intrinsics.areEqual(this.type, other.type);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes in base 31 in declaration order: with hashes 1, 2 and 3 the
        // result is (1*31+2)*31+3 = 1026.
        return (((this.channelUrl.hashCode() * 31) + this.source.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("CreateContestTypeSelected(_channelurl=").append(this.channelUrl).append(", _source=").append(this.source).append(", _type=").append(this.type).append(')').toString();
    }
}
