// Stand-in for the Sendbird Chat SDK's application-state handler, broadcaster and network receiver (the SDK is not
// served): whether the app is in the foreground, the SDK's listener broadcaster and the connectivity watcher over
// the system's ConnectivityManager, as SendbirdChatMainProvider builds them.
package com.sendbird.android.internal

import android.net.ConnectivityManager

class ApplicationStateHandler(
    @get:JvmName("isActive\$sendbird_release")
    var isActive: Boolean = false
)

/** [sync]: listeners are told on the caller's thread. */
class Broadcaster(val sync: Boolean)

class NetworkReceiver(val connectivityManager: ConnectivityManager) {
    /** The SDK's form with its defaulted arguments ([mask] names those left to their defaults). */
    constructor(connectivityManager: ConnectivityManager, unused: Any?, mask: Int, marker: Any?) : this(connectivityManager)
}
