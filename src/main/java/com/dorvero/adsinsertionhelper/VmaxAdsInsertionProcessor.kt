/*
 * Inserts ads into an ExoPlayer stream when SCTE-35 cue events arrive. process() takes the views,
 * player and adspace lists from the model and builds one processing list with bumpers first, then
 * regular adspaces. It gives each adspace a listener that knows its index, attaches the cue
 * listener and requests markup for every adspace that is not yet ready. A cue-out starts a break:
 * the adspace at readyIndex is shown in the ad container and the content view is hidden. The
 * per-index listeners move readyIndex, cacheIndex and showIndex as ads render, fail or close, and
 * showContent ends the break, resets those fields and requests all adspaces again for the next
 * break. The break timer, pause and resume, and stop or low-memory calls all lead back into the
 * same cue-in and cleanup paths.
 */
package com.dorvero.adsinsertionhelper

import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.core.VmaxAdSpace.VmaxAdSpaceState
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.enums.CacheMode
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.IVmaxAdsInsertionProcessor
import com.dorvero.ng.interfaces.VmaxAdEventListener
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener
import com.dorvero.ng.interfaces.VmaxLowMemoryListener
import com.dorvero.ng.internal.memory.VmaxMemoryMonitor
import com.dorvero.ng.model.VmaxAdsInsertionModel
import com.dorvero.ng.utilities.VmaxLogger

/**
 * VmaxAdsInsertionProcessor class will be responsible to perform all the internal logic for dynamic ad insertion.
 * @see VmaxSCTE35Listener
 */
class VmaxAdsInsertionProcessor : IVmaxAdsInsertionProcessor, VmaxLowMemoryListener {

    //region Constants
    companion object {
        /**
         * Given to every adspace as mediaLoadTimeout in cacheAllAdSpaces, just before the batch
         * markup request.
         */
        const val VIDEO_AD_PREPARATION_TIMEOUT = 8
    }
    //endregion

    //region Variables
    private var contentPlayerView: ViewGroup? = null
    /**
     * Cast from the model in process() and used only to build the VmaxLibrary that delivers cue
     * events.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Cleared and shown by showAd and hidden by showContent; both use !!, so process() must have
     * run first.
     */
    private var adContainer: ViewGroup? = null
    /**
     * -1 makes showAd call the one-argument showAd; any other value is passed on as the layout.
     */
    private var customLayoutId = -1
    private var bumperAdSpaceList: ArrayList<VmaxAdSpace>? = null
    private var regularAdSpaceList: ArrayList<VmaxAdSpace>? = null
    /**
     * Bumpers first, then regular adspaces. The listener index, readyIndex, cacheIndex and
     * showIndex are all positions in this list.
     */
    private val processingAdSpaceList = ArrayList<VmaxAdSpace>()
    private var vmaxAdsInsertionListener: VmaxAdsInsertionListener? = null

    /**
     * Kept so stopProcessing can remove the same object from vmaxLibrary.
     */
    private var scteListener: VmaxSCTE35Listener? = null
    private var vmaxLibrary: VmaxLibrary? = null

    /**
     * Non-null only from startBreakDurationTimer until the timer finishes or is cancelled, so
     * pause and resume act only on a live timer.
     */
    private var vmaxMaximumBreakDurationTimer: VmaxMaximumBreakDurationTimer? = null

    /**
     * Set true on any accepted cue-out, even one later skipped for lack of a ready ad. Cleared by
     * showContent and onCueInCallback.
     */
    internal var isBreakInProgress = false
    /**
     * Indices whose adspace reported onAdError. cacheSingleAdSpace passes over them, and the list
     * is emptied only when showContent resets the cycle.
     */
    internal val skipIndexList = ArrayList<Int>()
    /**
     * With REPEAT, regular adspaces are fetched again one by one once the ready adspaces from the
     * batch request have been used up.
     */
    internal var recurrence = AdsRecurrence.REPEAT
    /**
     * In seconds and compared against durationMillis × 1000; 0 turns the check off.
     */
    private var minBreakDuration = 0
    /**
     * In seconds; -1 means no timer is started for a break.
     */
    private var maxBreakDuration = -1
    /**
     * The number of adspaces sent in the current batch request. Batch responses are counted in
     * adSpaceResponseCount until the two are equal.
     */
    private var spcCallSize = 0
    internal var adSpaceResponseCount = 0
    /**
     * The index last requested by cacheSingleAdSpace; -1 means none in this cycle.
     */
    internal var cacheIndex = -1
    /**
     * The index of the adspace that last rendered. showContent treats a value above -1 as proof
     * that this cycle showed an ad.
     */
    internal var showIndex = -1
    /**
     * Equals the bumper count, so cacheSingleAdSpace cycles only over regular adspaces and never
     * fetches a bumper again.
     */
    private var newStartIndex = -1
    /**
     * The index of the ready adspace that is to be shown next; -1 means none is known.
     */
    internal var readyIndex = -1
    /**
     * Turned off once onAdRender or onAdError finds no ready adspace after readyIndex; showContent
     * turns it back on.
     */
    private var performLookupInSpcAds = true
    /**
     * True once the ready adspaces from the batch request are used up. This switches onAdRender
     * and onAdClose to the single-adspace path.
     */
    internal var isSpcAdIterationCompleted = false
    /**
     * Set when no ready adspace remains outside a break, so onCueOutCallback skips breaks until
     * showContent resets it.
     */
    internal var isAllMediaPreparationAttempted = false
    /**
     * PAUSED blocks new breaks in onCueOutCallback and makes onAdRender pause an ad that renders
     * while paused.
     */
    private var processingState = ProcessingState.IN_PROGRESS
    /**
     * Set by onAdError from exoPlayerErrorCodes or by stopProcessing. While true, breaks are
     * skipped, showContent drops the listener and no new batch request is made.
     */
    internal var isAbortAllBreak = false

    /**
     * onAdError checks the error code against this list; a match sets isAbortAllBreak.
     */
    internal val exoPlayerErrorCodes = arrayListOf(
        3001, 3002, 3003, 3004, 4001, 4002, 4003, 4004, 4005, 5001, 5002
    )
    //endregion


    //region Local Methods
    private fun cacheAllAdSpaces() {
        // Sends one batch request for markup caching only. spcCallSize is reset to 0 and then
        // counts the requested adspaces, so the listeners know when every one has answered.
        VmaxLogger.showDebugLog("Starting_SPC_call_for_adspaces")

        val vmaxAdspotRequest = VmaxManager.getInstance()!!.createAdspotRequestBuilder()
        spcCallSize = 0

        processingAdSpaceList.forEach {
            it.cacheMode = CacheMode.MARKUP_CACHING
            it.mediaLoadTimeout = VIDEO_AD_PREPARATION_TIMEOUT

            // Ready adspaces are neither requested nor counted. For example, 5 adspaces with 2
            // ready give spcCallSize 3.
            if (!it.isAdReady) {
                spcCallSize++
                vmaxAdspotRequest.addAdSpace(it)
            }
        }

        // With nothing to request, no callback arrives, so onAllAdSpaceCacheProcessed is called
        // here directly.
        if (spcCallSize > 0) {
            VmaxManager.getInstance()!!.process(vmaxAdspotRequest.build()!!)
        } else {
            onAllAdSpaceCacheProcessed()
        }
    }

