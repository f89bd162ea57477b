// Stand-in for the Sendbird Chat SDK's MessageSync (the SDK is not served): only the direction a sync pass
// runs in, which the tree's sync results record. The sync itself is not part of the stand-in (the local
// chat service keeps no message cache to sync).
package com.sendbird.android.internal.caching.sync

abstract class MessageSync {
    enum class Direction { PREV, NEXT }
}
