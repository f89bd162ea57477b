/*
 * Tracks viewability of a native ad view through the OM SDK, with one vendor verification script.
 * startSession builds a verification resource from the meta and loads the OMID script through
 * OMUtil. It then creates a native ad session, registers the ad view and starts it. recordAdEvent
 * reports impressions on that session, and endSession finishes it and clears the field. Work
 * happens only on the main thread when the OM SDK is active.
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
import com.iab.omid.library.vmax.adsession.VerificationScriptResource
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.viewability.VmaxNativeViewabilityMeta
import com.dorvero.viewability.VmaxOM
import com.dorvero.viewability.util.OMUtil
import java.net.URL

class VmaxNativeAdViewability(val context: Context) : VmaxAdViewability {

    private var adSession : AdSession? = null

    override fun endSession() {
        if (adSession != null) {
            VmaxLogger.showDebugLog("Vmax_OM Terminating OM Native Ad session")
            adSession!!.finish()

        }
        this.adSession = null
    }

    override fun recordAdEvent(eventName: String?) {
        // Only "Impression" matched ignoring case is reported, and only while a session exists.
        if (adSession != null && eventName != null && eventName.equals("Impression",true)) {
            val adEvents = AdEvents.createAdEvents(adSession)
            VmaxLogger.showDebugLog("Vmax_OM Native Ad Impression registered")
            adEvents.impressionOccurred()
        }
    }

    override fun startSession(session: VmaxViewabilityMeta?) {
        if (VmaxOM.INSTANCE.isOMSdkActivated() && Looper.myLooper() == Looper.getMainLooper()) {
            VmaxLogger.showDebugLog("Vmax_OM startNativeAdSession")
            try {
                // A null or non-native meta fails here and is caught below, so no session is
                // created.
                val omDisplayMeta = session as VmaxNativeViewabilityMeta
                val partner = VmaxOM.INSTANCE.getPartner()

                //create list of verification script resources
                val verificationScriptResources = ArrayList<VerificationScriptResource>()
                // With non-empty params, the resource carries vendorKey, URL and params. Otherwise
                // it uses only the URL, and vendorKey is dropped. A malformed resourceUrl makes
                // URL throw, which ends setup in the catch.
                val verificationScriptResource = if(!omDisplayMeta.verificationParams.isNullOrEmpty()) VerificationScriptResource.createVerificationScriptResourceWithParameters(omDisplayMeta.vendorKey, URL(omDisplayMeta.resourceUrl), omDisplayMeta.verificationParams) else VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(omDisplayMeta.resourceUrl))
                verificationScriptResources.add(verificationScriptResource)

                val omidJsContent = OMUtil.readOmidJsContent(context)

                // No content URL is passed, and the custom reference data is empty.
                val adSessionContext = AdSessionContext.createNativeAdSessionContext(partner, omidJsContent, verificationScriptResources, null, "")

                // The native layer owns both impression and media events here, unlike the display
                // session, which leaves the media owner unset.
                val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.NATIVE_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false)

                this.adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext)

                adSession?.registerAdView(omDisplayMeta.adView)

                adSession?.start()

                VmaxLogger.showDebugLog("Vmax_OM Native Ad Session Started")
            }catch (e : Exception) {
                e.printStackTrace()
            }
        }else {
            VmaxLogger.showDebugLog("Vmax_OM OM SDK is not activated")
        }
    }
}
