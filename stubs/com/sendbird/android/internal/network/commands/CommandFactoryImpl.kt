// Stand-in for the Sendbird Chat SDK's CommandFactoryImpl (the SDK is not served): builds the SDK's commands for
// one context and hands them to its event dispatcher.
package com.sendbird.android.internal.network.commands

import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdContext

class CommandFactoryImpl(val context: SendbirdContext, val eventDispatcher: EventDispatcher)
