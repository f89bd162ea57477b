/*
 * Result when a revoke code or reply arrives or the app declines a token.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal data class SessionRevoked(val error: SendbirdException) : SessionRefreshResult()
