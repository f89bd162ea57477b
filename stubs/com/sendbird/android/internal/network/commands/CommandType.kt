// Stand-in for the Sendbird Chat SDK's CommandType (the SDK is not served): the kind of a command sent over the
// SDK's socket. Only the kind the tree's commands send is here.
package com.sendbird.android.internal.network.commands

enum class CommandType { VOTE }
