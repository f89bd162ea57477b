/*
 * Forwards each event's name and properties to trackEvent in list order; an empty list tracks
 * nothing.
 */
package com.app.dream11.react

import common.AnalyticsEvent
import common.trackEvent

class SendAnalyticsEventsAction(private val eventList: ArrayList<AnalyticsEvent>,
                                private val impl: D11ReactJSIModuleImpl): () -> Unit {
    override fun invoke() {
        eventList.forEach {
            impl.appFeature.trackEvent(it.name(), it.properties())
        }
    }
}
