package com.app.dream11.teamselection;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

/**
 * Opens team creation (create, edit or clone) for a match. The extras are the keys that the create-team
 * React route reads (ReactNavigator.createTeamRoute): wlsSlug, tour_id, round_id, teamId, clonedFrom,
 * source, isTypeCreateOrEditOrCloned, is_onboarding, snapshotId, callbackKey, callFrom, routeName.
 */
public class CreateTeamFlowState extends FlowState {
    public CreateTeamFlowState(String site, int tourId, int roundId, int teamId, int clonedFrom, String source, String isTypeCreateOrEditOrCloned, boolean isOnboarding, String snapshotId, String callbackKey, String callFrom, String routeName) {
        super(FlowStates.CREATE_TEAM);
        putExtra("wlsSlug", site);
        putExtra("tour_id", tourId);
        putExtra("round_id", roundId);
        putExtra("teamId", teamId);
        putExtra("clonedFrom", clonedFrom);
        putExtra("source", source);
        putExtra("isTypeCreateOrEditOrCloned", isTypeCreateOrEditOrCloned);
        putExtra("is_onboarding", isOnboarding);
        if (snapshotId != null) {
            putExtra("snapshotId", snapshotId);
        }
        putExtra("callbackKey", callbackKey);
        putExtra("callFrom", callFrom);
        if (routeName != null) {
            putExtra("routeName", routeName);
        }
    }
}
