// Stand-in for the Sendbird Chat SDK's ConnectionConfig (the SDK is not served): the connection settings the
// chat server sends with a login reply. The local chat service sends none; the login info only carries it.
package com.sendbird.android.internal.network.connection

import com.google.gson.JsonObject

class ConnectionConfig(json: JsonObject)
