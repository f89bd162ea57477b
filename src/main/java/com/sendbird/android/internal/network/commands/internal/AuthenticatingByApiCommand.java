/*
 * Holds a user ID and an auth token for the AuthenticatingCommand interface; only userId goes
 * through checkParameter, so authToken is stored as given and may be null.
 */
package com.sendbird.android.internal.network.commands.internal;

import o.Checks;

public final class AuthenticatingByApiCommand implements AuthenticatingCommand {
    private final String userId;
    private final String authToken;

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public String getAuthToken() {
        return this.authToken;
    }

    public AuthenticatingByApiCommand(String userId, String authToken) {
        Checks.checkParameter(userId, "userId");

        this.userId = userId;
        this.authToken = authToken;
    }
}