    /**
     * Finds the next regular index to cache fully. It steps from cacheIndex, wraps from the last
     * index back to newStartIndex and skips indices in skipIndexList, trying at most one position
     * per regular adspace. Example with 1 bumper and 3 regulars (newStartIndex 1): -1 gives 1,
     * then 2, then 3, and 3 wraps to 1. If 2 is in skipIndexList, 1 goes on to 3.
     */
    internal fun cacheSingleAdSpace() {
        var foundNextIndex = false
        VmaxLogger.showDebugLog("Caching_new_ad_space: $cacheIndex")
        VmaxLogger.showDebugLog("skipIndexList: $skipIndexList")
        var loopIndex = 0

        do {
            if (cacheIndex != -1) {
                if (cacheIndex >= newStartIndex && cacheIndex < processingAdSpaceList.size - 1) {
                    cacheIndex++
                } else if (cacheIndex == processingAdSpaceList.size - 1) {
                    cacheIndex = newStartIndex
                }
            } else {
                cacheIndex = newStartIndex
            }

            if (!skipIndexList.contains(cacheIndex)) {
                foundNextIndex = true
                break
            }
            loopIndex++
        } while (loopIndex != regularAdSpaceList!!.size)

        // If every candidate was skipped, foundNextIndex stays false and no request is sent.
        if (foundNextIndex && cacheIndex < processingAdSpaceList.size) {
            // Full caching here, unlike the markup-only batch, so the adspace can be shown as soon
            // as it is ready.
            processingAdSpaceList[cacheIndex].cacheMode = CacheMode.FULL_CACHING
            val vmaxAdspotRequest = VmaxManager.getInstance()!!.createAdspotRequestBuilder()
                .addAdSpace(processingAdSpaceList[cacheIndex])
                .build()

            VmaxManager.getInstance()!!.process(vmaxAdspotRequest!!)
        }
    }

    private fun cancelMaxDurationTimerIfStarted() {
        // Cancels the timer and sets the field to null, so later pause, resume or cancel calls
        // find no timer.
        vmaxMaximumBreakDurationTimer?.let {
            it.cancel()
            vmaxMaximumBreakDurationTimer = null
            VmaxLogger.showErrorLog("Max Break Duration Timer: Cancelled")
        }
    }

    /**
     * Each listener keeps its own index into processingAdSpaceList. skipIndexList and showIndex
     * record that index, not the adspace passed in.
     */
    private fun createAdEventListeners(index: Int) =
        object : VmaxAdEventListener {
            override fun onAdReady(adspace: VmaxAdSpace?) {
                VmaxLogger.showErrorLog("Developer callback $index ::  onAdReady() adName:${adspace?.vmaxAd?.vmaxAdInfo?.adName}")
                // Only batch responses are counted. A ready event from cacheSingleAdSpace comes
                // after the batch is used up and is not counted. When the count reaches
                // spcCallSize, onAllAdSpaceCacheProcessed picks the first ready adspace.
                if (!isSpcAdIterationCompleted) {
                    adSpaceResponseCount++
                    if (adSpaceResponseCount == spcCallSize) {
                        onAllAdSpaceCacheProcessed()
                    }
                }
            }

            override fun onAdClick(adspace: VmaxAdSpace) {
                VmaxLogger.showErrorLog("Developer callback $index ::  onAdClick()")
            }

