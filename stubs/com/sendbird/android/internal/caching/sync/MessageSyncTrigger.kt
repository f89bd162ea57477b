// Stand-in for the Sendbird Chat SDK's MessageSyncTrigger (the SDK is not served): what started a message sync.
// The tree's sync parameters only carry it; no value is named anywhere in the tree.
package com.sendbird.android.internal.caching.sync

enum class MessageSyncTrigger
