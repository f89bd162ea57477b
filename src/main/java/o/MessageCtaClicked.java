/*
 * Immutable analytics event that carries fourteen wrapped values and turns them into a property
 * map tagged "MessageCtaClicked". Six values are required and always go into the map; the other
 * eight may be null and are left out when absent. equals, hashCode and toString each cover every
 * field in the same declaration order, and equals and hashCode agree on which fields count.
 */
package o;

import app.Source;
import java.util.HashMap;
import java.util.Map;

public final class MessageCtaClicked implements AnalyticsEvent {
    /**
     * tabSelected, connectionStatus, errorMessage, flow, otherUserId and source are the required
     * fields; the remaining eight are nullable.
     */
    private final TabSelected tabSelected;
    private final BlockFlag blockFlag;
    private final ChannelUrl channelUrl;
    private final ChannelCustomType channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ConnectionStatus connectionStatus;
    private final CurrentLevel currentLevel;
    private final ErrorMessage errorMessage;
    private final FlowType flow;
    private final IsAdmin isAdmin;
    private final OtherUserId otherUserId;
    private final RecoReason recoReason;
    private final ScreenName screenName;
    private final Source source;

    /**
     * Only the six required parameters go through Checks.checkParameterNotNull, and the labels
     * passed there match the toString labels, such as "_other_user_id", rather than the field
     * names.
     */
    public MessageCtaClicked(TabSelected tabSelected,
                             BlockFlag blockFlag, ChannelUrl channelUrl,
                             ChannelCustomType channelCustomType,
                             ChannelMemberCount channelMemberCount, ConnectionStatus connectionStatus,
                             CurrentLevel currentLevel, ErrorMessage errorMessage,
                             FlowType flow, IsAdmin isAdmin, OtherUserId otherUserId,
                             RecoReason recoReason, ScreenName screenName, Source source) {
        Checks.checkParameterNotNull(tabSelected, "_tabSelected");
        Checks.checkParameterNotNull(connectionStatus, "_connectionStatus");
        Checks.checkParameterNotNull(errorMessage, "_errorMessage");
        Checks.checkParameterNotNull(flow, "_flow");
        Checks.checkParameterNotNull(otherUserId, "_other_user_id");
        Checks.checkParameterNotNull(source, "_source");
        this.tabSelected = tabSelected;
        this.blockFlag = blockFlag;
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.connectionStatus = connectionStatus;
        this.currentLevel = currentLevel;
        this.errorMessage = errorMessage;
        this.flow = flow;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
        this.recoReason = recoReason;
        this.screenName = screenName;
        this.source = source;
    }

