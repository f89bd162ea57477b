// Stand-in for the Sendbird Chat SDK's MessageSyncManagerImpl (the SDK is not served): only what the tree's chunk
// syncs read of it, the number of messages a sync page fetches by default.
package com.sendbird.android.internal.message

internal class MessageSyncManagerImpl {
    companion object {
        const val messageSyncFetchLimit: Int = 100
    }
}
