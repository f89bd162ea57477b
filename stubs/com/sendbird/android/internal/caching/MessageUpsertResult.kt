// Stand-in for the Sendbird Chat SDK's MessageUpsertResult (the SDK is not served): the outcome of writing a
// local (pending or failed) message into the SDK's message cache. The stand-in keeps no such cache; the
// tree's handlers only pass it on.
package com.sendbird.android.internal.caching

class MessageUpsertResult