    /**
     * Builds a new HashMap on each call, so key order is unspecified; with all eight optional
     * values null the map holds seven entries (eventName plus the six required values), and with
     * none null it holds fifteen. Keys mix camelCase, PascalCase and snake_case exactly as
     * written, so renaming one changes the reported property name.
     */
    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> properties = new HashMap<>();
        // The event name travels as an ordinary property under the "eventName" key.
        properties.put("eventName", "MessageCtaClicked");
        properties.put("TabSelected", this.tabSelected.getValue());
        // Each optional value is copied to a local and written only when non-null, so an absent
        // value produces no key at all rather than a null entry.
        BlockFlag blockFlag = this.blockFlag;
        if (blockFlag != null) {
            properties.put("block_flag", blockFlag.getValue());
        }
        ChannelUrl channelUrl = this.channelUrl;
        if (channelUrl != null) {
            properties.put("channelUrl", channelUrl.getValue());
        }
        ChannelCustomType channelCustomType = this.channelCustomType;
        if (channelCustomType != null) {
            properties.put("channel_custom_type", channelCustomType.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            properties.put("channel_member_count", channelMemberCount.getValue());
        }
        properties.put("connectionStatus", this.connectionStatus.getValue());
        CurrentLevel currentLevel = this.currentLevel;
        if (currentLevel != null) {
            properties.put("current_level", currentLevel.getValue());
        }
        properties.put("errorMessage", this.errorMessage.getValue());
        properties.put("flow", this.flow.getValue());
        IsAdmin isAdmin = this.isAdmin;
        if (isAdmin != null) {
            properties.put("isAdmin", isAdmin.getValue());
        }
        properties.put("other_user_id", this.otherUserId.getValue());
        RecoReason recoReason = this.recoReason;
        if (recoReason != null) {
            properties.put("reco_reason", recoReason.getValue());
        }
        ScreenName screenName = this.screenName;
        if (screenName != null) {
            properties.put("screenName", screenName.getValue());
        }
        properties.put("source", this.source.getValue());
        return properties;
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch;
     * the instanceof test also rejects null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCtaClicked)) {
            return false;
        }
        MessageCtaClicked messageCtaClicked = (MessageCtaClicked) obj;
        if (!Checks.areEqual(this.tabSelected, messageCtaClicked.tabSelected)) {
            return false;
        }
        if (!Checks.areEqual(this.blockFlag, messageCtaClicked.blockFlag)) {
            return false;
        }
        if (!Checks.areEqual(this.channelUrl, messageCtaClicked.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.channelCustomType, messageCtaClicked.channelCustomType)) {
            return false;
        }
        if (!Checks.areEqual(this.channelMemberCount, messageCtaClicked.channelMemberCount)) {
            return false;
        }
        if (!Checks.areEqual(this.connectionStatus, messageCtaClicked.connectionStatus)) {
            return false;
        }
        if (!Checks.areEqual(this.currentLevel, messageCtaClicked.currentLevel)) {
            return false;
        }
        if (!Checks.areEqual(this.errorMessage, messageCtaClicked.errorMessage)) {
            return false;
        }
        if (!Checks.areEqual(this.flow, messageCtaClicked.flow)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, messageCtaClicked.isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.otherUserId, messageCtaClicked.otherUserId)) {
            return false;
        }
        if (!Checks.areEqual(this.recoReason, messageCtaClicked.recoReason)) {
            return false;
        }
        if (!Checks.areEqual(this.screenName, messageCtaClicked.screenName)) {
            return false;
        }
        return Checks.areEqual(this.source, messageCtaClicked.source);
    }

    /**
     * Folds the fourteen field hashes with the multiply-by-31 scheme, using 0 for each null
     * optional field, in the same order as equals. For two fields a and b the pattern is a*31 + b,
     * so hashes 2 and 5 give 67; over all fourteen, the first field ends up scaled by 31 to the
     * thirteenth power and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int hashCode = this.tabSelected.hashCode();
        BlockFlag blockFlag = this.blockFlag;
        // Declared ahead of the others but filled only when screenName is non-null, so it stays 0
        // otherwise, like the other optional hashes.
        int screenNameHash = 0;
        int blockFlagHash = blockFlag == null ? 0 : blockFlag.hashCode();
        ChannelUrl channelUrl = this.channelUrl;
        int channelUrlHash = channelUrl == null ? 0 : channelUrl.hashCode();
        ChannelCustomType channelCustomType = this.channelCustomType;
        int channelCustomTypeHash = channelCustomType == null ? 0 : channelCustomType.hashCode();
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int channelMemberCountHash = channelMemberCount == null ? 0 : channelMemberCount.hashCode();
        int connectionStatusHash = this.connectionStatus.hashCode();
        CurrentLevel currentLevel = this.currentLevel;
        int currentLevelHash = currentLevel == null ? 0 : currentLevel.hashCode();
        int errorMessageHash = this.errorMessage.hashCode();
        int flowHash = this.flow.hashCode();
        IsAdmin isAdmin = this.isAdmin;
        int isAdminHash = isAdmin == null ? 0 : isAdmin.hashCode();
        int otherUserIdHash = this.otherUserId.hashCode();
        RecoReason recoReason = this.recoReason;
        int recoReasonHash = recoReason == null ? 0 : recoReason.hashCode();
        ScreenName screenName = this.screenName;
        if (screenName != null) {
            screenNameHash = screenName.hashCode();
        }
        // Source's hash is added last with no multiplier, matching its last place in equals.
        return (((((((((((((((((((((((((hashCode * 31) + blockFlagHash) * 31) + channelUrlHash) * 31) + channelCustomTypeHash) * 31) + channelMemberCountHash) * 31) + connectionStatusHash) * 31) + currentLevelHash) * 31) + errorMessageHash) * 31) + flowHash) * 31) + isAdminHash) * 31) + otherUserIdHash) * 31) + recoReasonHash) * 31) + screenNameHash) * 31) + this.source.hashCode();
    }

    /**
     * Labels are the underscore-prefixed names used in the constructor checks, not the
     * property-map keys, and null optional fields print as "null".
     */
    @Override
    public String toString() {
        return "MessageCtaClicked(_tabSelected=" + this.tabSelected + ", _block_flag=" + this.blockFlag + ", _channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _connectionStatus=" + this.connectionStatus + ", _current_level=" + this.currentLevel + ", _errorMessage=" + this.errorMessage + ", _flow=" + this.flow + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ", _reco_reason=" + this.recoReason + ", _screenName=" + this.screenName + ", _source=" + this.source + ')';
    }
}
