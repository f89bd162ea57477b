// Stand-in for the Sendbird Chat SDK's ConnectionState (the SDK is not served).
package com.sendbird.android

enum class ConnectionState { CONNECTING, OPEN, CLOSED }
