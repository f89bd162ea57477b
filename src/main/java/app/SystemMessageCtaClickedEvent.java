/*
 * Immutable analytics event for SystemMessageCTAClicked, built from six typed wrapper values.
 * getProperties flattens them into a string-keyed map, and equals, hashCode and toString treat the
 * six fields as the event's value. Member count and admin flag are optional; the other four must
 * be non-null.
 */
package app;

import o.ChannelMemberCount;

import java.util.HashMap;
import java.util.Map;

public final class SystemMessageCtaClickedEvent implements AnalyticsEvent {
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final IsAdmin isAdmin;
    private final Source source;
    private final SystemMessageType systemMessageType;

    /**
     * Member count and admin flag skip the checks and may be null; the other four go through
     * Checks.checkNotNullParameter under their property-style names.
     */
    public SystemMessageCtaClickedEvent(ChannelUrl channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, IsAdmin isAdmin, Source source, SystemMessageType systemMessageType) {
        Checks.checkNotNullParameter(channelUrl, "_channelUrl");
        Checks.checkNotNullParameter(channelCustomType, "_channel_custom_type");
        Checks.checkNotNullParameter(source, "_source");
        Checks.checkNotNullParameter(systemMessageType, "_systemMessageType");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.source = source;
        this.systemMessageType = systemMessageType;
    }

    @Override
    public Map<String, Object> getProperties() {
        // A new HashMap is built on each call, so changing one result does not change the event or
        // later results.
        Map<String, Object> properties = new HashMap<>();
        properties.put("eventName", "SystemMessageCTAClicked");
        properties.put("channelUrl", this.channelUrl.getValue());
        properties.put("channel_custom_type", this.channelCustomType.getValue());
        // Optional fields are left out rather than stored as null, so a key is either present with
        // a value or absent.
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            properties.put("channel_member_count", channelMemberCount.getValue());
        }
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            properties.put("isAdmin", isAdmin.getValue());
        }
        properties.put("source", this.source.getValue());
        properties.put("systemMessageType", this.systemMessageType.getValue());
        return properties;
    }

    /**
     * Compares all six fields in declaration order through Checks.areEqual and stops at the first
     * mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemMessageCtaClickedEvent)) {
            return false;
        }
        SystemMessageCtaClickedEvent other = (SystemMessageCtaClickedEvent) obj;
        if (!Checks.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Checks.areEqual(this.systemMessageType, other.systemMessageType)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with null optionals counted as 0.
     * If every present field hashes to 1 and both optionals are null, the result is 29552704. int
     * overflow wraps silently.
     */
    public int hashCode() {
        int hashCode = ((this.channelUrl.hashCode() * 31) + this.channelCustomType.hashCode()) * 31;
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int adminHash = 0;
        int hashCode2 = (hashCode + (channelMemberCount == null ? 0 : channelMemberCount.hashCode())) * 31;
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            adminHash = isAdmin.hashCode();
        }
        return ((((hashCode2 + adminHash) * 31) + this.source.hashCode()) * 31) + this.systemMessageType.hashCode();
    }

    /**
     * Labels each field with its constructor parameter name and prints a null optional as "null".
     */
    public String toString() {
        return "SystemMessageCTAClicked(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _source=" + this.source + ", _systemMessageType=" + this.systemMessageType + ')';
    }
}
