// Stand-in for the Sendbird Chat SDK's SendbirdContext (the SDK is not served): what the SDK's parts share,
// the application, its app id, the connected user (SendbirdChat's), the request queue and the file-auth key.
package com.sendbird.android.internal.main

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.network.RequestQueue
import com.sendbird.android.user.User

class SendbirdContext(val appId: String, val applicationContext: Context) {
    val currentUser: User? get() = SendbirdChat.currentUser
    val requestQueue: RequestQueue = RequestQueue()

    /** The key a file URL that needs auth carries; the local chat service gives none. */
    var eKey: String? = null
}
