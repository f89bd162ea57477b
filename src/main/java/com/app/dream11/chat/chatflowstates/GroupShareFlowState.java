/*
 * Share flow state that adds a source extra on top of the group URL handled by BaseChatFlowState.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;
import kotlin.jvm.internal.Intrinsics;


public final class GroupShareFlowState extends BaseChatFlowState {
  private final String sourceKey;
  public GroupShareFlowState(String groupUrl, String source) {
    super(groupUrl, FlowStates.GROUP_SHARE, null, null, 12, null);
    Intrinsics.checkNotNullParameter(groupUrl, "groupUrl");
    Intrinsics.checkNotNullParameter(source, "source");
    // Must be set before putExtra below; getSource reads the same key and turns a missing value
    // into "".
    sourceKey = "source";
    putExtra(sourceKey, source);
  }

  public final String getSource() {
    String serializable = getString(sourceKey);
    return serializable == null ? "" : serializable;
  }
}
