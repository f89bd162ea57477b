package com.app.dream11.chat.models;

import com.app.dream11.chat.ChatFeatureContants;

import o.Guards;

public final class ReplyMessageKt {
  public static final String serialize(ReplyMessage $this$serialize) {
    Guards.checkParameter($this$serialize, "<this>");
    // The serialized format is defined entirely by ChatFeatureContants.
    return ChatFeatureContants.serializeReplyMessage($this$serialize);
  }
}
