/*
 * Immutable analytics event for a selected search tag. toMap flattens it into a new map with fixed
 * string keys. eventName, channelUrl and search_keyword are always written, and each of the seven
 * other fields only when non-null. The ten-argument constructor nulls optional fields by bitmask
 * before delegating, and equals, hashCode and toString cover all nine fields.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SearchTagSelectedEvent implements AnalyticsEvent {
    private final AdminStatus adminStatus;
    /**
     * Required: toMap and hashCode call methods on it without a null check.
     */
    private final ChannelRef channelRef;
    private final CustomType customType;
    private final MediaType mediaType;
    private final ChannelMemberCount memberCount;
    private final UserRef otherUserId;
    /**
     * Also required, for the same reason as channelRef.
     */
    private final SearchKeyword searchKeyword;
    private final ResultCount searchResultCount;
    private final FixedString searchType;

    public SearchTagSelectedEvent(ChannelRef _channelUrl, CustomType _channelCustomType, ChannelMemberCount _channelMemberCount, AdminStatus _isAdmin, MediaType _mediaType, UserRef _otherUserId, SearchKeyword _searchKeyword, ResultCount _searchResultCount, FixedString _searchType) {
        this.channelRef = _channelUrl;
        this.customType = _channelCustomType;
        this.memberCount = _channelMemberCount;
        this.adminStatus = _isAdmin;
        this.mediaType = _mediaType;
        this.otherUserId = _otherUserId;
        this.searchKeyword = _searchKeyword;
        this.searchResultCount = _searchResultCount;
        this.searchType = _searchType;
    }

    /**
     * Each set bit in i drops one argument to null: 2 for customType, 4 memberCount, 8
     * adminStatus, 16 mediaType, 32 userRef, 128 resultCount and 256 searchType. Bits 1 and 64 are
     * ignored, so channelRef and searchKeyword always pass through. Example: i = 6 keeps
     * everything but customType and memberCount.
     */
    public SearchTagSelectedEvent(ChannelRef channelRef2, CustomType customType2, ChannelMemberCount memberCount2, AdminStatus adminStatus2, MediaType mediaType2, UserRef userRef, SearchKeyword searchKeyword2, ResultCount resultCount, FixedString searchType2, int i) {
        this(channelRef2, (i & 2) != 0 ? null : customType2, (i & 4) != 0 ? null : memberCount2, (i & 8) != 0 ? null : adminStatus2, (i & 16) != 0 ? null : mediaType2, (i & 32) != 0 ? null : userRef, searchKeyword2, (i & 128) != 0 ? null : resultCount, (i & 256) != 0 ? null : searchType2);
    }

    @Override // o.AnalyticsEvent
    public Map<String, Object> toMap() {
        // A fresh HashMap is built on each call, so its iteration order is not fixed.
        Map<String, Object> m = new HashMap<>();
        // Keys are literal strings that mix camelCase and snake_case. Consumers see exactly these,
        // so renaming one changes the emitted event.
        m.put("eventName", "SearchTagSelected");
        m.put("channelUrl", this.channelRef.getUrl());
        // Each optional key is left out, not set to null, when its field is null.
        CustomType customType2 = this.customType;
        if (customType2 != null) {
            m.put("channel_custom_type", customType2.getType());
        }
        ChannelMemberCount memberCount2 = this.memberCount;
        if (memberCount2 != null) {
            m.put("channel_member_count", memberCount2.getValue());
        }
        AdminStatus adminStatus2 = this.adminStatus;
        if (adminStatus2 != null) {
            m.put("isAdmin", adminStatus2.isAdmin());
        }
        MediaType mediaType2 = this.mediaType;
        if (mediaType2 != null) {
            m.put("media_type", mediaType2.getType());
        }
        UserRef userRef = this.otherUserId;
        if (userRef != null) {
            m.put("other_user_id", userRef.getUserId());
        }
        m.put("search_keyword", this.searchKeyword.getKeyword());
        ResultCount resultCount = this.searchResultCount;
        if (resultCount != null) {
            m.put("search_result_count", resultCount.getCount());
        }
        FixedString searchType2 = this.searchType;
        if (searchType2 != null) {
            m.put("search_type", searchType2.getValue());
        }
        return m;
    }

    /**
     * Compares all nine fields with Objects.equals, so two nulls match. Any field added here must
     * also enter hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchTagSelectedEvent)) {
            return false;
        }
        SearchTagSelectedEvent searchTagSelectedEvent = (SearchTagSelectedEvent) other;
        if (!Objects.equals(this.channelRef, searchTagSelectedEvent.channelRef)) {
            return false;
        }
        if (!Objects.equals(this.customType, searchTagSelectedEvent.customType)) {
            return false;
        }
        if (!Objects.equals(this.memberCount, searchTagSelectedEvent.memberCount)) {
            return false;
        }
        if (!Objects.equals(this.adminStatus, searchTagSelectedEvent.adminStatus)) {
            return false;
        }
        if (!Objects.equals(this.mediaType, searchTagSelectedEvent.mediaType)) {
            return false;
        }
        if (!Objects.equals(this.otherUserId, searchTagSelectedEvent.otherUserId)) {
            return false;
        }
        if (!Objects.equals(this.searchKeyword, searchTagSelectedEvent.searchKeyword)) {
            return false;
        }
        if (!Objects.equals(this.searchResultCount, searchTagSelectedEvent.searchResultCount)) {
            return false;
        }
        if (!Objects.equals(this.searchType, searchTagSelectedEvent.searchType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier chain, with null fields contributing 0 and int overflow wrapping.
        // Example: with every optional field null, the result is channelRef.hashCode()*31^8 +
        // searchKeyword.hashCode()*31^2.
        int result = this.channelRef.hashCode();
        CustomType customType2 = this.customType;
        int i = 0;
        int result2 = ((result * 31) + (customType2 == null ? 0 : customType2.hashCode())) * 31;
        ChannelMemberCount memberCount2 = this.memberCount;
        int result3 = (result2 + (memberCount2 == null ? 0 : memberCount2.hashCode())) * 31;
        AdminStatus adminStatus2 = this.adminStatus;
        int result4 = (result3 + (adminStatus2 == null ? 0 : adminStatus2.hashCode())) * 31;
        MediaType mediaType2 = this.mediaType;
        int result5 = (result4 + (mediaType2 == null ? 0 : mediaType2.hashCode())) * 31;
        UserRef userRef = this.otherUserId;
        int result6 = ((result5 + (userRef == null ? 0 : userRef.hashCode())) * 31) + this.searchKeyword.hashCode();
        ResultCount resultCount = this.searchResultCount;
        int result7 = (result6 * 31) + (resultCount == null ? 0 : resultCount.hashCode());
        FixedString searchType2 = this.searchType;
        if (searchType2 != null) {
            i = searchType2.hashCode();
        }
        return (result7 * 31) + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels here carry a leading underscore and differ from the toMap keys.
        sb.append("SearchTagSelected(_channelUrl=");
        sb.append(this.channelRef);
        sb.append(", _channel_custom_type=");
        sb.append(this.customType);
        sb.append(", _channel_member_count=");
        sb.append(this.memberCount);
        sb.append(", _isAdmin=");
        sb.append(this.adminStatus);
        sb.append(", _media_type=");
        sb.append(this.mediaType);
        sb.append(", _other_user_id=");
        sb.append(this.otherUserId);
        sb.append(", _search_keyword=");
        sb.append(this.searchKeyword);
        sb.append(", _search_result_count=");
        sb.append(this.searchResultCount);
        sb.append(", _search_type=");
        sb.append(this.searchType);
        sb.append(')');
        return sb.toString();
    }
}
