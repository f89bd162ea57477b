/*
 * Immutable event payload holding a chat channel's URL, profile picture, chat type and source,
 * tagged with EventType.CURRENT_RETAIN_CHAT through the FeatureUpdate constructor; it only stores
 * these values and exposes them through getters.
 */
package com.app.dream11.chat.models;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;
import kotlin.jvm.internal.Intrinsics;


public final class ChatRetainFeatureUpdate extends FeatureUpdate {
  private final String channelUrl;
  private final String profilePic;
  private final String chatType;
  private final String source;

  public ChatRetainFeatureUpdate(String channelUrl, String profilePic, String chatType,
                                 String source) {
    super(EventType.CURRENT_RETAIN_CHAT);
    // A null channelUrl, chatType or source makes the constructor throw. profilePic is not checked
    // and may be null.
    Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
    Intrinsics.checkNotNullParameter(chatType, "chatType");
    Intrinsics.checkNotNullParameter(source, "source");
    this.channelUrl = channelUrl;
    this.profilePic = profilePic;
    this.chatType = chatType;
    this.source = source;
  }

  public final String getChannelUrl() {
    return channelUrl;
  }

  public final String getProfilePic() {
    return profilePic;
  }

  public final String getChatType() {
    return chatType;
  }

  public final String getSource() {
    return source;
  }
}
