// Stand-in for the Sendbird Chat SDK's LogoutReason (the SDK is not served): why a user's session was logged
// out: by the app's disconnect, or because the server revoked the session token.
package com.sendbird.android.internal.network.connection

enum class LogoutReason { NORMAL, SESSION_TOKEN_REVOKED }
