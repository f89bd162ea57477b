// Stand-in for the Sendbird Chat SDK's PushTokenRegistrationStatus (the SDK is not served).
package com.sendbird.android.push

enum class PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }
