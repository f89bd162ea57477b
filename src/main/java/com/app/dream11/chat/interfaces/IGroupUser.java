package com.app.dream11.chat.interfaces;

/** A member of a group channel: admin flag and membership state. */
public interface IGroupUser extends IChatUser {
    boolean isAdmin();

    void setAdmin(boolean isAdmin);

    boolean getHasMemberJoined();

    boolean isMemberInvited();
}
