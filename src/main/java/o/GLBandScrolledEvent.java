/*
 * Wraps a channel URL and a channel member count as an analytics event. Its invoke produces a map
 * with an eventName entry plus those two values. Both fields are required and both take part in
 * equals, hashCode and toString.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class GLBandScrolledEvent implements AnalyticsEvent
{
    private final ChannelUrl channelUrl;
    private final ChannelMemberCount memberCount;
    
    public GLBandScrolledEvent(final ChannelUrl channelUrl, final ChannelMemberCount memberCount) {
        this.channelUrl = Objects.requireNonNull(channelUrl, "_channelUrl");
        // The null-check message uses the map key channel_member_count rather than the field name.
        this.memberCount = Objects.requireNonNull(memberCount, "_channel_member_count");
    }
    
    @Override
    public Map<String, Object> invoke() {
        final Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("eventName", "GLBandScrolled");
        hashMap.put("channelUrl", this.channelUrl.getValue());
        // The count is read through its own invoke accessor, while the URL is read through
        // getValue.
        hashMap.put("channel_member_count", this.memberCount.invoke());
        return hashMap;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GLBandScrolledEvent)) {
            return false;
        }
        final GLBandScrolledEvent glBandScrolledEvent = (GLBandScrolledEvent)o;
        return Objects.equals(this.channelUrl, glBandScrolledEvent.channelUrl) && Objects.equals(this.memberCount, glBandScrolledEvent.memberCount);
    }
    
    @Override
    public int hashCode() {
        // This is a two-field 31-multiplier hash; for example, field hashes of 2 and 5 give 2*31+5
        // = 67.
        return this.channelUrl.hashCode() * 31 + this.memberCount.hashCode();
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append("GLBandScrolled(_channelUrl=").append(this.channelUrl).append(", _channel_member_count=").append(this.memberCount).append(')').toString();
    }
}
