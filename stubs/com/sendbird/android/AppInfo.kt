// Stand-in for the Sendbird Chat SDK's AppInfo (the SDK is not served): what the chat server tells of the
// application when a user logs in, read from the login reply. The tree's commands only carry it.
package com.sendbird.android

import com.google.gson.JsonObject

class AppInfo(json: JsonObject)
