// Stand-in for the Sendbird Chat SDK's CurrentUserManager (the SDK is not served): the connected user's state (the
// stand-in's connected user is SendbirdChat's, which the context gives).
package com.sendbird.android.internal.user

import android.content.Context
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdContext

class CurrentUserManager(val applicationContext: Context, val context: SendbirdContext, val eventDispatcher: EventDispatcher) {
    /** The SDK's form with its defaulted arguments ([mask] names those left to their defaults). */
    constructor(applicationContext: Context, context: SendbirdContext, eventDispatcher: EventDispatcher, unused: Any?, mask: Int, marker: Any?) :
        this(applicationContext, context, eventDispatcher)
}
