// Stand-in for the Sendbird Chat SDK's OkHttpType (the SDK is not served): which of the SDK's HTTP clients a
// request goes through, the default one or the one for background syncs.
package com.sendbird.android.internal.network.client

enum class OkHttpType { DEFAULT, BACK_SYNC }
