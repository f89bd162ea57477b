/*
 * Analytics event for a group admin change, built from a channel URL and another user's id plus an
 * optional selection and source. invoke flattens the event into a new HashMap holding the event
 * name and the value of each present field. equals, hashCode and toString cover all four fields,
 * treating null optionals as comparable values.
 */
package o;

import app.EventSource;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GroupAdminChanged implements AnalyticsEvent {

    private final SelectionString _selection;

    private final UserId _other_user_id;

    private final MonotonicCurveFit _channelUrl;

    private final EventSource _source;

    // Bits 2 and 3 of the mask mark an omitted selection and source.
    public GroupAdminChanged(MonotonicCurveFit _channelUrl, UserId _other_user_id, SelectionString _selection, EventSource _source, int defaultsMask) {
        // For example a mask of 12 (4 plus 8) passes null for both the selection and the source
        // whatever was given, while a mask of 4 keeps the source; other bits have no effect.
        this(_channelUrl, _other_user_id, (defaultsMask & 4) != 0 ? null : _selection, (defaultsMask & 8) != 0 ? null : _source);
    }

    public GroupAdminChanged(MonotonicCurveFit _channelUrl, UserId _other_user_id, SelectionString _selection, EventSource _source) {
        // Only the channel URL and the other user's id are checked, and a null here throws before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
        Intrinsics.checkNotNullParameter(_other_user_id, "_other_user_id");
        this._channelUrl = _channelUrl;
        this._other_user_id = _other_user_id;
        this._selection = _selection;
        this._source = _source;
    }

    @Override // o.AnalyticsEvent
    public Map<String, Object> invoke() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "GroupAdminChanged");
        map.put("channelUrl", this._channelUrl.getValue());
        map.put("other_user_id", this._other_user_id.valueOf());
        SelectionString selection = this._selection;
        // An omitted selection leaves the key out of the map entirely rather than mapping it to
        // null; source is handled the same way below.
        if (selection != null) {
            map.put("selection", selection.getValue());
        }
        EventSource source = this._source;
        if (source != null) {
            map.put("source", source.getValue());
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupAdminChanged)) {
            return false;
        }
        GroupAdminChanged groupAdminChanged = (GroupAdminChanged) obj;
        return Intrinsics.areEqual(this._channelUrl, groupAdminChanged._channelUrl) && Intrinsics.areEqual(this._other_user_id, groupAdminChanged._other_user_id) && Intrinsics.areEqual(this._selection, groupAdminChanged._selection) && Intrinsics.areEqual(this._source, groupAdminChanged._source);
    }

    @Override
    public int hashCode() {
        int hashCode = ((this._channelUrl.hashCode() * 31) + this._other_user_id.hashCode()) * 31;
        SelectionString selection = this._selection;
        // A null optional contributes 0 to the 31-based hash, matching areEqual, which treats two
        // nulls as equal.
        int hashCode2 = (hashCode + (selection == null ? 0 : selection.hashCode())) * 31;
        EventSource source = this._source;
        return hashCode2 + (source != null ? source.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GroupAdminChanged(_channelUrl=" + this._channelUrl + ", _other_user_id=" + this._other_user_id + ", _selection=" + this._selection + ", _source=" + this._source + ')';
    }
}
