// Stand-in for the Sendbird Chat SDK's API request types (the SDK is not served): a GET, POST or PUT to the chat
// server's REST API at a path, with its parameters or JSON body. The defaults are those the tree's requests
// take when they name none: no current user needed, no extra headers or parameters, a session key sent and
// refreshed when it expires, the default HTTP client, no wait for the socket and no socket acknowledgement.
// Java implementers reach the defaults through DefaultImpls.
package com.sendbird.android.internal.network.commands

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.user.User
import okhttp3.RequestBody

interface GetRequest {
    val url: String
    val isCurrentUserRequired: Boolean get() = false
    val currentUser: User? get() = null
    val params: Map<String, String> get() = emptyMap()
    val paramsWithListValue: Map<String, Collection<String>> get() = emptyMap()
    val customHeader: Map<String, String> get() = emptyMap()
    val isSessionKeyRequired: Boolean get() = true
    val autoRefreshSession: Boolean get() = true
    val okHttpType: OkHttpType get() = OkHttpType.DEFAULT
    val waitUntilConnected: Boolean get() = false
    val isAckRequired: Boolean get() = false
    val logEnabled: Boolean get() = true
}

interface PostRequest {
    val url: String
    val requestBody: RequestBody
    val isCurrentUserRequired: Boolean get() = false
    val currentUser: User? get() = null
    val customHeader: Map<String, String> get() = emptyMap()
    val isSessionKeyRequired: Boolean get() = true
    val autoRefreshSession: Boolean get() = true
    val okHttpType: OkHttpType get() = OkHttpType.DEFAULT
    val waitUntilConnected: Boolean get() = false
    val isAckRequired: Boolean get() = false
    val logEnabled: Boolean get() = true
}

interface PutRequest {
    val url: String
    val requestBody: RequestBody
    val isCurrentUserRequired: Boolean get() = false
    val currentUser: User? get() = null
    val customHeader: Map<String, String> get() = emptyMap()
    val isSessionKeyRequired: Boolean get() = true
    val autoRefreshSession: Boolean get() = true
    val okHttpType: OkHttpType get() = OkHttpType.DEFAULT
    val waitUntilConnected: Boolean get() = false
    val isAckRequired: Boolean get() = false
    val logEnabled: Boolean get() = true
}
