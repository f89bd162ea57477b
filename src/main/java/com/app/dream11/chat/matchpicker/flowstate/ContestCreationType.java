package com.app.dream11.chat.matchpicker.flowstate;

/**
 * How a contest is being created: a private contest (the default of CreatePrivateContestFlowState)
 * or from a DM chat (the default of HeadToHeadMatchPickerFlowState). Flow states store it by name.
 */
public enum ContestCreationType {
    PRIVATE_CONTEST,
    DM_CHAT
}
