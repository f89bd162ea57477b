/*
 * Immutable TrackingEvent that holds four optional channel attributes and one required
 * StringValue. getProperties flattens these fields into a fresh HashMap under analytics keys and
 * tags the map with eventName "ExitGroupPopUpClicked". equals, hashCode and toString each cover
 * all five fields, so two events built from equal parts behave as one key in hash-based
 * collections.
 */
package o;

import app.StringValue;

import java.util.HashMap;
import java.util.Map;

public final class ExitGroupPopUpClicked
        implements TrackingEvent
{
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ChannelUrlParam channelUrl;
    private final IsAdmin isAdmin;
    private final StringValue value;

    /**
     * Only _value is null-checked. Each of the four channel attributes may be null, and a null
     * attribute is left out of the property map and counts as 0 in the hash.
     */
    public ExitGroupPopUpClicked(ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, ChannelUrlParam channelUrl, IsAdmin isAdmin, StringValue _value)
    {
        Checks.checkParameterIsNotNull(_value, "_value");
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.channelUrl = channelUrl;
        this.isAdmin = isAdmin;
        this.value = _value;
    }

    @Override
    public Map<String, Object> getProperties()
    {
        // Builds a new map on each call. eventName and value are always present, and each optional
        // field adds its key only when it is non-null. For example, an event with only isAdmin set
        // yields three entries.
        Map<String, Object> map = (Map)new HashMap();
        map.put("eventName", "ExitGroupPopUpClicked");
        Object field = this.channelCustomType;
        if (field != null) {
            map.put("channel_custom_type", ((ChannelCustomType)field).getCustomType());
        }
        field = this.channelMemberCount;
        if (field != null) {
            map.put("channel_member_count", ((ChannelMemberCount)field).getMemberCount());
        }
        field = this.channelUrl;
        if (field != null) {
            map.put("channelurl", ((ChannelUrlParam)field).getValue());
        }
        field = this.isAdmin;
        if (field != null) {
            map.put("isadmin", ((IsAdmin)field).getValue());
        }
        // value is read without a null test because the constructor rejected a null _value.
        map.put("value", this.value.getValue());
        return map;
    }

    @Override
    public boolean equals(Object other)
    {
        // Compares the fields in declaration order with Checks.areEqual and returns false at the
        // first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExitGroupPopUpClicked)) {
            return false;
        }
        other = (ExitGroupPopUpClicked)other;
        if (!Checks.areEqual(this.channelCustomType, ((ExitGroupPopUpClicked)other).channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, ((ExitGroupPopUpClicked)other).channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.channelUrl, ((ExitGroupPopUpClicked)other).channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, ((ExitGroupPopUpClicked)other).isAdmin)) {
            return false;
        }
        return Checks.areEqual(this.value, ((ExitGroupPopUpClicked)other).value);
    }

    @Override
    public int hashCode()
    {
        ChannelCustomType customType = this.channelCustomType;
        int i;
        if (customType == null) {
            i = 0;
        } else {
            i = customType.hashCode();
        }
        ChannelMemberCount memberCount = this.channelMemberCount;
        int k;
        if (memberCount == null) {
            k = 0;
        } else {
            k = memberCount.hashCode();
        }
        ChannelUrlParam link = this.channelUrl;
        int i1;
        if (link == null) {
            i1 = 0;
        } else {
            i1 = link.hashCode();
        }
        IsAdmin admin = this.isAdmin;
        int m;
        if (admin == null) {
            m = 0;
        } else {
            m = admin.hashCode();
        }
        int n = this.value.hashCode();
        // Folds the five field hashes with multiplier 31 in declaration order. For example, all
        // optional fields null and a value hash of 7 gives 7.
        return (((i * 31 + k) * 31 + i1) * 31 + m) * 31 + n;
    }

    @Override
    public String toString()
    {
        return "ExitGroupPopUpClicked(_channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _channelurl=" + this.channelUrl + ", _isadmin=" + this.isAdmin + ", _value=" + this.value + ')';
    }
}
