/*
 * Describes one URL-click analytics event as an immutable value and turns it into a map of event
 * properties. channelUrl and url are required and checked for null in the constructor. The other
 * seven fields are optional, and a null one is left out of the map rather than stored as null.
 * equals, hashCode and toString cover all nine fields, so two events with the same values compare
 * equal.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class approxLength implements centerY {
    private final MonotonicCurveFit channelUrl;
    private final ChannelCustomTypeValue channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final getObject isAdmin;
    private final getStrClass isInternalUrl;
    private final GroupBooleanValue isGroup;
    private final leftToLeft otherUserId;
    private final barrier source;
    private final UrlValue url;

    public approxLength(MonotonicCurveFit channelUrl, ChannelCustomTypeValue channelCustomType, ChannelMemberCount channelMemberCount, getObject isAdmin, getStrClass isInternalUrl, GroupBooleanValue isGroup, leftToLeft otherUserId, barrier source, UrlValue url) {
        // Only the two required fields are checked. invoke and hashCode then dereference them
        // without null checks.
        Intrinsics.checkNotNullParameter(channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(url, "_url");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.isAdmin = isAdmin;
        this.isInternalUrl = isInternalUrl;
        this.isGroup = isGroup;
        this.otherUserId = otherUserId;
        this.source = source;
        this.url = url;
    }

    @Override // o.centerY
    public Map<String, Object> invoke() {
        // A new HashMap is built on each call, so changes a caller makes to it do not reach later
        // calls. HashMap keeps no insertion order.
        HashMap hashMap = new HashMap();
        hashMap.put("eventName", "UrlClicked");
        hashMap.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomTypeValue channelCustomType = this.channelCustomType;
        // Each optional field adds its key only when present. An event with only the two required
        // fields yields three keys: eventName, channelUrl and url.
        if (channelCustomType != null) {
            hashMap.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            hashMap.put("channel_member_count", channelMemberCount.getValue());
        }
        getObject isAdmin = this.isAdmin;
        if (isAdmin != null) {
            hashMap.put("isAdmin", isAdmin.getValue());
        }
        getStrClass isInternalUrl = this.isInternalUrl;
        if (isInternalUrl != null) {
            // This flag is read through getUrl and stored under a key that differs from its field
            // name.
            hashMap.put("isDream11URL", isInternalUrl.getUrl());
        }
        GroupBooleanValue isGroup = this.isGroup;
        if (isGroup != null) {
            hashMap.put("isGroup", isGroup.getValue());
        }
        leftToLeft otherUserId = this.otherUserId;
        if (otherUserId != null) {
            hashMap.put("other_user_id", otherUserId.getValue());
        }
        barrier source = this.source;
        if (source != null) {
            hashMap.put("source", source.CampaignStorageManager$storage$2());
        }
        hashMap.put("url", this.url.getUrl());
        return hashMap;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof approxLength)) {
            return false;
        }
        approxLength approxlength = (approxLength) obj;
        // Fields are compared in declaration order with the null-aware Intrinsics.areEqual,
        // stopping at the first mismatch.
        if (!Intrinsics.areEqual(this.channelUrl, approxlength.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, approxlength.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, approxlength.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, approxlength.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isInternalUrl, approxlength.isInternalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGroup, approxlength.isGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, approxlength.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, approxlength.source)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, approxlength.url);
    }

    public int hashCode() {
        // channelUrl needs no null check because the constructor rejects null. Each optional field
        // adds 0 when null.
        int hashCode = this.channelUrl.hashCode();
        ChannelCustomTypeValue channelCustomType = this.channelCustomType;
        int i = 0;
        int hashCode2 = (hashCode * 31) + (channelCustomType == null ? 0 : channelCustomType.hashCode());
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int hashCode3 = channelMemberCount == null ? 0 : channelMemberCount.hashCode();
        getObject isAdmin = this.isAdmin;
        int hashCode4 = isAdmin == null ? 0 : isAdmin.hashCode();
        getStrClass isInternalUrl = this.isInternalUrl;
        int hashCode5 = isInternalUrl == null ? 0 : isInternalUrl.hashCode();
        GroupBooleanValue isGroup = this.isGroup;
        int hashCode6 = isGroup == null ? 0 : isGroup.hashCode();
        leftToLeft otherUserId = this.otherUserId;
        int hashCode7 = otherUserId == null ? 0 : otherUserId.hashCode();
        barrier source = this.source;
        if (source != null) {
            i = source.hashCode();
        }
        // Folds the nine per-field hashes in field order as h = h * 31 + next, and int overflow
        // wraps silently. For example, with every optional field null the result is
        // channelUrl.hashCode() * 31^8 + url.hashCode().
        return (((((((((((((hashCode2 * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + i) * 31) + this.url.hashCode();
    }

    public String toString() {
        // The labels here carry an underscore prefix and some differ from both the field names and
        // the map keys, so this text does not match invoke's keys.
        return "UrlClicked(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _isAdmin=" + this.isAdmin + ", _isExampleAppURL=" + this.isInternalUrl + ", _isGroup=" + this.isGroup + ", _other_user_id=" + this.otherUserId + ", _source=" + this.source + ", _url=" + this.url + ')';
    }
}
