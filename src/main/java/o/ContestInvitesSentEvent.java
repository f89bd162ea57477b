/*
 * Immutable analytics event for sent contest invites that holds thirteen optional wrapped values
 * and turns them into a flat map for logging. Any field may be null; toMap always adds the
 * eventName entry and then one entry per non-null field, using each wrapper's getValue result. The
 * masked constructor and the no-argument constructor both funnel into the main constructor, so all
 * fields are set in one place. equals, hashCode and toString cover all thirteen fields in the same
 * fixed order.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ContestInvitesSentEvent implements AnalyticsEvent {
    /**
     * Every field is final and may be null; null means the value is left out of toMap.
     */
    private final ContestCreationSource contestCreationSource;
    private final ContestCategory contestCategory;
    private final ContestId contestId;
    private final ContestType contestType;
    private final EntryFee entryFee;
    private final FlowType flow;
    private final GroupCount noOfGroups;
    private final RoundId roundId;
    private final TimeBeforeRl timeBeforeRl;
    private final TourId tourId;
    private final ContestShareSource contestShareSource;
    /**
     * Held as channelUrl and written under the channelUrl key from the Channel wrapper's getValue.
     */
    private final Channel channelUrl;
    private final ChannelMemberCount channelMemberCount;

    /**
     * Stores each argument as given with no null checks; the parameter order (share source,
     * creation source, channel, member count first) differs from the field declaration order.
     */
    public ContestInvitesSentEvent(ContestShareSource contestShareSource, ContestCreationSource contestcreationsource, Channel channelUrl, ChannelMemberCount channelMemberCount, ContestCategory contestCategory, ContestId contestId, ContestType contestType, EntryFee entryFee, FlowType flow, GroupCount noOfGroups, RoundId roundId, TimeBeforeRl timeBeforeRL, TourId tourId) {
        this.contestShareSource = contestShareSource;
        this.contestCreationSource = contestcreationsource;
        this.channelUrl = channelUrl;
        this.channelMemberCount = channelMemberCount;
        this.contestCategory = contestCategory;
        this.contestId = contestId;
        this.contestType = contestType;
        this.entryFee = entryFee;
        this.flow = flow;
        this.noOfGroups = noOfGroups;
        this.roundId = roundId;
        this.timeBeforeRl = timeBeforeRL;
        this.tourId = tourId;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public ContestInvitesSentEvent(ContestShareSource contestShareSource, ContestCreationSource contestcreationsource, Channel channelUrl, ChannelMemberCount channelMemberCount, ContestCategory contestCategory, ContestId contestId, ContestType contestType, EntryFee entryFee, FlowType flow, GroupCount noOfGroups, RoundId roundId, TimeBeforeRl timeBeforeRL, TourId tourId, int n) {
        // For example n = 0x5 (bits 0x1 and 0x4) nulls contestShareSource and channelUrl and keeps
        // the rest; bit 0x1000 controls tourId, and only the low thirteen bits matter.
        this((n & 0x1) != 0 ? null : contestShareSource, (n & 0x2) != 0 ? null : contestcreationsource,
                (n & 0x4) != 0 ? null : channelUrl, (n & 0x8) != 0 ? null : channelMemberCount,
                (n & 0x10) != 0 ? null : contestCategory, (n & 0x20) != 0 ? null : contestId,
                (n & 0x40) != 0 ? null : contestType, (n & 0x80) != 0 ? null : entryFee,
                (n & 0x100) != 0 ? null : flow, (n & 0x200) != 0 ? null : noOfGroups,
                (n & 0x400) != 0 ? null : roundId, (n & 0x800) != 0 ? null : timeBeforeRL,
                (n & 0x1000) == 0 ? tourId : null);
    }

    @Override
    public Map<String, Object> toMap() {
        // A raw HashMap is built fresh on each call, so each caller gets its own map; entry order
        // is unspecified.
        final HashMap hashMap = new HashMap();
        // The eventName entry is always present, so an event with every field null yields a map
        // with exactly one entry.
        hashMap.put("eventName", "ContestInvitesSent");
        ContestShareSource contestShareSource = this.contestShareSource;
        if (contestShareSource != null) {
            // Each value is whatever the wrapper's getValue returns; the wrapper object itself is
            // never put in the map.
            hashMap.put("ContestShareSource", contestShareSource.getValue());
        }
        ContestCreationSource contestcreationsource = this.contestCreationSource;
        if (contestcreationsource != null) {
            // Key spellings differ from field names here and below (Contestcreationsource,
            // channel_member_count, timeBeforeRL), so any consumer must use these exact strings.
            hashMap.put("Contestcreationsource", contestcreationsource.getValue());
        }
        Channel channelUrl = this.channelUrl;
        if (channelUrl != null) {
            hashMap.put("channelUrl", channelUrl.getValue());
        }
        ChannelMemberCount channelMemberCount = this.channelMemberCount;
        if (channelMemberCount != null) {
            hashMap.put("channel_member_count", channelMemberCount.getValue());
        }
        ContestCategory contestCategory = this.contestCategory;
        if (contestCategory != null) {
            hashMap.put("contestCategory", contestCategory.getValue());
        }
        ContestId contestId = this.contestId;
        if (contestId != null) {
            hashMap.put("contestId", contestId.getValue());
        }
        ContestType contestType = this.contestType;
        if (contestType != null) {
            hashMap.put("contestType", contestType.getValue());
        }
        EntryFee entryFee = this.entryFee;
        if (entryFee != null) {
            hashMap.put("entryFee", entryFee.getValue());
        }
        FlowType flow = this.flow;
        if (flow != null) {
            hashMap.put("flow", flow.getValue());
        }
        GroupCount noOfGroups = this.noOfGroups;
        if (noOfGroups != null) {
            hashMap.put("noOfGroups", noOfGroups.getValue());
        }
        RoundId roundId = this.roundId;
        if (roundId != null) {
            hashMap.put("roundId", roundId.getValue());
        }
        TimeBeforeRl timeBeforeRl = this.timeBeforeRl;
        if (timeBeforeRl != null) {
            hashMap.put("timeBeforeRL", timeBeforeRl.getValue());
        }
        TourId tourId = this.tourId;
        if (tourId != null) {
            hashMap.put("tourId", tourId.getValue());
        }
        // Returned as Map<String, Object> through an unchecked conversion of the raw map.
        return hashMap;
    }
    public ContestInvitesSentEvent() {
        // 8191 is 0x1FFF, all thirteen mask bits set, so every field ends up null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }
    @Override
    public boolean equals(Object other) {
        // The identity check skips all field comparisons when an event is compared with itself.
        if (this == other) return true;
        // instanceof rejects null and other types; the class is final, so no subclass can break
        // symmetry.
        if (!(other instanceof ContestInvitesSentEvent)) return false;
        ContestInvitesSentEvent contestinvitessentevent = (ContestInvitesSentEvent) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so fields are compared by value, and && stops at the first differing field.
        return Intrinsics.areEqual(this.contestShareSource, contestinvitessentevent.contestShareSource) && Intrinsics.areEqual(this.contestCreationSource, contestinvitessentevent.contestCreationSource) && Intrinsics.areEqual(this.channelUrl, contestinvitessentevent.channelUrl) && Intrinsics.areEqual(this.channelMemberCount, contestinvitessentevent.channelMemberCount) && Intrinsics.areEqual(this.contestCategory, contestinvitessentevent.contestCategory) && Intrinsics.areEqual(this.contestId, contestinvitessentevent.contestId) && Intrinsics.areEqual(this.contestType, contestinvitessentevent.contestType) && Intrinsics.areEqual(this.entryFee, contestinvitessentevent.entryFee) && Intrinsics.areEqual(this.flow, contestinvitessentevent.flow) && Intrinsics.areEqual(this.noOfGroups, contestinvitessentevent.noOfGroups) && Intrinsics.areEqual(this.roundId, contestinvitessentevent.roundId) && Intrinsics.areEqual(this.timeBeforeRl, contestinvitessentevent.timeBeforeRl) && Intrinsics.areEqual(this.tourId, contestinvitessentevent.tourId);
    }
    @Override
    public int hashCode() {
        final ContestShareSource contestShareSource = this.contestShareSource;
        int hashCode;
        // A null field contributes 0, matching how equals treats two nulls as equal.
        if (contestShareSource == null) {
            hashCode = 0;
        } else {
            // Delegates to the wrapper's own hashCode, so equal wrappers must hash equally for the
            // event's equals and hashCode to agree.
            hashCode = contestShareSource.hashCode();
        }
        final ContestCreationSource contestCreationSource = this.contestCreationSource;
        int hashCode2;
        if (contestCreationSource == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = contestCreationSource.hashCode();
        }
        final Channel channelUrl = this.channelUrl;
        int hashCode3;
        if (channelUrl == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = channelUrl.hashCode();
        }
        final ChannelMemberCount channelMemberCount = this.channelMemberCount;
        int hashCode4;
        if (channelMemberCount == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = channelMemberCount.hashCode();
        }
        final ContestCategory contestCategory = this.contestCategory;
        int hashCode5;
        if (contestCategory == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = contestCategory.hashCode();
        }
        final ContestId contestId = this.contestId;
        int hashCode6;
        if (contestId == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = contestId.hashCode();
        }
        final ContestType contestType = this.contestType;
        int hashCode7;
        if (contestType == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = contestType.hashCode();
        }
        final EntryFee entryFee = this.entryFee;
        int hashCode8;
        if (entryFee == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = entryFee.hashCode();
        }
        final FlowType flow = this.flow;
        int hashCode9;
        if (flow == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = flow.hashCode();
        }
        final GroupCount noOfGroups = this.noOfGroups;
        int hashCode10;
        if (noOfGroups == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = noOfGroups.hashCode();
        }
        final RoundId roundId = this.roundId;
        int hashCode11;
        if (roundId == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = roundId.hashCode();
        }
        final TimeBeforeRl timeBeforeRl = this.timeBeforeRl;
        int hashCode12;
        if (timeBeforeRl == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = timeBeforeRl.hashCode();
        }
        final TourId tourId = this.tourId;
        int hashCode13;
        if (tourId == null) {
            hashCode13 = 0;
        } else {
            hashCode13 = tourId.hashCode();
        }
        // Combines the thirteen hashes as a base-31 polynomial with int overflow wrapping; for
        // example, if only tourId is set with hash h the result is h, while if only
        // contestShareSource is set the result is h times 31 to the twelfth power, truncated to 32
        // bits.
        return (((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13;
    }

    @Override
    public String toString() {
        // Labels carry a leading underscore and the analytics key spellings rather than field
        // names; null fields print as null.
        return "ContestInvitesSent(_contestShareSource=" + this.contestShareSource + ", _contestcreationsource=" + this.contestCreationSource + ", _channelUrl=" + this.channelUrl + ", _channel_member_count=" + this.channelMemberCount + ", _contestCategory=" + this.contestCategory + ", _contestId=" + this.contestId + ", _contestType=" + this.contestType + ", _entryFee=" + this.entryFee + ", _flow=" + this.flow + ", _noOfGroups=" + this.noOfGroups + ", _roundId=" + this.roundId + ", _timeBeforeRL=" + this.timeBeforeRl + ", _tourId=" + this.tourId + ")";
    }
}
