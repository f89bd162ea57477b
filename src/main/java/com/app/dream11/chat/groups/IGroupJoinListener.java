package com.app.dream11.chat.groups;

import com.app.dream11.chat.chatflowstates.GroupChatFlowState;

/**
 * Told when the user joined a group from the group-join sheet, with the state that opens its chat.
 */
public interface IGroupJoinListener {
    void onGroupJoin(GroupChatFlowState state);
}