            override fun onAdError(adspace: VmaxAdSpace?, vmaxError: VmaxError?) {
                VmaxLogger.showErrorLog("Developer callback $index ::  onAdError() :: ${vmaxError?.errorDescription} - ${vmaxError?.errorCode}")
                VmaxLogger.showDebugLog("VmaxAdSpaceState: ${adspace?.state}  ||  adSpaceResponseCount: $adSpaceResponseCount  ||  spcCallSize: $spcCallSize")
                skipIndexList.add(index)

                isAbortAllBreak = exoPlayerErrorCodes.contains(vmaxError!!.errorCode)
                // An abort during a break closes the ad on screen and returns to content. The flag
                // stays set there, so the listener is dropped and no batch is requested again.
                if (isBreakInProgress && isAbortAllBreak) {
                    if (showIndex != -1 && showIndex < processingAdSpaceList.size) {
                        VmaxLogger.showDebugLog("Closing the Ad: $showIndex")
                        processingAdSpaceList[showIndex].closeAd()
                    }
                    showContent()
                } else {
                    // Under REPEAT, once the batch is used up, a failed adspace is replaced by
                    // fetching the next regular one alone.
                    if (isSpcAdIterationCompleted && recurrence == AdsRecurrence.REPEAT) {
                        cacheSingleAdSpace()
                    } else if (showIndex > -1) {
                        var remainingAdNotAvailable = false
                        for (i in readyIndex + 1 until processingAdSpaceList.size) {
                            try {
                                val adspaceObj = processingAdSpaceList[i]
                                if (adspaceObj.isAdReady) { // Index lookup will continue till we get next ready index
                                    remainingAdNotAvailable = true
                                    readyIndex = i

                                    VmaxLogger.showErrorLog("cachingMediaIfNotCached: $readyIndex")
                                    adspaceObj.vmaxAd?.cacheMediaIfNotCached()

                                    // Show the next ready adspace if the failed one never started rendering
                                    if (adspace?.state == VmaxAdSpaceState.AD_RENDERING_FAILED && showIndex < processingAdSpaceList.size) {
                                        // The next ad is shown only if the adspace at showIndex
                                        // never started, so a running ad is not interrupted.
                                        if (processingAdSpaceList[showIndex].state == VmaxAdSpaceState.INITIALIZED) {
                                            showAd(adspaceObj)
                                        }
                                    }

                                    remainingAdNotAvailable = true
                                    break
                                }
                            } catch (ex: Exception) {
                            }
                        }

                        // Nothing ready remains, so the batch is marked used up; a render failure
                        // then returns straight to content.
                        if (!remainingAdNotAvailable) {
                            isSpcAdIterationCompleted = true
                            performLookupInSpcAds = false
                            if (adspace?.state == VmaxAdSpaceState.AD_RENDERING_FAILED) {
                                showContent()
                            }
                        }
                    } else {
                        // No ad has rendered yet in this cycle. A render failure after all batch
                        // responses means the ad at readyIndex could not play, so the next ready
                        // one is tried.
                        if (adspace?.state == VmaxAdSpaceState.AD_RENDERING_FAILED && adSpaceResponseCount == spcCallSize) {
                            // If all the remaining ads also fail, we will play content
                            var remainingAdNotAvailable = false
                            for (i in readyIndex + 1 until processingAdSpaceList.size) {
                                try {
                                    val adspaceObj = processingAdSpaceList[i]
                                    if (adspaceObj.isAdReady) { // Index lookup will continue till we get next ready index
                                        readyIndex = i
                                        remainingAdNotAvailable = true

                                        VmaxLogger.showErrorLog("cachingMediaIfNotCached: $readyIndex")
                                        adspaceObj.vmaxAd?.cacheMediaIfNotCached()

                                        if (isBreakInProgress) {
                                            showAd(processingAdSpaceList[readyIndex])
                                        }

                                        remainingAdNotAvailable = true
                                        break
                                    }
                                } catch (ex: Exception) {
                                }
                            }

                            // Nothing ready is left. In a break, the ad is closed and content is
                            // shown; outside a break, later cue-outs are blocked until showContent
                            // resets the cycle.
                            if (!remainingAdNotAvailable) {
                                if (isBreakInProgress) {
                                    if (readyIndex != -1 && readyIndex < processingAdSpaceList.size) {
                                        VmaxLogger.showDebugLog("Closing the Ad: $readyIndex")
                                        processingAdSpaceList[readyIndex].closeAd()
                                    }

                                    showContent()
                                } else {
                                    isAllMediaPreparationAttempted = true
                                }
                            }
                        } else if (adspace?.state != VmaxAdSpaceState.AD_RENDERING_FAILED) {
                            // A load error counts as a batch response, like onAdReady, so the
                            // batch still completes when some adspaces fail. For example,
                            // spcCallSize 3 with 2 ready and 1 error reaches 3.
                            adSpaceResponseCount++
                            if (adSpaceResponseCount == spcCallSize) {
                                onAllAdSpaceCacheProcessed()
                            }
                        } else {
                            // A render failure that arrives before all batch responses are in
                            // returns straight to content.
                            showContent()
                        }
                    }
                }
            }

