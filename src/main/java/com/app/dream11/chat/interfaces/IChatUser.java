package com.app.dream11.chat.interfaces;

/** A chat participant as the chat screens show it. */
public interface IChatUser {
    String getUserId();

    String getTeamName();

    String getProfilePicUrl();

    boolean isCurrentUser();

    String getEncryptedMetaData();

    String getEncryptedProfilePic();
}
