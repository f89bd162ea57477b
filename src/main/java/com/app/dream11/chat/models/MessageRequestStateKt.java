/*
 * Maps a Sendbird SendingStatus to the app's three-value ChatMessageState; the message argument is
 * only null-checked and not otherwise used.
 */
package com.app.dream11.chat.models;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.SendingStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class MessageRequestStateKt {
  public static final ChatMessageState getMessageState(BaseMessage $this$getMessageState,
      SendingStatus requestState) {
    Intrinsics.checkNotNullParameter($this$getMessageState, "<this>");
    Intrinsics.checkNotNullParameter(requestState, "requestState");
    // NONE and SCHEDULED count as PENDING and CANCELED counts as FAILED, so only SUCCEEDED yields
    // SENT.
    switch (requestState) {
      case SUCCEEDED: {
        return ChatMessageState.SENT;
      }
      case PENDING: {
        return ChatMessageState.PENDING;
      }
      case FAILED: {
        return ChatMessageState.FAILED;
      }
      case NONE: {
        return ChatMessageState.PENDING;
      }
      case CANCELED: {
        return ChatMessageState.FAILED;
      }
      case SCHEDULED: {
        return ChatMessageState.PENDING;
      }
    }
    // Reached only if SendingStatus has a constant not listed above.
    throw new NoWhenBranchMatchedException();
  }
}
