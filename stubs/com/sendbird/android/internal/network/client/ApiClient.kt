// Stand-in for the Sendbird Chat SDK's REST client and command router (the SDK is not served): the local chat service
// serves no REST API, so the client keeps only the base URL it was given and the router what its requests go through.
package com.sendbird.android.internal.network.client

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.stats.StatCollector

interface ApiClient

class ApiClientImpl(val context: SendbirdContext, val baseUrl: String, val statCollector: StatCollector) : ApiClient

class CommandRouter(val context: SendbirdContext)