            override fun onAdRender(adspace: VmaxAdSpace) {
                VmaxLogger.showErrorLog("Developer callback $index ::  onAdRender()")

                // Pause, resume, cue-in and abort all act on the adspace at this index.
                showIndex = index

                // The app was paused while this ad was starting, so the ad is paused at once.
                if (processingState == ProcessingState.PAUSED) {
                    pauseProcessing()
                }

                if (isBreakInProgress) {
                    if (!isAbortAllBreak) {
                        // While this ad plays, the next ready adspace after readyIndex is found
                        // and its media prepared, so onAdClose can show it.
                        if (performLookupInSpcAds) {
                            var remainingAdNotAvailable = false
                            VmaxLogger.showDebugLog("readyIndex: $readyIndex ")
                            for (i in readyIndex + 1 until processingAdSpaceList.size) {
                                val adspaceObj = processingAdSpaceList[i]
                                VmaxLogger.showDebugLog("newIndex: $i  status: ${adspaceObj.isAdReady}")

                                if (adspaceObj.isAdReady) { // Index lookup will continue till we get next ready index
                                    remainingAdNotAvailable = true
                                    readyIndex = i

                                    VmaxLogger.showErrorLog("cachingMediaIfNotCached: $readyIndex")
                                    adspaceObj.vmaxAd?.cacheMediaIfNotCached()
                                    break
                                }
                            }

                            if (!remainingAdNotAvailable) {
                                isSpcAdIterationCompleted = true
                                performLookupInSpcAds = false
                            }
                        }

                        // Under REPEAT, once the batch is used up, another regular adspace is
                        // fetched to follow this one.
                        if (isSpcAdIterationCompleted && recurrence == AdsRecurrence.REPEAT) {
                            cacheSingleAdSpace()
                        }
                    } else {
                        // An abort arrived while this ad was starting, so the ad is closed and
                        // content is shown.
                        VmaxLogger.showDebugLog("Closing the Ad: $showIndex")
                        if (showIndex < processingAdSpaceList.size) {
                            processingAdSpaceList[showIndex].closeAd()
                        }

                        showContent()
                    }
                } else {
                    // The break ended before this ad rendered, so the ad is closed at once.
                    VmaxLogger.showDebugLog("Closing the Ad: $showIndex")
                    if (showIndex < processingAdSpaceList.size) {
                        processingAdSpaceList[showIndex].closeAd()
                    }

                    showContent()
                }
            }

            override fun onAdRefresh(adspace: VmaxAdSpace) {
            }

            override fun onAdClose(adspace: VmaxAdSpace) {
                // Chooses what follows a closed ad. If the batch is used up, REPEAT shows the
                // single cached adspace when it is ready; otherwise content is shown. If not, the
                // adspace that onAdRender moved readyIndex to is shown.
                VmaxLogger.showErrorLog("Developer callback $index ::  onAdClose()")

                if (isBreakInProgress && !isAbortAllBreak) {
                    if (isSpcAdIterationCompleted || readyIndex >= processingAdSpaceList.size) {
                        if (recurrence == AdsRecurrence.REPEAT && cacheIndex > -1 && cacheIndex < processingAdSpaceList.size) {
                            if (processingAdSpaceList[cacheIndex].isAdReady) {
                                showAd(processingAdSpaceList[cacheIndex])
                            } else {
                                showContent()
                            }
                        } else {
                            showContent()
                        }
                    } else {
                        // onAdRender has already moved readyIndex to the next ready adspace. Had
                        // it found none, isSpcAdIterationCompleted would be set and this branch
                        // skipped.
                        val adspaceObj = processingAdSpaceList[readyIndex]
                        showAd(adspaceObj)
                    }
                } else {
                    showContent()
                }
            }
        }

    private fun createProcessingList() { // Processing list contains bumper + regular adspaces
        if (bumperAdSpaceList != null && bumperAdSpaceList!!.isNotEmpty()) {
            // Bumpers are added first, so they take indices 0 up to newStartIndex.
            processingAdSpaceList.addAll(bumperAdSpaceList!!)
        }

        if (regularAdSpaceList != null && regularAdSpaceList!!.isNotEmpty()) {
            processingAdSpaceList.addAll(regularAdSpaceList!!)
        }
    }

    /**
     * Closes every ad, empties all three lists, cancels the timer and leaves the memory monitor.
     */
    private fun doCleanup() {
        processingAdSpaceList.forEach {
            it.closeAd()
        }
        processingAdSpaceList.clear()
        bumperAdSpaceList?.clear()
        regularAdSpaceList?.clear()
        scteListener = null
        cancelMaxDurationTimerIfStarted()
        VmaxMemoryMonitor.getInstance()!!
            .unregisterLowMemoryEvent(this)
    }

