/*
 * Answers the network client's callback requests: headers and a header value, a config value, the
 * token cool-off period, and error and session handling. Both error methods parse the response
 * through NetworkModule.buildErrorPair and pass the result to ApiErrorHandler, while checkSession
 * and notifyDispatcher post ErrorDispatcher events to the main looper.
 */
package com.app.dream11.di.module

import android.os.Handler
import android.os.Looper

import kotlin.Pair

import common.ApiErrorHandler
import common.Device
import common.ErrorDispatcher
import common.FeatureFactory
import common.HeaderProvider
import common.NetworkClientCallbacks

class DeviceNetworkCallbacks(
    private val device: Device,
    private val networkModule: NetworkModule
) : NetworkClientCallbacks.Listener {
    override fun getHeaderValue(): String {
        // A new HeaderProvider is built on each call, and only the second element of its header
        // pair is returned.
        return HeaderProvider(device).getHeader().second
    }

    override fun getConfigValue(): String {
        return FeatureFactory.getInstance().info.getConfigValue()
    }

    override fun handleError(
        responseCode: Int,
        responseBody: String?,
        url: String
    ): Boolean {
        val errorToken = ApiErrorHandler.getInstance()
        val pair = NetworkModule.buildErrorPair(responseCode, responseBody, url)
        // Returns false when no ErrorModel was parsed (null or non-JSON body, or neither error
        // key), and pair.second is true only for a GraphQL "errors" body.
        return pair.first?.let { errorToken.handleError(it.error, pair.second) } ?: false
    }


    override fun getHeader(): Pair<String, String> {
        return HeaderProvider(device).getHeader()
    }

    override fun checkSession(isDemoUser: Boolean) {
        // The user counts as logged in when the stored auth token is neither null nor blank.
        val isUserLogin = !device.database.storage.getAuthToken().isNullOrBlank()
        if (!isDemoUser && isUserLogin) {
            Handler(Looper.getMainLooper())
                .post { runMainDispatch() }
        }
    }

    override fun handleEndpointError(
        responseCode: Int,
        responseBody: String?,
        url: String
    ): Boolean {
        val pair = NetworkModule.buildErrorPair(responseCode, responseBody, url)
        val errorToken = ApiErrorHandler.getInstance()
        return pair.first?.let { errorToken.handleEndpointError(pair.second, it.error.apiEndPoint) } ?: false
    }

    override fun notifyDispatcher() {
        Handler(Looper.getMainLooper())
            .post { sendInHouseEvent() }
    }

    override fun getTokenCoolOffPeriod(): Long {
        return FeatureFactory.getInstance().info.tokenReqCoolOffPeriodInMillis
    }

    private fun runMainDispatch() {
        ErrorDispatcher.getInstance().dispatchSessionEvent()
    }

    private fun sendInHouseEvent() {
        ErrorDispatcher.getInstance().dispatchFailureEvent()
    }
}
