/*
 * Extension-style helper that serializes a non-null ReplyMessage by delegating to
 * ChatFeatureContants.serializeReplyMessage.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.ChatFeatureContants;
import kotlin.jvm.internal.Intrinsics;


public final class ReplyMessageKt {
  public static final String serialize(ReplyMessage $this$serialize) {
    Intrinsics.checkNotNullParameter($this$serialize, "<this>");
    return ChatFeatureContants.serializeReplyMessage($this$serialize);
  }
}