    /**
     * Sets readyIndex to the first ready adspace in processing order and starts caching its media.
     * The return leaves the whole method, because forEach is inline. Example: [bumper not ready,
     * regular ready, regular ready] gives readyIndex 1. If none is ready, readyIndex keeps its
     * value, so a value of -1 makes cue-outs skip the break.
     */
    internal fun onAllAdSpaceCacheProcessed() {
        var index = 0
        processingAdSpaceList.forEach { adspaceObj ->
            if (adspaceObj.isAdReady) {
                try {
                    readyIndex = index

                    VmaxLogger.showErrorLog("cachingMediaIfNotCached: $readyIndex")
                    adspaceObj.vmaxAd?.cacheMediaIfNotCached()
                    return
                } catch (ex: Exception) {
                }
            }

            index++
        }
    }

    /**
     * Ignored outside a break. The break timer also calls it to end a break early.
     */
    private fun onCueInCallback() {
        if (isBreakInProgress) {
            isBreakInProgress = false

            if (showIndex != -1 && showIndex < processingAdSpaceList.size) {
                VmaxLogger.showDebugLog("Closing the Ad: $showIndex")
                processingAdSpaceList[showIndex].closeAd()
            }

            showContent()
        }
    }

    private fun onCueOutCallback(elapsedMillis: Long, durationMillis: Long) {
        // The checks run in order. isBreakInProgress is set before the abort, media and ready
        // checks, so a skipped break still blocks repeated cue-outs until cue-in.
        if (processingState == ProcessingState.PAUSED) {
            VmaxLogger.showErrorLog("Can't show the ad. App is kept in the background." )
            return
        }

        if (isBreakInProgress) {
            VmaxLogger.showErrorLog("Break already in progress (Multiple cue-out in single break)" )
            return
        }

        // Example: minBreakDuration 15 and durationMillis 10000 is below 15000, so the break is
        // skipped. A durationMillis of 0 or less is never skipped here.
        if ((durationMillis > 0) && (minBreakDuration > 0) && (durationMillis < (minBreakDuration * 1000))) {
            VmaxLogger.showErrorLog("Skipping this ad break(ad duration is less than minimum ad duration)" )
            return
        }

        isBreakInProgress = true
        if (isAbortAllBreak) {
            VmaxLogger.showErrorLog("Skipping this break - Exoplayer Error" )
            return
        }

        if (isAllMediaPreparationAttempted) {
            VmaxLogger.showErrorLog("Skipping this break - All Media Preparation Failed" )
            return
        }

        if (readyIndex < 0 || readyIndex >= processingAdSpaceList.size) {
            VmaxLogger.showErrorLog("Skipping this break - No ad is ready to play" )
            return
        }

        VmaxLogger.showDebugLog("publisher_callback: onStart()")
        // onStart reaches the listener only when an ad is about to be shown.
        vmaxAdsInsertionListener?.onStart(elapsedMillis, durationMillis)

        if (maxBreakDuration != -1) {
            // When the timer runs out, it calls onCueInCallback.
            startBreakDurationTimer()
        }

        showAd(processingAdSpaceList[readyIndex])
    }

    internal fun showAd(adSpace: VmaxAdSpace) {
        // The container is cleared first so the previous ad's views do not stay. The content view
        // becomes INVISIBLE, not GONE, so it keeps its layout space.
        adContainer!!.removeAllViews()
        adContainer!!.visibility = View.VISIBLE
        contentPlayerView!!.visibility = View.INVISIBLE
        if (customLayoutId != -1) {
            adSpace.showAd(adContainer, customLayoutId)
        } else {
            adSpace.showAd(adContainer)
        }
    }

