/*
 * Holds the fields of one MediaAutoPlayTriggered event and turns them into a string-keyed map
 * through invoke, the method that the centerY interface declares. Channel URL, giphy media id and
 * media type must be non-null and are checked at construction, while custom type, member count,
 * admin flag and other user id may be null. invoke always writes eventName, channelUrl,
 * giphy_media_id and media_type, and writes each optional key only when its field is non-null.
 * equals and hashCode cover all seven fields, treating two nulls as equal.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAutoPlayTriggeredEvent implements centerY {
    private final MonotonicCurveFit channelUrl;
    private final KeyFrameArray$FloatArray channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final TypedValues$TransitionType giphyMediaId;
    private final getObject isAdmin;
    private final MediaType mediaType;
    private final leftToLeft otherUserId;

    /**
     * Only the first, fourth and sixth arguments are checked for null; the other four may be null,
     * and invoke, equals and hashCode each guard them before use.
     */
    public MediaAutoPlayTriggeredEvent(MonotonicCurveFit monotonicCurveFit, KeyFrameArray$FloatArray keyFrameArray$FloatArray, ChannelMemberCount buildwave, TypedValues$TransitionType typedValues$TransitionType, getObject getobject, MediaType gettarget, leftToLeft leftToLeft) {
        Intrinsics.checkNotNullParameter(monotonicCurveFit, "_channelUrl");
        Intrinsics.checkNotNullParameter(typedValues$TransitionType, "_giphy_media_id");
        Intrinsics.checkNotNullParameter(gettarget, "_media_type");
        this.channelUrl = monotonicCurveFit;
        this.channelCustomType = keyFrameArray$FloatArray;
        this.channelMemberCount = buildwave;
        this.giphyMediaId = typedValues$TransitionType;
        this.isAdmin = getobject;
        this.mediaType = gettarget;
        this.otherUserId = leftToLeft;
    }

    @Override // o.centerY
    public Map<String, Object> invoke() {
        // A new HashMap is built on every call, so callers get their own unordered map and
        // changing it does not touch this event.
        Map<String, Object> hashMap = new HashMap();
        hashMap.put("eventName", "MediaAutoPlayTriggered");
        hashMap.put("channelUrl", this.channelUrl.getValue());
        KeyFrameArray$FloatArray keyFrameArray$FloatArray = this.channelCustomType;
        // A null optional field leaves its key out of the map instead of mapping it to null; for
        // example, a null custom type yields a map without channel_custom_type.
        if (keyFrameArray$FloatArray != null) {
            hashMap.put("channel_custom_type", keyFrameArray$FloatArray.getValue());
        }
        ChannelMemberCount buildwave = this.channelMemberCount;
        if (buildwave != null) {
            hashMap.put("channel_member_count", buildwave.getValue());
        }
        // Unlike the other fields, the giphy id's map value comes from its invoke method rather
        // than from getValue.
        hashMap.put("giphy_media_id", this.giphyMediaId.invoke());
        getObject getobject = this.isAdmin;
        if (getobject != null) {
            hashMap.put("isAdmin", getobject.getValue());
        }
        hashMap.put("media_type", this.mediaType.getValue());
        leftToLeft leftToLeft = this.otherUserId;
        if (leftToLeft != null) {
            hashMap.put("other_user_id", leftToLeft.getValue());
        }
        return hashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaAutoPlayTriggeredEvent)) {
            return false;
        }
        MediaAutoPlayTriggeredEvent tf = (MediaAutoPlayTriggeredEvent) obj;
        // Intrinsics.areEqual is null-safe, so the nullable fields count as equal when both sides
        // are null.
        if (!Intrinsics.areEqual(this.channelUrl, tf.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, tf.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, tf.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giphyMediaId, tf.giphyMediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, tf.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, tf.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, tf.otherUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.channelUrl.hashCode();
        KeyFrameArray$FloatArray keyFrameArray$FloatArray = this.channelCustomType;
        // i stays 0 when otherUserId is null, the same zero used for the other nullable fields.
        int i = 0;
        int hashCode2 = keyFrameArray$FloatArray == null ? 0 : keyFrameArray$FloatArray.hashCode();
        ChannelMemberCount buildwave = this.channelMemberCount;
        int hashCode3 = buildwave == null ? 0 : buildwave.hashCode();
        int hashCode4 = this.giphyMediaId.hashCode();
        getObject getobject = this.isAdmin;
        int hashCode5 = getobject == null ? 0 : getobject.hashCode();
        int hashCode6 = this.mediaType.hashCode();
        leftToLeft leftToLeft = this.otherUserId;
        if (leftToLeft != null) {
            i = leftToLeft.hashCode();
        }
        // Folds the seven hashes as h = h * 31 + next in field order, with int overflow wrapping
        // silently; it uses the same fields as equals, so equal events hash alike.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + i;
    }

    @Override
    public String toString() {
        // The labels use the underscored constructor names, not the map keys that invoke produces.
        return "MediaAutoPlayTriggered(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _giphy_media_id=" + this.giphyMediaId + ", _isAdmin=" + this.isAdmin + ", _media_type=" + this.mediaType + ", _other_user_id=" + this.otherUserId + ")";
    }
}
