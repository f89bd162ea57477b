// Stand-in for the Sendbird Chat SDK's CommandType (the SDK is not served): the kind of a command sent over the
// SDK's socket. Only the kinds the tree's commands send or read are here: a vote, a login (LOGI) and a
// session expiry (EXPR), and a file message (FILE).
package com.sendbird.android.internal.network.commands

enum class CommandType { VOTE, LOGI, EXPR, FILE }
