/*
 * Packs the arguments for the group chat bottom sheet into extras: round id, contest id, the
 * screen it was opened from, and the match status as its raw string. The getters read those extras
 * back, using -1, "-1" or "" when one is absent, and turn the status string back into a
 * MatchStatus through safeValueOf. Companion.from rebuilds this state from a plain FlowState that
 * carries the same keys.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupBottomSheetFlowState extends FlowState {
    public static final Companion Companion = new Companion(null);
    private static final String contestIdKey = "contestId";
    private static final String roundIdKey = "roundId";
    private static final String screenKey = "screen";
    private static final String status = "matchStatus";

    public GroupBottomSheetFlowState(int roundId, String mContestId, String screenOpenedFrom, MatchStatus matchStatus) {
        super(FlowStates.GROUP_CHAT_BOTTOMSHEET, null, 2, null);
        Intrinsics.checkNotNullParameter(mContestId, "mContestId");
        Intrinsics.checkNotNullParameter(screenOpenedFrom, "screenOpenedFrom");
        Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
        putExtra(roundIdKey, Integer.valueOf(roundId));
        putExtra(contestIdKey, mContestId);
        putExtra(screenKey, screenOpenedFrom);
        // The literal "matchStatus" equals the status constant that Companion.from reads, so the
        // two must change together.
        putExtra("matchStatus", matchStatus.getRawValue());
    }

    public final int getRoundId() {
        Serializable extra = getExtra(roundIdKey);
        // The constructor always stores an Integer here, so the cast holds; an absent extra yields
        // -1.
        return ((Integer) (extra == null ? Integer.valueOf(-1) : extra)).intValue();
    }

    public final String getContestId() {
        Serializable extra = getExtra(contestIdKey);
        return (String) (extra == null ? "-1" : extra);
    }

    public final String getScreen() {
        Serializable extra = getExtra(screenKey);
        return (String) (extra == null ? "" : extra);
    }

    public final MatchStatus getMatchStatus() {
        MatchStatus.Companion companion = MatchStatus.Companion;
        Serializable extra = getExtra("matchStatus");
        // An absent status is passed on as "", and the result for it is left to safeValueOf.
        return companion.safeValueOf((String) (extra == null ? "" : extra));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FlowState from(FlowState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            String contestId = state.getString(GroupBottomSheetFlowState.contestIdKey, "-1");
            // A blank id such as "  " becomes "-1", the same value getContestId returns when the
            // id is absent.
            if (StringsKt.isBlank(contestId)) {
                contestId = "-1";
            }
            int roundId = state.getInt(GroupBottomSheetFlowState.roundIdKey, -1);
            String string = state.getString(GroupBottomSheetFlowState.screenKey, "");
            MatchStatus safeValueOf = MatchStatus.Companion.safeValueOf(state.getString(GroupBottomSheetFlowState.status, ""));
            return new GroupBottomSheetFlowState(roundId, contestId, string, safeValueOf);
        }
    }

    // Uses the defaults for the arguments whose bits are set in mask.
    public GroupBottomSheetFlowState(int roundId, String contestId, String screen, MatchStatus matchStatus, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) gives roundId -1 and screen "" and keeps contestId;
        // matchStatus has no default and is always passed through.
        this((mask & 1) != 0 ? -1 : roundId, (mask & 2) != 0 ? "-1" : contestId, (mask & 4) != 0 ? "" : screen, matchStatus);
    }
}
