package com.app.dream11.chat.interfaces;

/** A chat participant as the chat screens show it. */
public interface IChatUser {
    default String getUserId() {
        return null;
    }

    /** The user's Dream11 id: the chat user id, which is that id as text (0 when it is not a number). */
    default int getDream11UserId() {
        try {
            return Integer.parseInt(getUserId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    default String getTeamName() {
        return null;
    }

    default String getFirstName() {
        return null;
    }

    default String getProfilePicUrl() {
        return null;
    }

    default boolean isCurrentUser() {
        return false;
    }

    default String getEncryptedMetaData() {
        return null;
    }

    default String getEncryptedProfilePic() {
        return null;
    }
}
