/*
 * Flow state for the group invite popup that passes the group id to BaseChatFlowState under
 * FlowStates.GROUP_INVITE_POPUP.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;
import kotlin.jvm.internal.Intrinsics;


public final class GroupInvitePopupFlowState extends BaseChatFlowState {
  public GroupInvitePopupFlowState(String groupId) {
    super(groupId, FlowStates.GROUP_INVITE_POPUP, null, null, 12, null);
    Intrinsics.checkNotNullParameter(groupId, "groupId");
  }
}
