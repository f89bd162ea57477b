/*
 * Stateless abstract base; the marker-taking constructor only delegates to the package-private
 * one.
 */
package com.sendbird.android.internal.network.session;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SessionRefreshResult {
    SessionRefreshResult() {
    }

    public SessionRefreshResult(DefaultConstructorMarker marker) {
        this();
    }
}
