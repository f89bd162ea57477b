// Stand-in for the Sendbird Chat SDK's SendbirdException subclasses that the tree's SDK files throw (the SDK is
// not served); codes are the SDK's client error codes.
package com.sendbird.android.exception

class SendbirdMalformedDataException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    SendbirdException(message, 800130, cause)

class SendbirdInvalidArgumentsException(message: String?) : SendbirdException(message, ERR_INVALID_PARAMETER)

class SendbirdConnectionRequiredException(message: String?) : SendbirdException(message, ERR_CONNECTION_REQUIRED)

class SendbirdQueryInProgressException(message: String? = "Query in progress.") : SendbirdException(message, 800170)
