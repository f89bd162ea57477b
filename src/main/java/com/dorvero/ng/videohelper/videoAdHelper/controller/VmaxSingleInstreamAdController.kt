/*
 * Drives one VAST in-stream video ad from parsed markup to close, relaying player and end-card
 * events to a helper listener. prepare takes the first parsed ad model, finds companions and an
 * end-card companion, builds event tracking, and picks the media URL into the shared eachAd. It
 * then either reports ready at once (MARKUP_CACHING) or creates and caches a player (other modes).
 * show displays the player and wires the end card. When the player closes, the end card is shown
 * if one exists; otherwise the player is released and onClosed is sent.
 */
package com.dorvero.ng.videohelper.videoAdHelper.controller

import android.content.Context
import android.view.ViewGroup

import com.dorvero.ng.enums.CacheMode
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxVideoPlayerListener
import com.dorvero.ng.internal.VmaxEventMeta
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.VmaxVastParserController
import com.dorvero.ng.vasthelper.model.Companion
import com.dorvero.ng.vasthelper.model.TrackingEvent
import com.dorvero.ng.vasthelper.model.VastAdMeta
import com.dorvero.ng.vasthelper.model.VmaxEachAd
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector
import com.dorvero.ng.videohelper.error.VmaxVideoError
import com.dorvero.ng.videohelper.error.VmaxVideoException
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxEndCardRenderer
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVmaxVastAdEventTracker
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPP
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPPFactory
import com.dorvero.viewability.model.FriendlyObstructionModel
import com.dorvero.viewability.model.ObstructionPurpose

import java.util.ArrayList

/**
 * The controller also acts as the player's listener. prepareVPP registers it with
 * setVideoPlayerListener, so player callbacks such as onPrepared, onClose and onRendered come back
 * to the methods below.
 */
class VmaxSingleInstreamAdController : VmaxVideoAdController, VmaxVideoPlayerListener {
    private var vmaxEventTracker: VmaxEventTracker? = null
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    private var vmaxVPP: VmaxVPP? = null
    private var vmaxVastParserController: VmaxVastParserController? = null
    private var vastAdMeta: VastAdMeta? = null
    /**
     * One shared ad record. The prepare steps fill in its companions, tracker, media URL, type and
     * skip delay, and prepareVPP hands the whole record to the player's cache call, so those steps
     * must finish before the player is created.
     */
    private val eachAd = VmaxEachAd()
    private var context: Context? = null
    private var adContainer: ViewGroup? = null
    private var vastMarkup: String? = null
    private var endCardRenderer: VmaxEndCardRenderer? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null
    private var endCardListener: VmaxEndCard.VmaxEndCardListener? = null
    private var companionReceivedListener: VmaxCompanionReceivedListener? = null
    /**
     * Passed to the player unchanged, null included, each time prepareVPP creates a player.
     */
    private var mediaLoadTimeout: Int? = null
    /**
     * Defaults to FULL_CACHING. It decides whether prepare creates the player at once and whether
     * the player's prepare callbacks go out as prepare or render results.
     */
    private var cacheMode: CacheMode = CacheMode.FULL_CACHING

