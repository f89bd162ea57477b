// Stand-in for the Sendbird Chat SDK's internal GsonHolder (the SDK is not served): the one Gson the SDK's files
// read and write JSON with.
package com.sendbird.android.internal

import com.google.gson.Gson

object GsonHolder {
    @JvmStatic
    val gson: Gson = Gson()
}
