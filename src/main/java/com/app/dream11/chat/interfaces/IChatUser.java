package com.app.dream11.chat.interfaces;

/** A chat participant as the chat screens show it. */
public interface IChatUser {
    default String getUserId() {
        return null;
    }

    default String getTeamName() {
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
