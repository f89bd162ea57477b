// Stand-in for the Sendbird Chat SDK's ResponseHandler (the SDK is not served): what a socket command's sender is
// told: the reply, or the exception the send failed with.
package com.sendbird.android.internal.network.client

import com.sendbird.android.internal.utils.Response

interface ResponseHandler {
    fun onResult(result: Response<Any>)
}
