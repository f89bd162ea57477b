/*
 * Tracks viewability of an HTML display ad shown in a WebView through the OM SDK. startSession
 * builds an HTML ad session around the meta's WebView, registers any friendly obstructions and
 * starts it. recordAdEvent reports an impression on that session, and endSession finishes it and
 * clears the field. The single adSession field is all the state. An event sent before startSession
 * or after endSession does nothing.
 */
package com.dorvero.viewability.internal.factory

import android.content.Context
import android.os.Looper
import com.iab.omid.library.vmax.adsession.AdEvents
import com.iab.omid.library.vmax.adsession.AdSession
import com.iab.omid.library.vmax.adsession.AdSessionConfiguration
import com.iab.omid.library.vmax.adsession.AdSessionContext
import com.iab.omid.library.vmax.adsession.CreativeType
import com.iab.omid.library.vmax.adsession.ImpressionType
import com.iab.omid.library.vmax.adsession.Owner
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.viewability.VmaxDisplayViewabilityMeta
import com.dorvero.viewability.VmaxOM
import com.dorvero.viewability.model.FriendlyObstructionModel
import com.dorvero.viewability.util.OMUtil

class VmaxDisplayAdViewability(val context: Context) : VmaxAdViewability {


    private var adSession : AdSession?= null

    override fun endSession() {
        if (adSession != null) {
            VmaxLogger.showDebugLog("Vmax_OM Terminating OM Display Ad session")
            adSession!!.finish()
        }
        // Cleared even when already null, so repeated endSession calls do nothing and later
        // impressions are dropped.
        this.adSession = null
    }

    override fun recordAdEvent(eventName: String?) {
        // Only "Impression" counts, matched ignoring case, so "impression" also fires; every other
        // name is ignored.
        if (adSession != null && eventName != null && eventName.equals("Impression",true)) {
            val adEvents = AdEvents.createAdEvents(adSession)
            VmaxLogger.showDebugLog("Vmax_OM OM Display impression event")
            adEvents.impressionOccurred()
        }
    }

    override fun startSession(session: VmaxViewabilityMeta?) {
        // Runs only on the main thread with the OM SDK activated. Otherwise it just logs, and the
        // message names activation even when the thread is the cause.
        if (VmaxOM.INSTANCE.isOMSdkActivated() && Looper.myLooper() == Looper.getMainLooper()) {
            try {
                VmaxLogger.showDebugLog("Vmax_OM Initializing OM Display Ad Session")
                // Fails for null or any other meta type; the catch below prints it and no session
                // is created.
                val vmaxDisplayOmMeta = session as VmaxDisplayViewabilityMeta
                val partner = VmaxOM.INSTANCE.getPartner()
                val context = AdSessionContext.createHtmlAdSessionContext(partner, vmaxDisplayOmMeta.webView, "", null)
                // Impression counts when rendering begins, the native layer owns impression
                // events, and no owner is set for media events.
                val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, null, false)
                this.adSession = AdSession.createAdSession(adSessionConfiguration, context)
                adSession?.registerAdView(vmaxDisplayOmMeta.webView)
                if (vmaxDisplayOmMeta.friendlyObstructions != null && !vmaxDisplayOmMeta.friendlyObstructions.isNullOrEmpty()) {
                    VmaxLogger.showDebugLog("Vmax_OM OM Display ads friendly obstruction registered")
                    for (obstruction : FriendlyObstructionModel? in vmaxDisplayOmMeta.friendlyObstructions!!) {
                        if (obstruction != null) {
                            // Each obstruction gets its own try, so one failing view does not stop
                            // the rest or the session start.
                            try {
                                adSession?.addFriendlyObstruction(obstruction.obstructingView, OMUtil.fetchPurpose(obstruction), null)
                            }catch (e : RuntimeException) {

                            }
                        }
                    }
                }
                VmaxLogger.showDebugLog("Vmax_OM Ad Session ID :"+adSession?.adSessionId+" type : ${context.adSessionContextType}")
                // Started only after the view and obstructions are registered.
                adSession?.start()
            }catch (e : Exception) {
                e.printStackTrace()
            }

        }else {
            VmaxLogger.showDebugLog("Vmax_OM OM SDK is not activated")
        }
    }
}
