package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

/**
 * Opens the add-participants screen for a group. With no "flow" extra, the screen's flow follows the
 * flags: starting a DM, adding people to the group, else creating a group.
 */
public class AddParticipantsFlowState extends FlowState {
    public AddParticipantsFlowState(String groupId, String source, boolean isDeepLink, boolean isAddContacts, boolean isStartDM) {
        super(FlowStates.ADD_PARTICIPANTS_LANDING_SCREEN);
        putExtra("groupId", groupId);
        putExtra("source", source);
        putExtra("is_deep_link", isDeepLink);
        putExtra("isAddContacts", isAddContacts);
        putExtra("isStartDM", isStartDM);
    }

    public final boolean isAddContacts() {
        return getBoolean("isAddContacts");
    }

    public final boolean isStartDM() {
        return getBoolean("isStartDM");
    }
}
