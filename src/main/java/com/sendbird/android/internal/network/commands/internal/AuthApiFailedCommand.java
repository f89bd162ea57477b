/*
 * Wraps a SendbirdException given as the cause; the constructor passes it to checkParameter before
 * storing it, and the getter returns it unchanged.
 */
package com.sendbird.android.internal.network.commands.internal;

import com.sendbird.android.exception.SendbirdException;

import o.Checks;

public final class AuthApiFailedCommand implements AuthenticationCommand {
    private final SendbirdException cause;

    public final SendbirdException getCause() {
        return this.cause;
    }

    public AuthApiFailedCommand(SendbirdException cause) {
        Checks.checkParameter(cause, "cause");

        this.cause = cause;
    }
}
