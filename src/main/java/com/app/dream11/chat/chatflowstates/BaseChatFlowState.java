/*
 * Builds a chat flow state on top of FlowState and keeps its chat navigation data in the extras:
 * the channel URL under the group id key, the screen it was opened from, and an optional route
 * name. The getters turn missing values into empty strings. reset clears the stored channel URL,
 * so later reads of the chat URL return an empty string. The public arg constants hold extra key
 * strings, including the literal keys the constructor writes.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseChatFlowState extends FlowState {
   public static final String argContestChatType = "contestChatType";
   public static final String argContestId = "contestId";
   public static final String argEntryPointKey = "entryPoint";
   public static final String argGroupId = "groupId";
   public static final String argIsFromProfile = "isFromProfile";
   public static final String argIsMinimizeButton = "isMinimizeButtonVisible";
   public static final String argIsOpenGroupLeaderBoard = "isGroupLeaderboard";
   public static final String argRouteName = "routeName";
   public static final String argScreenOpenedFromKey = "screen";
   public static final String argShouldShowMenuBar = "showMenuBar";
   public static final String argShowGroupLeaderboardEntry = "showGroupLeaderboard";
   public static final BaseChatFlowState.Companion Companion = new BaseChatFlowState.Companion(null);
   private final String channelUrl;
   private final String routeName;

   /**
    * Stores the channel URL under "groupId", the same key that getChatUrl and reset use. A null
    * routeName is kept out of the extras, but the field holds it either way.
    */
   public BaseChatFlowState(String channelUrl, FlowStates flowState, String screenOpenedFrom, String routeName) {
      super(flowState, null, 2, null);
      Intrinsics.checkNotNullParameter((Object)channelUrl, "channelUrl");
      Intrinsics.checkNotNullParameter(flowState, "flowState");
      Intrinsics.checkNotNullParameter((Object)screenOpenedFrom, "screenOpenedFrom");
      this.channelUrl = channelUrl;
      this.routeName = routeName;
      this.putExtra("groupId", (Serializable)channelUrl);
      this.putExtra("screen", (Serializable)screenOpenedFrom);
      if(routeName != null) {
         this.putExtra("routeName", (Serializable)routeName);
      }

   }

   // Default-argument bridge: bit 4 defaults screenOpenedFrom to "", bit 8 defaults routeName to null.
   public BaseChatFlowState(String channelUrl, FlowStates flowState, String screenOpenedFrom, String routeName, int mask, DefaultConstructorMarker marker) {
      // Example: mask 12 sets both bits, so the state is built with screen "" and no route name.
      this(channelUrl, flowState, (mask & 4) != 0 ? "" : screenOpenedFrom, (mask & 8) != 0 ? null : routeName);
   }

   public final String getChatUrl() {
      String chatUrl = this.getString("groupId");
      if(chatUrl == null) {
         chatUrl = "";
      }

      return chatUrl;
   }

   public final String getRouteName() {
      return this.routeName;
   }

   public final String getScreenOpenedFrom() {
      // A missing "screen" extra becomes "". The cast relies on the extra holding a String, which
      // is how the constructor stores it.
      Serializable extra = this.getExtra("screen");
      Serializable result = extra;
      if(extra == null) {
         result = (Serializable)"";
      }

      return (String)result;
   }

   public final void reset() {
      // Only the extra is cleared. The channelUrl field, route name and screen keep their values,
      // and getChatUrl returns "" from here on.
      this.putExtra("groupId", (Serializable)"");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
