/*
 * Handles a network error message by reporting it to the manager as a failure. When the current
 * request's data type is StorylyData, it first sends a ParseFailed analytics event whose error
 * field holds the message with a NetworkFailed prefix.
 */
package com.fentavio.storyly.data.managers.processing

import com.fentavio.storyly.analytics.AnalyticsEvent
import common.StorylyDataManager
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class NetworkFailureHandler(
    val manager: StorylyDataManager
) : (String) -> Unit {
    override fun invoke(error: String) {
        if (manager.requestState().currentRequest?.dataType == StorylyDataType.StorylyData) {
            manager.analyticsManager.sendEvent(
                AnalyticsEvent.ParseFailed,
                payload = buildJsonObject { put("error", "NetworkFailed:" + error) }
            )
        }
        manager.reportFailure(error)
    }
}
