/*
 * Stores a group id and a source as extras for the group leaderboard home and reads them back,
 * returning "" for either one when it is absent.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupLeaderboardHomeFlowState extends FlowState {
    /**
     * These fields hold the key names, but putExtra and the getters use the literals, so renaming
     * a field changes no stored key.
     */
    private final String GROUP_ID;
    private final String SOURCE;

    public GroupLeaderboardHomeFlowState(String groupId, String source) {
        super(FlowStates.GROUP_LEADERBOARD_HOME, null, 2, null);
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(source, "source");
        this.GROUP_ID = "groupId";
        this.SOURCE = "source";
        putExtra("groupId", groupId);
        putExtra("source", source);
    }

    public final String getGroupId() {
        return getString("groupId", "");
    }

    public final String getSource() {
        return getString("source", "");
    }

    // Uses the defaults for the arguments whose bits are set in mask.
    public GroupLeaderboardHomeFlowState(String groupId, String source, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : groupId, (mask & 2) != 0 ? "" : source);
    }

    public GroupLeaderboardHomeFlowState() {
        // Mask 3 sets both default bits, so the no-argument state stores "" for both groupId and
        // source.
        this(null, null, 3, null);
    }
}