    internal fun showContent() {
        isBreakInProgress = false
        cancelMaxDurationTimerIfStarted()

        // State is reset only if this cycle showed an ad or an abort happened. A break with no
        // render keeps readyIndex, so a later cue-out can still show that ad.
        if (showIndex > -1 || isAbortAllBreak) {
            vmaxAdsInsertionListener?.onEnd()

            if (isAbortAllBreak) {
                vmaxAdsInsertionListener = null
            }

            showIndex = -1
            readyIndex = -1
            skipIndexList.clear()
            cacheIndex = -1
            performLookupInSpcAds = true
            isSpcAdIterationCompleted = false
            isAllMediaPreparationAttempted = false
            adSpaceResponseCount = 0
            if (!isAbortAllBreak) {
                // Requests all adspaces again, so the next break starts with fresh markup.
                cacheAllAdSpaces()
            }
        }

        VmaxLogger.showDebugLog("Showing Content")
        adContainer!!.visibility = View.INVISIBLE
        contentPlayerView!!.visibility = View.VISIBLE
    }
    //endregion

    //region Methods
    override fun process(vmaxAdsInsertionModel: VmaxAdsInsertionModel) {
        // The casts throw ClassCastException if the model's player is not an ExoPlayer or its
        // lists are not ArrayLists.
        contentPlayerView = vmaxAdsInsertionModel.contentPlayerView
        exoPlayer = vmaxAdsInsertionModel.exoPlayer as ExoPlayer
        adContainer = vmaxAdsInsertionModel.adContainer
        customLayoutId = vmaxAdsInsertionModel.customLayoutId
        bumperAdSpaceList = vmaxAdsInsertionModel.bumperAdSpaceList as ArrayList<VmaxAdSpace>
        regularAdSpaceList = vmaxAdsInsertionModel.adspaceList as ArrayList<VmaxAdSpace>
        recurrence = vmaxAdsInsertionModel.recurrence
        minBreakDuration = vmaxAdsInsertionModel.minBreakDuration
        maxBreakDuration = vmaxAdsInsertionModel.maxBreakDuration
        vmaxAdsInsertionListener = vmaxAdsInsertionModel.vmaxAdsInsertionListener

        createProcessingList()

        // Processing needs at least one regular adspace, a minBreakDuration of 0 or more, and a
        // maxBreakDuration that is positive or exactly -1; 0 and other negatives are rejected.
        if (regularAdSpaceList!!.isEmpty()) {
            VmaxLogger.showErrorLog("Ads Insertion Process not started. No Regular VmaxAdSpace object is passed. Please pass at least one VmaxAdSpace object using addAdSpace() method." )
            return
        }

        if (minBreakDuration < 0) {
            VmaxLogger.showErrorLog("Ads Insertion Process not started. Minimum break duration should be greater than 0." )
            return
        }

        if (maxBreakDuration > 0 || maxBreakDuration == -1) {
            VmaxLogger.showDebugLog("Ads Insertion Process started.")

            VmaxMemoryMonitor.getInstance()!!.registerForLowMemoryEvent(this)

            attachScteListener()

            var index = 0
            // Example: 2 bumpers give newStartIndex 2, the first regular index.
            newStartIndex = if (bumperAdSpaceList != null && bumperAdSpaceList!!.isNotEmpty()) {
                (vmaxAdsInsertionModel.bumperAdSpaceList as ArrayList<VmaxAdSpace>).size
            } else {
                0
            }
            // The index matches the adspace's position in processingAdSpaceList, which every index
            // field relies on.
            processingAdSpaceList.forEach { adspaceObj ->
                adspaceObj.addAdEventListener(createAdEventListeners(index))
                index++
            }

            cacheAllAdSpaces()
        } else {
            VmaxLogger.showErrorLog("Ads Insertion Process not started. Maximum allowed break duration should be greater than 0." )
            return
        }
    }