    /**
     * Copies the ad's companions into eachAd. When at least one exists, it looks for an end card
     * and then notifies companionReceivedListener. If an exception occurs here it goes no further
     * than this method, and prepare carries on with tracking and media selection.
     */
    private fun checkForCompanions() {
        try {
            eachAd.companionList = vastAdMeta!!.companionAds
            if (eachAd.companionList != null) {
                if (!eachAd.companionList!!.isEmpty()) {
                    checkForEndCard()
                    if (companionReceivedListener != null) {
                        companionReceivedListener!!.onCompanionReceived(eachAd.companionList)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Builds an end-card renderer from each companion whose slot id is "endcard", in any letter
     * case, so "EndCard" also matches. Each match replaces the previous renderer, so with several
     * matches the last one is kept.
     */
    private fun checkForEndCard() {
        for (companion in eachAd.companionList!!) {
            if (!companion.adSlotID.isNullOrEmpty() && companion.adSlotID.equals("endcard", true)) {
                VmaxLogger.showDebugLog("Endcard found")
                endCardRenderer = VmaxEndCardRenderer(context!!, companion.hTMLResource)

                val trackingEvents: List<TrackingEvent?>? = companion.trackingEvents
                if (trackingEvents != null && !trackingEvents.isEmpty()) {
                    // Only "creativeView" tracking URLs are collected. If a companion has two
                    // creativeView events and one "start" event, the renderer gets a list of two
                    // URLs. If the tracking list is null or empty, no list is set.
                    val creativeViews: ArrayList<String> = ArrayList()
                    for (event in trackingEvents) {
                        if (event!!.event.equals("creativeView", true)) {
                            creativeViews.add(event.trackingUrl)
                        }
                    }
                    if (endCardRenderer != null) {
                        endCardRenderer!!.setEndCardCreativeViewUrls(creativeViews)
                    }
                }
            }
        }
    }

    /**
     * Asks VmaxVastMediaSelector to choose one media URL from the ad's media files and records the
     * chosen type and the VAST skip offset. An empty or null URL is not treated as an error here;
     * prepare checks for it afterwards.
     */
    @Throws(VmaxVideoException::class)
    private fun prepareAdMeta() {
        try {
            val selector = VmaxVastMediaSelector()
            eachAd.mediaUrl = selector.getAdUrl(vastAdMeta!!.mediaFiles)
            eachAd.mediaType = selector.mediaType
            eachAd.skipDelay = vastAdMeta!!.skipOffset
            VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() ::  qualifiedMediaUrl = " + eachAd.mediaUrl)
            VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() ::  skipDelay = " + eachAd.skipDelay)
        } catch (e: VmaxVideoException) {
            // Rethrows the selector's failure with its own message, or with a generic one if the
            // message is null, so prepare's catch reports it.
            throw VmaxVideoException(e.message ?: "Error in preparing ad meta for video")
        }
    }

    /**
     * Runs only from show and only if checkForEndCard created a renderer. It sets a close delay of
     * 5 and maps every renderer event to endCardListener before starting preparation. The listener
     * is attached first, so the renderer's callbacks have somewhere to go.
     */
    private fun prepareEndCard() {
        if (endCardRenderer != null) {
            endCardRenderer!!.setCloseDelay(5)
            endCardRenderer!!.setEndCardListener(object : VmaxEndCardRenderer.VmaxEndcardListener {
                override fun onReady() {
                    VmaxLogger.showDebugLog("Endcard onReady()")
                    if (endCardListener != null) {
                        endCardListener!!.onEndcardReady()
                    }
                }

                override fun onRender() {
                    VmaxLogger.showDebugLog("End card Rendered")
                    if (endCardListener != null) {
                        endCardListener!!.onEndcardRender()
                    }
                }

                override fun onClick() {
                    if (endCardListener != null) {
                        endCardListener!!.onEndcardClick()
                    }
                }

                // Closing the end card ends the whole ad: the player is released before onClosed
                // and onEndcardClose are sent.
                override fun onClose() {
                    VmaxLogger.showDebugLog("End card Close")
                    if (vmaxVPP != null) {
                        vmaxVPP!!.release()
                    }
                    if (vmaxAdHelperListener != null) {
                        vmaxAdHelperListener!!.onClosed()
                    }
                    if (endCardListener != null) {
                        endCardListener!!.onEndcardClose()
                    }
                }

                override fun onSkip() {
                    if (endCardListener != null) {
                        endCardListener!!.onEndcardSkip()
                    }
                }

                override fun onComplete() {
                    if (endCardListener != null) {
                        endCardListener!!.onEndcardComplete()
                    }
                }

                override fun onError() {
                    VmaxLogger.showDebugLog("End card Error")

                    if (endCardListener != null) {
                        endCardListener!!.onEndcardError()
                    }
                    // Clearing the renderer means a later player onClose falls through to the
                    // release-and-close branch and no longer tries to show a failed end card.
                    endCardRenderer = null
                }
            })
            endCardRenderer!!.prepareEndCard()
        }
    }

    /**
     * Builds the event meta from the ad's impression, click and error URLs plus every tracking
     * event, then wraps it in a VmaxEventTracker. It stores a new event interface, holding that
     * tracker and the click URLs, in eachAd. Any exception is rethrown as VmaxVideoException,
     * which makes prepare report onPrepareFailed.
     */
    @Throws(VmaxVideoException::class)
    private fun prepareTracker() {
        try {
            VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper :: prepareTracker()")
            val meta: VmaxEventMeta = VmaxEventMeta()
            if (vastAdMeta != null) {
                meta.addEvent("impression", vastAdMeta!!.mImpressionUrls)
                meta.addEvent("click", vastAdMeta!!.mClickTrackingUrls)
                meta.addEvent("error", vastAdMeta!!.mErrorUrls)

                val backupTrackingEvents: List<TrackingEvent?>? = vastAdMeta!!.mTrackingEvents
                if (backupTrackingEvents != null) {
                    for (event in backupTrackingEvents) {
                        // A null event name or URL throws. It surfaces as VmaxVideoException,
                        // which prepare logs and reports through onPrepareFailed.
                        meta.addEvent(event!!.event!!, event.trackingUrl!!)
                    }
                }
                vmaxEventTracker = VmaxEventTracker(meta)
                // The event interface is created only when vastAdMeta is non-null. Later casts in
                // setVideoAdSettings depend on this object existing.
                eachAd.vmaxVastAdEventInterface = VmaxVmaxVastAdEventTracker()
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setClickUrl(vastAdMeta!!.vastDeepLinkUrl, vastAdMeta!!.mClickThroughUrl);
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setTracker(vmaxEventTracker)

                // OM tracker parameters are copied only when the parser supplied them; otherwise
                // the tracker keeps its default value.
                if (vastAdMeta?.omTrackerParams != null) {
                    (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).omTrackerParams = vastAdMeta?.omTrackerParams!!
                }
            }

        } catch (e: Exception) {
            throw VmaxVideoException("Error in preparing tracker for video")
        }
    }

    /**
     * Creates and caches a player for the current ad. It returns early if a player already reports
     * isPrepared, so a second call after full caching does not rebuild it. In every other case,
     * including a player that exists but is not prepared, a new player replaces the old reference.
     */
    private fun prepareVPP() {
        if (vmaxVPP != null) {
            if (vmaxVPP!!.isPrepared) {

                VmaxLogger.showErrorLog("ExoPlayer is already in prepared state")
                return
            }
        }
        // The factory key selects the in-stream player implementation. The null check that follows
        // covers the case where the factory returns no player, in which case nothing is cached.
        vmaxVPP = VmaxVPPFactory.getVPP("InstreamExoVPP")
        vmaxVPP?.let {
            it.init(context)
            it.setVideoPlayerListener(this)
            it.setMediaLoadTimeout(mediaLoadTimeout)

            // The player is told a call to action exists when either a deep link or a
            // click-through URL is non-empty. This is the same condition populateAdditionalMeta
            // uses for isCTAAvailable.
            if (vastAdMeta!!.vastDeepLinkUrl.isNullOrEmpty()) {
                if (!vastAdMeta!!.mClickThroughUrl.isNullOrEmpty()) {
                    it.isCtaUrlAvailable()
                }
            } else {
                it.isCtaUrlAvailable()
            }
            // Caching starts here. Its result arrives later through onPrepared or onPrepareError.
            it.cache(vastMarkup, eachAd)
        }
    }

    /**
     * In MARKUP_CACHING mode, prepare skips player creation, so this is where the player is
     * created and the media cached. After full caching, prepareVPP's isPrepared check makes this
     * call do nothing.
     */
    override fun cacheMediaIfNotCached() {
        prepareVPP()
    }

    /**
     * Asks the player to close the ad, then releases it and reports onClosed. Unlike the
     * player-driven onClose, this leaves the released player in vmaxVPP.
     */
    override fun close() {
        vmaxVPP?.closeAd()
        if (vmaxVPP != null) {
            vmaxVPP!!.release()
        }
        if (vmaxAdHelperListener != null) {
            vmaxAdHelperListener!!.onClosed()
        }
    }

    override fun handleAdClick() {
        vmaxVPP?.clickAd()
    }

    /**
     * The container is kept so onClose can show the end card in it later. If no player exists yet,
     * nothing is shown and the end card is not prepared.
     */
    override fun show(adContainer: ViewGroup?, displayMode: Int) {
        this.adContainer = adContainer
        if (vmaxVPP != null) {
            vmaxVPP!!.show(adContainer, displayMode)
            prepareEndCard()
        }
    }

    override fun onClicked() {
        if (vmaxAdHelperListener != null) {
            vmaxAdHelperListener!!.onClicked()
        }
    }

    /**
     * A normal close with an end card available shows the end card instead of finishing; the end
     * card's own onClose finishes later. An expanded close, or a close with no end card, releases
     * and clears the player and reports onClosed.
     */
    override fun onClose(isExpandedEndCard: Boolean) {
        if (!isExpandedEndCard && endCardRenderer != null) {
            endCardRenderer!!.showEndCard(adContainer)
        } else {

            if (vmaxVPP != null) {
                vmaxVPP!!.release()
            }

            vmaxVPP = null
            if (vmaxAdHelperListener != null) {
                vmaxAdHelperListener!!.onClosed()
            }
        }
    }

    /**
     * Nothing is forwarded on completion; closing is handled only through onClose.
     */
    override fun onCompleted() {}

    /**
     * Portrait collapses the player; any other orientation, including landscape, expands it.
     */
    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        if (requestedOrientation == VmaxAd.RequestedOrientation.PORTRAIT) {
            if (vmaxVPP != null) {
                vmaxVPP!!.collapseAd()
            }
        } else {
            if (vmaxVPP != null) {
                vmaxVPP!!.expandAd()
            }
        }
    }

    override fun onPause() {
        if (vmaxVPP != null) {
            vmaxVPP!!.pause()
        }
    }

    /**
     * Under FULL_CACHING, a player failure is a prepare failure. In other modes, prepare already
     * sent onPrepared, so the same failure is reported as a render failure instead.
     */
    override fun onPrepareError(errorObj: VmaxError) {
        if (cacheMode.equals(CacheMode.FULL_CACHING)) {
            if (vmaxAdHelperListener != null) {
                vmaxAdHelperListener!!.onPrepareFailed(errorObj)
            }

        } else {
            if (vmaxAdHelperListener != null) {
                vmaxAdHelperListener!!.onRenderFailed(errorObj)
            }

        }

    }

    /**
     * In MARKUP_CACHING mode, prepare already sent onPrepared, so the player's later signal is not
     * passed on and the listener never hears it twice.
     */
    override fun onPrepared() {
        if (cacheMode.equals(CacheMode.FULL_CACHING) && vmaxAdHelperListener != null) {
            vmaxAdHelperListener!!.onPrepared()
        }
    }

    override fun onRenderError(errorObj: VmaxError) {
        if (vmaxAdHelperListener != null) {
            vmaxAdHelperListener!!.onRenderFailed(errorObj)
        }

    }

    override fun onRendered() {
        if (vmaxAdHelperListener != null) {
            vmaxAdHelperListener!!.onRendered()
        }
    }

    override fun onResume() {
        if (vmaxVPP != null) {
            vmaxVPP!!.resume()
        }
    }

    /**
     * Copies VAST fields into the given info object and returns that same object. If an exception
     * occurs partway, the fields already copied are kept and the object is returned anyway.
     */
    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo {
        try {
            vmaxAdInfo.skipOffset = vastAdMeta!!.skipOffset
            // Example: with no deep link and a click-through URL of "x", isCTAAvailable is true.
            // It is false only when both are null or empty.
            vmaxAdInfo.isCTAAvailable = !vastAdMeta!!.vastDeepLinkUrl.isNullOrEmpty() || !vastAdMeta!!.mClickThroughUrl.isNullOrEmpty()
            vmaxAdInfo.adTitle = vastAdMeta!!.adTitle
            vmaxAdInfo.adSystem = vastAdMeta!!.adSystem
            vmaxAdInfo.adDescription = vastAdMeta!!.adDescription
            vmaxAdInfo.adDuration = vastAdMeta!!.adDuration
            vmaxAdInfo.adClickUrl = vastAdMeta!!.mClickThroughUrl
            // Every companion is added to companions, but only non-empty static resource URLs go
            // into companionResourceUrls. For three companions where one has an empty URL,
            // companions holds 3 and companionResourceUrls holds 2.
            if (!vastAdMeta!!.companionAds.isEmpty()) {
                var url: String?
                val urlList = ArrayList<String>()
                vmaxAdInfo.companions = ArrayList<Any>()
                for (vastCompanionInfo in vastAdMeta!!.companionAds) {
                    vmaxAdInfo.companions!!.add(vastCompanionInfo)
                    url = vastCompanionInfo.staticResourceURL
                    if (!url.isNullOrEmpty()) {
                        urlList.add(vastCompanionInfo.staticResourceURL!!)
                    }
                }
                vmaxAdInfo.companionResourceUrls = urlList
            }
        } catch (e: Exception) {

        }
        return vmaxAdInfo
    }

    /**
     * Entry point; it must run before show, close-time end cards, or populateAdditionalMeta, which
     * all rely on vastAdMeta or eachAd. Only the first parsed ad model is used. Companions are
     * checked first so the end card exists before tracking and media selection.
     */
    override fun prepare(context: Context?, vmaxVastParserController: VmaxVastParserController?, vastMarkup: String?) {
        this.context = context
        this.vmaxVastParserController = vmaxVastParserController
        this.vastMarkup = vastMarkup
        try {
            vastAdMeta = vmaxVastParserController!!.adModelList[0] as VastAdMeta
            checkForCompanions()
            prepareTracker()
            prepareAdMeta()
            // An empty media URL skips caching entirely and fails with error 401, which is also
            // sent to the tracker's error URLs. The code gives the "{errorcode}" token with the
            // code as text, "401".
            if (!eachAd.mediaUrl.isNullOrEmpty()) {
                // MARKUP_CACHING reports ready without creating a player; the media is cached
                // later through cacheMediaIfNotCached.
                if (cacheMode.equals(CacheMode.MARKUP_CACHING)) {
                    if (vmaxAdHelperListener != null) {
                        vmaxAdHelperListener!!.onPrepared()
                    }

                } else {
                    prepareVPP()
                }
            } else {
                val e: VmaxError = VmaxVideoError(401)
                if (vmaxEventTracker != null) {
                    vmaxEventTracker!!.onError("error", "{errorcode}", e.errorCode.toString())
                }
                if (vmaxAdHelperListener != null) {
                    vmaxAdHelperListener!!.onPrepareFailed(e)
                }
            }
        } catch (e: VmaxVideoException) {
            // Failures from prepareTracker or prepareAdMeta land here and are reported with the
            // same 401 error the empty-URL case uses.
            VmaxLogger.showErrorLog("Error in Video helper : " + e.message)
            if (vmaxAdHelperListener != null) {
                vmaxAdHelperListener!!.onPrepareFailed(VmaxVideoError(401))
            }
        }
    }

    override fun setCacheMode(cacheMode: CacheMode) {
        this.cacheMode = cacheMode
    }

    override fun setCompanionReceivedListener(companionReceivedListener: VmaxCompanionReceivedListener?) {
        this.companionReceivedListener = companionReceivedListener
    }

    override fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
        this.mediaLoadTimeout = mediaLoadTimeout
    }

    /**
     * The cast on the event interface requires prepareTracker to have created it, so call this
     * after prepare. Before that, or if prepare found no ad meta, the cast fails. A null settings
     * object clears endCardListener and passes a null media listener.
     */
    override fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings?) {
        this.videoAdSettings = videoAdSettings
        endCardListener = videoAdSettings?.endCardListener;
        (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setMediaAdEventListener(videoAdSettings?.listener);
        // Each developer view becomes a friendly obstruction with purpose OTHER. The list is built
        // even when it is not registered.
        videoAdSettings?.developerObstructionViewList?.let {
            val orList: ArrayList<Any> = ArrayList<Any>();
            val developerViewList = it
            for (singleView in developerViewList) {
                val friendlyObstructionModel = FriendlyObstructionModel()
                friendlyObstructionModel.setObstructingView(singleView)
                friendlyObstructionModel.setPurpose(ObstructionPurpose.OTHER)
                orList.add(friendlyObstructionModel)
            }
            val omidVersion = Utility.omidVersionIfPresent;
            // Obstructions are only registered when the OMID SDK is present
            if (!omidVersion.isNullOrEmpty()) {
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).addFriendlyObstructions(orList);
            }
        }
    }

    override fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    /**
     * Always true, so startVideoIfNotStarted has nothing to do.
     */
    override fun shouldStartVideoImmediately(): Boolean = true

    override fun startVideoIfNotStarted() {}
}
