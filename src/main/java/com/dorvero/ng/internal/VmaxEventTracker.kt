/*
 * Forwards ad lifecycle callbacks to a VmaxEventMeta, with each method passing one event name to
 * its fireEvent. Click, complete and impression send fixed names. The other callbacks send
 * whatever name the caller supplies, so the caller chooses the label for those.
 */
package com.dorvero.ng.internal

/**
 * A null eventMeta is allowed: every call then does nothing, so callers need no null check.
 */
class VmaxEventTracker(private val eventMeta: com.dorvero.ng.internal.VmaxEventMeta?) {

    fun logCustomEvent(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onClick() {
        eventMeta?.fireEvent("click")
    }

    fun onClose(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onComplete() {
        eventMeta?.fireEvent("complete")
    }

    /**
     * Only the error callback forwards extra detail; the optional event name and message default
     * to null and go to fireEvent as given.
     */
    fun onError(errorCode: String,customEvent: String?=null, errorMsg: String?=null) {
        eventMeta?.fireEvent(errorCode, customEvent,  errorMsg)
    }

    fun onExitFullscreen(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onFirstQuartile(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onFullscreen(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onImpression() {
        eventMeta?.fireEvent("impression")
    }

    fun onMidpoint(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onMute(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onPause(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onResume(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onSkip(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onStart(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onThirdQuartile(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun onUnmute(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }

    fun stop(customEvent: String) {
        eventMeta?.fireEvent(customEvent)
    }
}
