// Stand-in for the Sendbird Chat SDK's push data and device information (the SDK is not served): a push token
// and its type, and the device it is registered from.
package com.sendbird.android.internal.user

class PushData(val tokenType: String, val token: String)

class PushDeviceInfo(val manufacturer: String, val osVersion: String)
