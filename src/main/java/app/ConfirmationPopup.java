/*
 * Builds the analytics property map for a confirmation popup event and gives the event value
 * semantics over its fourteen properties. Three are required: the channel URL, the confirmation
 * type and the selection. The constructor rejects null for them, so toProperties, equals and
 * hashCode use them without null checks. The other eleven are optional. A null optional property
 * is left out of the map, compares equal only to another null, and adds 0 to the hash. All four
 * methods visit the fields in the same declaration order.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.ChannelMemberCount;
import o.Utils;
import o.SelectionString;

import java.util.HashMap;
import java.util.Map;

public final class ConfirmationPopup implements AnalyticsEvent {
    private final TabSelectedProperty tabSelected;
    private final ChannelUrlProperty channelUrl;
    private final ChannelCustomTypeProperty channelCustomType;
    private final ChannelMemberCount channelMemberCount;
    private final ConfirmationTypeProperty confirmationType;
    private final ConnectionStatusProperty connectionStatus;
    private final CurrentLevelProperty currentLevel;
    private final FlowProperty flow;
    /**
     * The group property has type Utils, and like the others it is used only through getValue(),
     * equals and hashCode.
     */
    private final Utils group;
    private final IsAdminProperty isAdmin;
    private final OtherUserIdProperty otherUserId;
    private final OtherUserTypeProperty otherUserType;
    private final SelectionString selection;
    private final SourceProperty source;

    /**
     * Only the three underscore-named parameters are null-checked; every other argument may be
     * null.
     */
    public ConfirmationPopup(TabSelectedProperty tabSelected, ChannelUrlProperty _channelUrl, ChannelCustomTypeProperty channelCustomType, ChannelMemberCount channelMemberCount, ConfirmationTypeProperty _confirmation_type, ConnectionStatusProperty connectionStatus, CurrentLevelProperty currentLevel, FlowProperty flow, Utils group, IsAdminProperty isAdmin, OtherUserIdProperty otherUserId, OtherUserTypeProperty otherUserType, SelectionString _selection, SourceProperty source) {
        // These checks run before any field is assigned, so a null required argument throws with
        // its parameter name and no half-built object is returned.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_confirmation_type, "_confirmation_type");
        Intrinsics.checkNotNullParameter(_selection, "_selection");
        this.tabSelected = tabSelected;
        this.channelUrl = _channelUrl;
        this.channelCustomType = channelCustomType;
        this.channelMemberCount = channelMemberCount;
        this.confirmationType = _confirmation_type;
        this.connectionStatus = connectionStatus;
        this.currentLevel = currentLevel;
        this.flow = flow;
        this.group = group;
        this.isAdmin = isAdmin;
        this.otherUserId = otherUserId;
        this.otherUserType = otherUserType;
        this.selection = _selection;
        this.source = source;
    }

    @Override
    public Map<String, Object> toProperties() {
        // Keys come out in no particular order. A popup built with only the three required values
        // yields a four-entry map: eventName, channelUrl, confirmation_type and selection.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "ConfirmationPopup");
        TabSelectedProperty tab = this.tabSelected;
        if (tab != null) {
            // "TabSelected" starts with a capital letter, unlike every other key here, and readers
            // must match it exactly.
            map.put("TabSelected", tab.getValue());
        }
        map.put("channelUrl", this.channelUrl.getValue());
        ChannelCustomTypeProperty customType = this.channelCustomType;
        if (customType != null) {
            map.put("channel_custom_type", customType.getValue());
        }
        ChannelMemberCount memberCount = this.channelMemberCount;
        if (memberCount != null) {
            map.put("channel_member_count", memberCount.getValue());
        }
        // Written without a check because the constructor guarantees confirmationType is non-null.
        map.put("confirmation_type", this.confirmationType.getValue());
        ConnectionStatusProperty status = this.connectionStatus;
        if (status != null) {
            map.put("connectionStatus", status.getValue());
        }
        CurrentLevelProperty level = this.currentLevel;
        if (level != null) {
            map.put("current_level", level.getValue());
        }
        FlowProperty userFlow = this.flow;
        if (userFlow != null) {
            map.put("flow", userFlow.getValue());
        }
        Utils groupType = this.group;
        if (groupType != null) {
            map.put("group", groupType.getValue());
        }
        IsAdminProperty admin = this.isAdmin;
        if (admin != null) {
            map.put("isAdmin", admin.getValue());
        }
        OtherUserIdProperty otherUser = this.otherUserId;
        if (otherUser != null) {
            // This event writes the other user under the snake_case key "other_user_id", while the
            // group participant events write "otherUserId".
            map.put("other_user_id", otherUser.getValue());
        }
        OtherUserTypeProperty otherUserKind = this.otherUserType;
        if (otherUserKind != null) {
            map.put("other_user_type", otherUserKind.getValue());
        }
        map.put("selection", this.selection.getValue());
        SourceProperty popupSource = this.source;
        if (popupSource != null) {
            map.put("source", popupSource.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfirmationPopup)) {
            return false;
        }
        ConfirmationPopup other = (ConfirmationPopup) o;
        // Fields are compared in declaration order with null-aware Intrinsics.areEqual, and the
        // check returns at the first difference. Because hashCode uses the same fields, popups
        // that are equal always hash alike.
        if (!Intrinsics.areEqual(this.tabSelected, other.tabSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCustomType, other.channelCustomType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMemberCount, other.channelMemberCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmationType, other.confirmationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionStatus, other.connectionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLevel, other.currentLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flow, other.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, other.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserId, other.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserType, other.otherUserType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, other.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TabSelectedProperty tab = this.tabSelected;
        // i holds the source's hash, stays 0 when source is null, and is added after the final
        // multiply.
        int i = 0;
        // An optional field maps to 0 when null, and a required field calls hashCode directly.
        int tabHash = tab == null ? 0 : tab.hashCode();
        int channelUrlHash = this.channelUrl.hashCode();
        int customTypeHash = this.channelCustomType == null ? 0 : this.channelCustomType.hashCode();
        int memberCountHash = this.channelMemberCount == null ? 0 : this.channelMemberCount.hashCode();
        int confirmationTypeHash = this.confirmationType.hashCode();
        int connectionStatusHash = this.connectionStatus == null ? 0 : this.connectionStatus.hashCode();
        int currentLevelHash = this.currentLevel == null ? 0 : this.currentLevel.hashCode();
        int flowHash = this.flow == null ? 0 : this.flow.hashCode();
        int groupHash = this.group == null ? 0 : this.group.hashCode();
        int isAdminHash = this.isAdmin == null ? 0 : this.isAdmin.hashCode();
        int otherUserIdHash = this.otherUserId == null ? 0 : this.otherUserId.hashCode();
        int otherUserTypeHash = this.otherUserType == null ? 0 : this.otherUserType.hashCode();
        int selectionHash = this.selection.hashCode();
        // This is a 31-based fold over the first thirteen fields. Each step multiplies the running
        // value by 31 and adds the next hash, and int overflow wraps. The result is then
        // multiplied once more so source can be added. Example: if every field hashed to 0 except
        // a source hashing to 5, the fold gives 0 and the method returns 5.
        int hashCode = ((((((((((((tabHash * 31 + channelUrlHash) * 31 + customTypeHash) * 31 + memberCountHash) * 31 + confirmationTypeHash) * 31 + connectionStatusHash) * 31 + currentLevelHash) * 31 + flowHash) * 31 + groupHash) * 31 + isAdminHash) * 31 + otherUserIdHash) * 31 + otherUserTypeHash) * 31 + selectionHash) * 31;
        SourceProperty popupSource = this.source;
        if (popupSource != null) {
            i = popupSource.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Labels are underscore-prefixed field names and can differ from the map keys, for example
        // _tabSelected versus "TabSelected".
        return "ConfirmationPopup(_tabSelected=" + this.tabSelected + ", _channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _confirmation_type=" + this.confirmationType + ", _connectionStatus=" + this.connectionStatus + ", _current_level=" + this.currentLevel + ", _flow=" + this.flow + ", _group=" + this.group + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ", _other_user_type=" + this.otherUserType + ", _selection=" + this.selection + ", _source=" + this.source + ')';
    }
}
