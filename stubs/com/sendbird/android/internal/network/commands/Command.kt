// Stand-in for the Sendbird Chat SDK's Command (the SDK is not served): anything the SDK's parts pass to each
// other as an event: a command received over the socket or an internal connection/authentication command.
package com.sendbird.android.internal.network.commands

interface Command
