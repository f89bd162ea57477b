/*
 * Describes the flow state for creating an automatic contest: a group id and a source stored as
 * extras, which the getters read back with empty-string defaults.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateAutomaticContest extends FlowState {
   public CreateAutomaticContest(String groupId, String source) {
      super(FlowStates.CREATE_AUTOMATIC_CONTEST, null, 2, null);
      Intrinsics.checkNotNullParameter((Object)groupId, "groupId");
      Intrinsics.checkNotNullParameter((Object)source, "source");
      this.putExtra("groupId", (Serializable)groupId);
      this.putExtra("source", (Serializable)source);
   }

   // Default-argument bridge: bit 1 defaults groupId to "", bit 2 defaults source to "".
   public CreateAutomaticContest(String groupId, String source, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : groupId, (mask & 2) != 0 ? "" : source);
   }

   public final String getGroupId() {
      return this.getString("groupId", "");
   }

   public final String getSource() {
      return this.getString("source", "");
   }

   public CreateAutomaticContest() {
      // Mask 3 sets bits 1 and 2, so both groupId and source default to "" and the non-null checks
      // pass.
      this(null, null, 3, null);
   }
}
