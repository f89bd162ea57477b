/*
 * Wraps a list of chat channels together with the channel event that produced it, so both travel
 * as one value; both constructor arguments are checked for null, and the getters return the stored
 * objects.
 */
package com.app.dream11.chat.groups;

import com.app.dream11.chat.interfaces.IChatChannel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class ChannelData {
  private final List<IChatChannel> chatChannelList;
  private final ChannelEvent event;

  public ChannelData(List<? extends IChatChannel> chatChannelList, ChannelEvent event) {
    Intrinsics.checkNotNullParameter(chatChannelList, "chatChannelList");
    Intrinsics.checkNotNullParameter(event, "event");
    // The wildcard list is cast unchecked and kept by reference, so later changes to the caller's
    // list show through getChatChannelList.
    this.chatChannelList = (List<IChatChannel>) chatChannelList;
    this.event = event;
  }

  public final List<IChatChannel> getChatChannelList() {
    return chatChannelList;
  }

  public final ChannelEvent getEvent() {
    return event;
  }
}
