/*
 * Immutable TrackingEvent for the pop-up with eventName "ExitGroupPopupCanceled". The channel URL
 * is required; custom type, member count, admin flag and other user id are optional. getProperties
 * writes each present field into a fresh HashMap. Its key spellings (channelUrl, isAdmin,
 * other_user_id) and its member-count getter (getValue) differ from ExitGroupPopUpClicked. equals
 * and hashCode cover all five fields, keeping equal events interchangeable as map keys.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ExitGroupPopupCanceled
        implements TrackingEvent
{
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final AdminFlag isAdmin;
    private final OtherUserId otherUserId;

    /**
     * Only _channelUrl is checked, so getProperties and hashCode can dereference channelUrl
     * directly. The four other fields may be null.
     */
    public ExitGroupPopupCanceled(ChannelUrl _channelUrl, ChannelCustomType channelCustomType, ChannelMemberCount channelMemberCount, AdminFlag isAdmin, OtherUserId otherUserId)
    {
        Checks.checkParameterIsNotNull(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
    }

    @Override
    public Map<String, Object> getProperties()
    {
        // Always emits eventName and channelUrl. Every other key appears only when its field is
        // non-null, so a fully minimal event gives a two-entry map.
        Map<String, Object> map = (Map)new HashMap();
        map.put("eventName", "ExitGroupPopupCanceled");
        map.put("channelUrl", this.channelUrl.getUrl());
        Object value = this.channelCustomType;
        if (value != null) {
            map.put("channel_custom_type", ((ChannelCustomType)value).getCustomType());
        }
        value = this.channelMemberCount;
        if (value != null) {
            map.put("channel_member_count", ((ChannelMemberCount)value).getValue());
        }
        value = this.isAdmin;
        if (value != null) {
            map.put("isAdmin", ((AdminFlag)value).isAdmin());
        }
        value = this.otherUserId;
        if (value != null) {
            map.put("other_user_id", ((OtherUserId)value).getUserId());
        }
        return map;
    }

    @Override
    public boolean equals(Object other)
    {
        // Checks the URL first, then the optional fields in declaration order, stopping at the
        // first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExitGroupPopupCanceled)) {
            return false;
        }
        other = (ExitGroupPopupCanceled)other;
        if (!Checks.areEqual(this.channelUrl, ((ExitGroupPopupCanceled)other).channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, ((ExitGroupPopupCanceled)other).channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, ((ExitGroupPopupCanceled)other).channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, ((ExitGroupPopupCanceled)other).isAdmin)) {
            return false;
        }
        return Checks.areEqual(this.otherUserId, ((ExitGroupPopupCanceled)other).otherUserId);
    }

    @Override
    public int hashCode()
    {
        int i = this.channelUrl.hashCode();
        Object value = this.channelCustomType;
        // j defaults to 0 and is overwritten only when otherUserId is present. The other optional
        // fields set their slot explicitly in both branches.
        int j = 0;
        int k;
        if (value == null) {
            k = 0;
        } else {
            k = ((ChannelCustomType)value).hashCode();
        }
        value = this.channelMemberCount;
        int m;
        if (value == null) {
            m = 0;
        } else {
            m = ((ChannelMemberCount)value).hashCode();
        }
        value = this.isAdmin;
        int n;
        if (value == null) {
            n = 0;
        } else {
            n = ((AdminFlag)value).hashCode();
        }
        value = this.otherUserId;
        if (value != null) {
            j = ((OtherUserId)value).hashCode();
        }
        // Combines the five hashes with 31 as multiplier. With only the URL set, the result is
        // urlHash times 31 to the fourth power, which is 923521 times urlHash and wraps in int
        // arithmetic.
        return (((i * 31 + k) * 31 + m) * 31 + n) * 31 + j;
    }

    @Override
    public String toString()
    {
        return "ExitGroupPopupCanceled(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
    }
}
