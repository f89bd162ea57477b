// Stand-in for the Sendbird Chat SDK's web-socket client (the SDK is not served): the local chat service opens no
// socket, so the client holds its context and never connects.
package com.sendbird.android.internal.network.ws

import com.sendbird.android.internal.main.SendbirdContext

interface WebSocketClient

class WebSocketClientImpl(val context: SendbirdContext) : WebSocketClient {
    /** The SDK's form with its defaulted arguments ([mask] names those left to their defaults). */
    constructor(context: SendbirdContext, unused: Any?, mask: Int, marker: Any?) : this(context)
}
