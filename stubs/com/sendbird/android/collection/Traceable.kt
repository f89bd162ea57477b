// Stand-in for the Sendbird Chat SDK's internal Traceable (the SDK is not served): what a collection event's
// context tells of where it came from.
package com.sendbird.android.collection

interface Traceable {
    val traceName: String
    val isFromEvent: Boolean
}
