// Stand-in for the Sendbird Chat SDK's SendbirdException (the SDK is not served): an error with a code.
package com.sendbird.android.exception

open class SendbirdException @JvmOverloads constructor(message: String?, val code: Int = 0, cause: Throwable? = null) :
    Exception(message, cause) {

    constructor(cause: Throwable, code: Int) : this(cause.message, code, cause)

    constructor(cause: Throwable?) : this(cause?.message, (cause as? SendbirdException)?.code ?: 0, cause)

    companion object {
        const val ERR_INVALID_PARAMETER = 800110
        const val ERR_CONNECTION_REQUIRED = 800101
        const val ERR_NOT_AUTHORIZED = 400108
        const val ERR_CHANNEL_NOT_FOUND = 400201
        const val ERR_MESSAGE_NOT_FOUND = 400201
        const val ERR_CHANNEL_FROZEN = 900050
        const val ERR_USER_MUTED = 900041

        /** The local chat service never revokes a session token, so no code is a token-revoke error. */
        @JvmName("isTokenRevokeError\$sendbird_release")
        internal fun isTokenRevokeError(code: Int): Boolean = false

        /** The session key (400309) or the auth token (400302) has expired. */
        internal fun isSessionExpirationError(code: Int): Boolean = code == 400309 || code == 400302

        internal fun isSessionRelatedError(code: Int): Boolean = isSessionExpirationError(code) || isTokenRevokeError(code)
    }
}
