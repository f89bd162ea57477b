/*
 * Data-binding view model for the current user's own entry in a group. The chat user can be
 * replaced at any time, and setChatUser tells every bound field to refresh. The admin flag is a
 * separate observable boolean that starts false. The click handler is optional, and the
 * no-argument constructor leaves it null.
 */
package com.app.dream11.chat.groups;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.chat.interfaces.IChatUser;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupSelfParticipantVM extends BaseObservable {
  private IChatUser chatUser;
  private final GroupSelfParticipantHandler handler;
  private final ObservableBoolean isUserAdmin;

  public interface GroupSelfParticipantHandler {
    void onSelfParticipantClicked(GroupSelfParticipantVM groupSelfParticipantVM);
  }

  public GroupSelfParticipantVM() {
    // A mask of 1 sets the handler bit, so this constructor always ends up with a null handler.
    this(null, 1, null);
  }

  public GroupSelfParticipantVM(GroupSelfParticipantHandler handler) {
    this.handler = handler;
    this.isUserAdmin = new ObservableBoolean(false);
  }

  public final GroupSelfParticipantHandler getHandler() {
    return this.handler;
  }

  public final IChatUser getChatUser() {
    return this.chatUser;
  }

  public final void setChatUser(IChatUser iChatUser) {
    this.chatUser = iChatUser;
    // notifyChange refreshes every bound property instead of only one, because a new user can
    // change any of the values shown.
    notifyChange();
  }

  public final ObservableBoolean isUserAdmin() {
    return this.isUserAdmin;
  }

  // Default-argument constructor: bit 0 of the mask drops the handler
  public GroupSelfParticipantVM(GroupSelfParticipantHandler handler, int mask, DefaultConstructorMarker marker) {
    // For example, a mask of 3 has bit 0 set and gives a null handler, while a mask of 2 keeps the
    // handler that was passed in.
    this((mask & 1) != 0 ? null : handler);
  }
}