    override fun pauseProcessing() {
        // The state is set before the try, so breaks are blocked even if pausing the timer or ad
        // throws; such exceptions are ignored.
        processingState = ProcessingState.PAUSED

        try {
            vmaxMaximumBreakDurationTimer?.let {
                it.pause()
                VmaxLogger.showErrorLog("Max Break Duration Timer: Paused")
            }

            if (showIndex > -1 && showIndex < processingAdSpaceList.size && isBreakInProgress) {
                processingAdSpaceList[showIndex].pauseAd()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun resumeProcessing() {
        // The state is set first, as in pauseProcessing, so new breaks are allowed even if
        // resuming throws.
        processingState = ProcessingState.IN_PROGRESS

        try {
            vmaxMaximumBreakDurationTimer?.let { vmaxMaximumBreakDurationTimer ->
                vmaxMaximumBreakDurationTimer.resume()
                VmaxLogger.showErrorLog("Max Break Duration Timer: Resumed")
            }

            if (showIndex > -1 && showIndex < processingAdSpaceList.size && isBreakInProgress) {
                processingAdSpaceList[showIndex].resumeAd()
            }
        } catch (ignored: Exception) {
        }
    }

    private fun attachScteListener() {
        vmaxLibrary = VmaxLibrary(exoPlayer!!)

        // onCueOut and onCueCont both go to onCueOutCallback. Repeated onCueCont events during a
        // break are dropped there by the isBreakInProgress check.
        scteListener = object : VmaxSCTE35Listener {
            override fun onCueCont(contElapsedMillis: Long, contDurationMillis: Long, payLoad: Map<String, String>) {
                VmaxLogger.showDebugLog("lib event>>>>>>>>>onCueCont>>>>>>$contElapsedMillis:payLoad:$payLoad")
                onCueOutCallback(contElapsedMillis, contDurationMillis)
            }

            override fun onCueIn() {
                VmaxLogger.showDebugLog("lib event>> onCueIn" )
                onCueInCallback()
            }

            override fun onCueOut(elapsedMillis: Long, durationMillis: Long) {
                VmaxLogger.showDebugLog("lib event>> onCueOut durationMillis : $durationMillis and elapsedMillis : $elapsedMillis" )

                onCueOutCallback(elapsedMillis, durationMillis)
            }

            // Date-range payloads are only logged; they never start or end a break.
            override fun onDateRange(payLoad: Map<String, String>) {
                VmaxLogger.showDebugLog("lib event>> onDateRange $payLoad" )
            }

            override fun onError(reason: VmaxLibrary.VmaxSCTE35Error) {
                VmaxLogger.showDebugLog("lib event>>>>>>>>>onError>>>$reason")
            }

            // Advance notices of cue-in and cue-out are ignored; only the cue events themselves
            // change state.
            override fun willCueIn(durationMillis: Long) {
            }

            override fun willCueOut(durationMillis: Long) {
            }
        }

        VmaxLogger.showDebugLog("VmaxLibrary version: 1.0.18")
        vmaxLibrary!!.addSCTE35Listener(scteListener as VmaxSCTE35Listener)
    }

    override fun stopProcessing() {
        // isAbortAllBreak is set first. Any onAdClose that fires while ads are closing then goes
        // to showContent without a new batch request.
        isAbortAllBreak = true
        if (processingState != ProcessingState.PAUSED) {
            pauseProcessing()
        }

        try {
            scteListener?.let { scteListener ->
                vmaxLibrary?.removeSCTE35Listener(scteListener)
            }

            doCleanup()
            VmaxLogger.showDebugLog("Ads Insertion Process Stopped.")
        } catch (ignored: Exception) {
        }
    }

    private fun startBreakDurationTimer() {
        VmaxLogger.showErrorLog("Max Break Duration Timer: Started for $maxBreakDuration seconds")
        // maxBreakDuration is in seconds; for example, 30 gives 30000 ms. On finish the field is
        // cleared before the cue-in logic runs, so that logic finds no timer to cancel.
        vmaxMaximumBreakDurationTimer = VmaxMaximumBreakDurationTimer(maxBreakDuration * 1000L) {
            VmaxLogger.showErrorLog("Max Break Duration Timer: Finished")
            vmaxMaximumBreakDurationTimer = null
            onCueInCallback()
        }

        vmaxMaximumBreakDurationTimer!!.start()
    }

    override fun onLowMemory(level: Int?) {
        // The level is only logged; any low-memory event stops processing fully.
        VmaxLogger.showErrorLog("VmaxAdsInsertionProcessor :: onLowMemory() - level = $level")
        stopProcessing()
    }
    //endregion

    // region Enums
    enum class ProcessingState {
        /**
         * Set by pauseProcessing and read by onCueOutCallback, onAdRender and stopProcessing.
         */
        PAUSED,
        IN_PROGRESS;
    }
    // endregion
}
