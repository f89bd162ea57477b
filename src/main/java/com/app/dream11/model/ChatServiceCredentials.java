package com.app.dream11.model;

/** The chat service's login: the chat user id and its access token. */
public final class ChatServiceCredentials {
    private final String userId;
    private final String accessToken;

    public ChatServiceCredentials(String userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
