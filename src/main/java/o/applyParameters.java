/*
 * Describes a ChatImageUploadInitiated analytics event as a value object. getProperties builds a
 * map keyed by event field names; channelUrl is always present, and each other field is added only
 * when it was set. equals and hashCode compare all six fields. Every field may be null except the
 * channel URL, which the constructor checks.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class applyParameters
implements centerY {
    /**
     * Required field. Because the constructor rejects null, getProperties and hashCode can
     * dereference it without a check.
     */
    private final MonotonicCurveFit channelUrl;
    private final KeyFrameArray$FloatArray customType;
    private final ChannelMemberCount memberCount;
    private final getObject isAdmin;
    private final leftToLeft otherUser;
    private final barrier source;

    /**
     * Only _channelUrl is null-checked; a null there throws from checkNotNullParameter naming that
     * parameter, while the other five are stored as given.
     */
    public applyParameters(MonotonicCurveFit _channelUrl, KeyFrameArray$FloatArray _customType, ChannelMemberCount _memberCount, getObject _isAdmin, leftToLeft _otherUser, barrier _source) {
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        this.channelUrl = _channelUrl;
        this.customType = _customType;
        this.memberCount = _memberCount;
        this.isAdmin = _isAdmin;
        this.otherUser = _otherUser;
        this.source = _source;
    }

    @Override
    public Map<String, Object> getProperties() {
        // A new map is built on each call, so a caller can change it without affecting later
        // calls.
        HashMap properties = new HashMap();
        properties.put("eventName", "ChatImageUploadInitiated");
        // The wrapped values go into the map, not the wrapper objects. A wrapper holding null
        // still adds its key with a null value, which HashMap accepts.
        properties.put("channelUrl", this.channelUrl.getValue());
        if (this.customType != null) {
            properties.put("channel_custom_type", this.customType.getValue());
        }
        if (this.memberCount != null) {
            properties.put("channel_member_count", this.memberCount.getValue());
        }
        if (this.isAdmin != null) {
            properties.put("isAdmin", this.isAdmin.getValue());
        }
        if (this.otherUser != null) {
            properties.put("other_user_id", this.otherUser.getValue());
        }
        if (this.source != null) {
            // source contributes through a different accessor than the other wrappers, so its map
            // value comes from CampaignStorageManager$storage$2.
            properties.put("source", this.source.CampaignStorageManager$storage$2());
        }
        return properties;
    }

    /**
     * areEqual treats two nulls as equal, so two events that both omit a field still match on it.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof applyParameters)) {
            return false;
        }
        applyParameters params = (applyParameters)other;
        if (!Intrinsics.areEqual(this.channelUrl, params.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customType, params.customType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberCount, params.memberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, params.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUser, params.otherUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, params.source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The chain multiplies by 31 and uses 0 for absent fields, matching equals so that equal
        // events get equal hashes.
        int result = this.channelUrl.hashCode();
        result = result * 31 + (this.customType == null ? 0 : this.customType.hashCode());
        result = result * 31 + (this.memberCount == null ? 0 : this.memberCount.hashCode());
        result = result * 31 + (this.isAdmin == null ? 0 : this.isAdmin.hashCode());
        result = result * 31 + (this.otherUser == null ? 0 : this.otherUser.hashCode());
        result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
        return result;
    }

    public String toString() {
        // These labels follow the constructor parameter names rather than the map keys, and they
        // print the wrappers themselves.
        return "ChatImageUploadInitiated(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.customType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUser + ", _source=" + this.source + ')';
    }
}
