// Stand-in for the Sendbird Chat SDK's EventListener (the SDK is not served): a part of the SDK that is told of
// each command (received or internal) and calls completionHandler once it has handled it.
package com.sendbird.android.internal.eventdispatcher

import com.sendbird.android.internal.network.commands.Command

interface EventListener {
    fun onEvent(command: Command, completionHandler: () -> Unit)
}
