/*
 * Packs the arguments for the unblock-user bottom sheet flow into FlowState extras: the user id,
 * user GUID, team name and source, each under its own key constant. The getters read the same keys
 * back, returning -1 for a missing id and an empty string for a missing text value. The mask
 * constructor forwards to the main one and replaces only the team name.
 */
package com.app.dream11.social.unblockuser.ui;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnBlockUserBottomSheetFlowState extends FlowState {
    public static final CompanionHelper Companion = new CompanionHelper((byte) 0);
    /**
     * The stored key is the literal "guUId"; the constructor and the getter both use this
     * constant, so they always agree.
     */
    private static final String GUID = "guUId";
    private static final String SOURCE = "source";
    private static final String TEAM_NAME = "teamName";
    private static final String USER_ID = "userId";

    // Falls back to an empty team name when bit 4 of the mask is set
    public UnBlockUserBottomSheetFlowState(int userId, String userGuid, String teamName, String source, int mask, DefaultConstructorMarker marker) {
        this(userId, userGuid, (mask & 4) != 0 ? "" : teamName, source);
    }

    public UnBlockUserBottomSheetFlowState(int userId, String userGuid, String teamName, String source) {
        super(FlowStates.UNBLOCK_USER_BOTTOM_SHEET, null, 2, null);
        putExtra(USER_ID, Integer.valueOf(userId));
        putExtra(GUID, userGuid);
        putExtra(TEAM_NAME, teamName);
        putExtra(SOURCE, source);
    }

    public final int getUserId() {
        return getInt(USER_ID, -1);
    }

    public final String getGUid() {
        return getString(GUID, "");
    }

    public final String getTeamName() {
        return getString(TEAM_NAME, "");
    }

    public final String getSource() {
        return getString(SOURCE, "");
    }

    public static final class CompanionHelper {
        private CompanionHelper() {
        }

        public /* synthetic */ CompanionHelper(byte b) {
            this();
        }
    }
}
