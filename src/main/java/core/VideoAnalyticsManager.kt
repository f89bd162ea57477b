/*
 * Reports one video playback session to Conviva video and ad analytics, to a SessionEventReporter
 * and to a PlaybackTracker, based on events from a PlayerView. The constructor builds the
 * analytics clients, reports that playback was requested, starts the session and subscribes to
 * player events. From then on, handleEvent sends each event by name to metric, ad-break, bitrate
 * and error reporting. Every report first rebuilds two maps in buildPropertyMaps from the source's
 * custom data: one under Conviva keys and one under the raw custom keys. stopSession releases the
 * clients and sets them to null, so every later safe call on them is skipped.
 */
package core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaExperienceAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.alneren.video.base.CSAI
import com.alneren.video.base.DAI
import com.alneren.video.base.IMA
import com.alneren.video.base.PlayerView
import com.alneren.video.base.SSAI
import com.alneren.video.base.VideoSource

class VideoAnalyticsManager(
    context: Context,
    private val videoSource: VideoSource,
    videoPlayer: PlayerView,
) {
    /**
     * Set to null by stopSession; every use is a safe call, so reporter calls after release do
     * nothing.
     */
    private var sessionManager: SessionEventReporter? = null
    /**
     * Taken from VideoPlayerSdk when the object is built; its tracker id is copied into both
     * property maps on every rebuild.
     */
    private var newRelicTracker: PlaybackTracker? = null
    /**
     * Set to null by stopSession, after which all Conviva video reports in this class are skipped.
     */
    private var videoAnalytics: ConvivaVideoAnalytics? = null
    /**
     * Built against videoAnalytics; reportMetric goes through this object, so metrics stop once
     * stopSession clears it.
     */
    private var adAnalytics: ConvivaAdAnalytics? = null
    /**
     * Set only by the onFirstFrameRendered event; while false, and while adBreakPending is false,
     * each event posts a pre-roll check.
     */
    private var firstFrameRendered = false
    /**
     * True from adBreakStarted, or from a pre-roll detected by updateAdBreakState, until
     * adBreakEnded, adSkipped or a reported ad failure; stopSession reports the ad ended if it is
     * still true.
     */
    private var inAdBreak = false
    /**
     * Set once updateAdBreakState has started a break; nothing in this class clears it, so
     * pre-roll checks stop for the rest of this instance.
     */
    private var adBreakPending = false
    /**
     * Last video bitrate from onTrackSelected or bandwidthReport; sent again as a metric on each
     * adStarted.
     */
    private var actualBitrate = 0
    /**
     * Kept with actualBitrate and selectedBitrate to drop onTrackSelected events that repeat the
     * previous triple.
     */
    private var maxBitrate = 0
    private var selectedBitrate = 0

    init {
        newRelicTracker = VideoPlayerSdk.newRelicTracker
        // The session id is written into custom data before any map is built, so the
        // fcVideoSessionId entry in keyMapping copies it into both maps.
        sessionManager = SessionEventReporter()
        videoSource.getCustomData()["fcVideoSessionId"] = sessionManager!!.getSessionId()

        videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(context)
        // The ad analytics object is built from the video analytics instance, so it has to be
        // created second.
        adAnalytics = ConvivaAnalytics.buildAdAnalytics(context, videoAnalytics)

        logMessage(Log.INFO, "setupAnalytics", videoSource.getAssetKey())

        videoAnalytics?.setPlayer(videoPlayer.getPlayer())

        val propertiesMap = mutableMapOf<String, Any?>()
        val stringObjectMap = mutableMapOf<String, Any?>()
        // Read from custom data; buildPropertyMaps writes only advertiserId back into custom data,
        // so it does not change this value.
        val hasUserId = hasUserId(videoSource.getCustomData())

        buildPropertyMaps(videoSource, propertiesMap, stringObjectMap)
        // Conviva receives the mapped keys. The session reporter receives both maps along with
        // whether a userId is present.
        videoAnalytics?.reportPlaybackRequested(propertiesMap)
        sessionManager?.sendSessionStarted(hasUserId, stringObjectMap, propertiesMap)

        // The tracker starts only when the player view already holds a player; the raw-key map is
        // its metadata.
        if (videoPlayer.getPlayer() != null) newRelicTracker?.start(
            videoPlayer.getPlayer()!!,
            stringObjectMap
        )

        // Every player event goes through handleEvent, which is the only place the ad-break flags
        // and bitrate fields are updated.
        videoPlayer.setOnEventListener { playerEvent ->
            handleEvent(videoPlayer, playerEvent)
        }
    }

    /**
     * Only the event's own data reaches the session reporter; the map rebuild still rewrites
     * advertiserId in the source's custom data. handleEvent calls this for onWMError.
     */
    fun sendVideoEvent(videoEvent: VideoEvent) {
        val eventMap = mutableMapOf<String, Any?>()
        buildPropertyMaps(videoSource, mutableMapOf(), eventMap)
        sessionManager?.sendEvent(videoEvent.data())
    }

    /**
     * The wait event reaches Conviva only when the video analytics object is also a
     * ConvivaExperienceAnalytics. The session reporter gets the raw-key map in any case.
     */
    fun reportUserWaitStarted(videoSource: VideoSource) {
        val propertiesMap = mutableMapOf<String, Any?>()
        val stringObjectMap = mutableMapOf<String, Any?>()
        buildPropertyMaps(videoSource, propertiesMap, stringObjectMap)
        (videoAnalytics as? ConvivaExperienceAnalytics)?.reportPlaybackEvent(ConvivaSdkConstants.Events.USER_WAIT_STARTED.toString())
        sessionManager?.sendWaitStarted(stringObjectMap)
    }

    /**
     * Called by handleEvent on "end", and it can also be called from outside; clients are set to
     * null after release, so a second call only rebuilds maps and logs.
     */
    fun stopSession(videoSource: VideoSource) {
        val propertiesMap = mutableMapOf<String, Any?>()
        val stringObjectMap = mutableMapOf<String, Any?>()
        buildPropertyMaps(videoSource, propertiesMap, stringObjectMap)

        VideoPlayerSdk.getInstance().getLogger()
            .log(Log.INFO, "VideoAnalyticsManager", "clearAnalyticsSession")

        videoAnalytics?.let {
            // An ad break still open at stop is closed before playback is ended, so the ad session
            // ends before the content session.
            if (inAdBreak) adAnalytics?.reportAdEnded()
            it.reportPlaybackEnded()

            (videoAnalytics as? ConvivaExperienceAnalytics)?.release()

            // The ad analytics object is released after the experience object, then both
            // references are cleared.
            adAnalytics?.release()

            adAnalytics = null
            videoAnalytics = null
        }

        sessionManager?.let {
            // The reporter gets the final raw-key map when it is released.
            it.release(stringObjectMap)
            sessionManager = null
        }

        // No method is called on the tracker here; the reference is only dropped.
        newRelicTracker?.let {
            newRelicTracker = null
        }
    }

    /**
     * Pushes refreshed metadata during a session, for example after the host changes custom data.
     * The user update gets the current hasUserId result.
     */
    fun updateContentInfo(videoSource: VideoSource) {
        val propertiesMap = mutableMapOf<String, Any?>()
        val stringObjectMap = mutableMapOf<String, Any?>()
        val hasUserId = hasUserId(videoSource.getCustomData())

        buildPropertyMaps(videoSource, propertiesMap, stringObjectMap)

        videoAnalytics?.setContentInfo(propertiesMap)
        sessionManager?.updateUser(hasUserId, stringObjectMap)
    }

    fun reportUserWaitEnded(videoSource: VideoSource) {
        val propertiesMap = mutableMapOf<String, Any?>()
        val stringObjectMap = mutableMapOf<String, Any?>()
        buildPropertyMaps(videoSource, propertiesMap, stringObjectMap)

        (videoAnalytics as? ConvivaExperienceAnalytics)?.let {
            it.reportPlaybackEvent(ConvivaSdkConstants.Events.USER_WAIT_ENDED.toString())
            videoAnalytics!!.setContentInfo(propertiesMap)
        }

        sessionManager?.sendWaitEnded(stringObjectMap)
    }

    /**
     * Only a Boolean true under isPreRoll selects client side. A missing key, false or the string
     * "true" all report server side.
     */
    private fun reportAdBreakStarted(eventData: Map<String, Any?>) {
        val adTechnology = if (eventData["isPreRoll"] == true) {
            ConvivaSdkConstants.AdType.CLIENT_SIDE
        } else {
            ConvivaSdkConstants.AdType.SERVER_SIDE
        }

        videoAnalytics?.reportAdBreakStarted(
            ConvivaSdkConstants.AdPlayer.CONTENT,
            adTechnology,
            buildAdInfoMap(eventData)
        )
    }

    /**
     * Layers values: ad metadata first, then the Conviva property map over it, then fields from
     * the event. For Conviva.streamUrl, the path URL from the property map is replaced by the
     * complete stream URL, and that is replaced by eventData["streamUrl"] when it is non-null.
     */
    private fun buildAdInfoMap(eventData: Map<String, Any?>): MutableMap<String, Any?> {
        val adInfo = mutableMapOf<String, Any?>()
        try {
            val propertiesMap = mutableMapOf<String, Any?>()
            val stringObjectMap = mutableMapOf<String, Any?>()

            buildPropertyMaps(videoSource, propertiesMap, stringObjectMap)
            adInfo.putAll(buildAdMetadata())
            adInfo.putAll(propertiesMap)
            adInfo["Conviva.streamUrl"] = videoSource.getStreamCompleteUrl()

            if (eventData.containsKey("adBreakPosition")) {
                var position = ConvivaSdkConstants.AdPosition.MIDROLL

                // Only the exact strings "preroll" and "postroll" change the position; any other
                // value, including null, stays MIDROLL.
                when (eventData["adBreakPosition"]) {
                    "preroll" -> position = ConvivaSdkConstants.AdPosition.PREROLL
                    "postroll" -> position = ConvivaSdkConstants.AdPosition.POSTROLL
                }

                adInfo["c3.ad.position"] = position
            } else {
                adInfo["c3.ad.position"] = ConvivaSdkConstants.AdPosition.MIDROLL
            }

            if (eventData.containsKey("adDuration")) {
                // A key that is present is copied even when its value is null, unlike streamUrl
                // below.
                adInfo["Conviva.duration"] = eventData["adDuration"]
            }

            if (eventData.containsKey("adId")) {
                // Replaces the c3.ad.id that keyMapping filled from custom data's adBreakId, or
                // "NA" when that key is missing.
                adInfo["c3.ad.id"] = eventData["adId"]
            }

            if (eventData.containsKey("title")) {
                adInfo["Conviva.assetName"] = eventData["title"]
            }

            if (eventData.containsKey("adBreakDuration")) {
                adInfo["adBreakDuration"] = eventData["adBreakDuration"]
            }

            if (eventData.containsKey("adBreakId")) {
                adInfo["adBreakId"] = eventData["adBreakId"]
            }

            if (eventData.containsKey("streamUrl") && eventData["streamUrl"] != null) {
                adInfo["Conviva.streamUrl"] = eventData["streamUrl"]
            }

            // A missing key or a null value both give "NA".
            adInfo["c3.ad.firstAdId"] = eventData["firstAdId"] ?: "NA"
            adInfo["c3.ad.firstAdSystem"] = eventData["firstAdSystem"] ?: "NA"
            adInfo["c3.ad.creativeId"] = eventData["creativeId"] ?: "NA"
            adInfo["c3.ad.firstCreativeId"] = eventData["firstCreativeId"] ?: "NA"
            adInfo["c3.ad.isSlate"] = "NA"
        } catch (e: Exception) {
            // Whatever was added before the exception is still returned, so callers may get a
            // partly filled map.
            logMessage(Log.ERROR, "exception prepareAdInfoMap", e.stackTraceToString())
        }
        return adInfo
    }

    private fun reportAdBreakEnded() {
        videoAnalytics?.reportAdBreakEnded()
    }

    private fun reportAdStarted(eventData: Map<String, Any?>) {
        adAnalytics?.reportAdStarted(buildAdInfoMap(eventData))
    }

    private fun reportAdEnded() {
        adAnalytics?.reportAdEnded()
    }

    /**
     * Does nothing outside an ad break. Clearing the flag stops stopSession from also reporting
     * the ad as ended.
     */
    private fun handleAdError(eventData: Map<String, Any?>) {
        if (inAdBreak) {
            val str =
                if (eventData["errorMessage"] != null && eventData["errorMessage"] is String) eventData["errorMessage"] as String else ""
            adAnalytics?.reportAdFailed(str)
            inAdBreak = false
        }
    }

    /**
     * Stitcher and technology depend on whether the ad settings provider equals the VMAX provider.
     * For example, VMAX gives "VMAX"/"ClientSide", a Google DAI SSAI provider gives "Google
     * DAI"/"ServerSide", and any other SSAI name is used as given with "ServerSide".
     */
    private fun buildAdMetadata(): MutableMap<String, Any?> {
        val adMetadata = mutableMapOf<String, Any?>()
        val providerName =
            if (videoSource.getAdSettings().getProvider() == CSAI.vmaxProvider()) {
                "VMAX"
            } else {
                if (videoSource.getSsai().getProviderName() == SSAI.googleDaiProvider()) "Google DAI" else videoSource.getSsai()
                    .getProviderName()
            }
        val technology =
            if (videoSource.getAdSettings().getProvider() == CSAI.vmaxProvider()) "ClientSide" else "ServerSide"

        adMetadata["c3.ad.adStitcher"] = providerName
        adMetadata["c3.ad.technology"] = technology
        // Unlike the stitcher, the ad system is chosen by whether ad settings are enabled, not by
        // the VMAX check.
        adMetadata["c3.ad.system"] = if (videoSource.getAdSettings().isEnabled()) {
            videoSource.getAdSettings().getProvider()
        } else {
            videoSource.getSsai().getProviderName()
        }

        // A default position; buildAdInfoMap overwrites it with the event's position.
        adMetadata["c3.ad.position"] = ConvivaSdkConstants.AdPosition.MIDROLL
        adMetadata["c3.ad.mediaFileApiFramework"] = "NA"
        adMetadata["Conviva.framework"] = "ExoPlayerMedia3"
        adMetadata["Conviva.frameworkVersion"] = "1.1.1"
        return adMetadata
    }

    private fun handleEvent(videoPlayer: PlayerView, playerEvent: VideoEvent) {
        // Until the first frame is shown, check on the main thread whether a pre-roll ad is playing
        if (!firstFrameRendered && !adBreakPending) {
            // The check runs later on the main looper. Several events can queue checks before one
            // of them sets adBreakPending, and each queued check reads the player state again.
            Handler(Looper.getMainLooper()).post { updateAdBreakState(videoPlayer, this, playerEvent) }
        }

        // Event names not listed here are ignored.
        when (playerEvent.name()) {
            "buffering_started" -> reportMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.BUFFERING
            )

            "buffering_completed" -> reportMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PLAYING
            )

            "play" -> reportMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PLAYING
            )

            "pause" -> reportMetric(
                "Conviva.playback_state",
                ConvivaSdkConstants.PlayerState.PAUSED
            )

            "end" -> {
                reportMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.STOPPED)
                // After this, the Conviva references are null, so later events for this instance
                // send no Conviva reports.
                stopSession(videoSource)
            }

            "adStarted" -> {
                // Ad info is built from this event's data. The buffering-then-playing pair and the
                // bitrate all go to ad analytics through reportMetric.
                reportAdStarted(playerEvent.data())
                reportMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.BUFFERING)
                reportMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PLAYING)
                reportMetric("Conviva.playback_bitrate", actualBitrate)
            }

            "adSkipped" -> {
                // Only the flag is cleared; no ad-break end is reported here.
                inAdBreak = false
                adAnalytics?.reportAdSkipped()
            }

            "adEnded" -> reportAdEnded()

            "onTrackSelected" -> {
                try {
                    val eventData = playerEvent.data()

                    // Only events whose trackGroupType is the Int 2 are handled. A missing or
                    // non-Int bitrate makes a cast throw, and the catch below drops the event.
                    if (eventData["trackGroupType"] == 2) {
                        val newActualBitrate = eventData["actualBitrate"] as Int
                        val newMaxBitrate = eventData["maxBitrate"] as Int
                        val selectedVideoTrack =
                            eventData["selectedVideoTrack"] as MutableMap<*, *>
                        val newSelectedBitrate = selectedVideoTrack["bitrate"] as Int

                        // This return leaves handleEvent entirely. For example, actual 800000, max
                        // 1200000 and selected 800000, seen twice in a row, send one report.
                        if (actualBitrate == newActualBitrate && maxBitrate == newMaxBitrate && selectedBitrate == newSelectedBitrate) {
                            return
                        }

                        actualBitrate = newActualBitrate
                        maxBitrate = newMaxBitrate
                        selectedBitrate = newSelectedBitrate

                        val bitrateData = mutableMapOf<String, Any?>().apply {
                            put("maxBitrate", maxBitrate)
                            put("actualBitrate", newActualBitrate)
                            put("selectedBitRate", selectedBitrate)
                        }

                        sessionManager?.reportBitrate(bitrateData)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "onFirstFrameRendered" -> {
                firstFrameRendered = true
            }

            "httpLoadError" -> {
                // Every HTTP load error goes to the session reporter. Conviva receives it only as
                // a WARNING, and only when errorCode is a String.
                sessionManager?.reportSessionError(playerEvent.data())
                val errorCode = playerEvent.data()["errorCode"]

                if (errorCode != null && errorCode is String) {
                    videoAnalytics?.reportPlaybackError(
                        errorCode,
                        ConvivaSdkConstants.ErrorSeverity.WARNING
                    )
                }
            }

            "liveStreamAdLoadError" -> {
                // Same split as httpLoadError, but the session reporter records it as an ad load
                // error.
                sessionManager?.reportAdLoadError(playerEvent.data())
                val errorCode = playerEvent.data()["errorCode"]

                if (errorCode != null && errorCode is String) {
                    videoAnalytics?.reportPlaybackError(
                        errorCode,
                        ConvivaSdkConstants.ErrorSeverity.WARNING
                    )
                }
            }

            "onError" -> {
                // Any ad failure is reported first, which ends the ad break before the playback
                // failure is sent.
                if (inAdBreak) {
                    handleAdError(playerEvent.data())
                }

                reportPlaybackFailed(playerEvent)
            }

            "bandwidthReport" -> {
                val newBitrate = playerEvent.data()["actualBitrate"]

                // A bitrate that is null or not an Int is ignored, leaving actualBitrate
                // unchanged.
                if (newBitrate is Int) {
                    actualBitrate = newBitrate
                    reportMetric("Conviva.playback_bitrate", actualBitrate)
                }
            }

            "SSAILoaded", "UrlPrepareStart", "UrlPrepared", "CSAILoaded" -> {
                // Each of these names is forwarded together with its data, so the reporter tells
                // them apart by name.
                sessionManager?.reportSessionStarted(playerEvent.name(), playerEvent.data())
            }

            "onAdError" -> {
                sessionManager?.reportSessionStarted(playerEvent.name(), playerEvent.data())
            }

            "adBreakStarted" -> {
                // Sets the flag before reporting, so an onError during the report's aftermath is
                // already treated as an ad error.
                inAdBreak = true
                reportAdBreakStarted(playerEvent.data())
            }

            "adBreakEnded" -> {
                inAdBreak = false
                reportAdBreakEnded()
            }

            "onWMError" -> {
                sendVideoEvent(playerEvent)
            }

            "adClicked" -> {
                sessionManager?.reportSessionStarted(playerEvent.name(), playerEvent.data())
            }
        }
    }

    /**
     * All playback state and bitrate metrics go through ad analytics, not video analytics.
     */
    private fun reportMetric(metricName: String, data: Any?) {
        adAnalytics?.reportAdMetric(metricName, data)
    }

    private fun reportPlaybackFailed(e: VideoEvent) {
        val propertiesMap = mutableMapOf<String, Any?>()
        val stringObjectMap = mutableMapOf<String, Any?>()
        buildPropertyMaps(videoSource, propertiesMap, stringObjectMap)
        // Event data is copied over the mapped properties, so any key in the event wins over a
        // metadata key with the same name.
        propertiesMap.putAll(e.data())

        sessionManager?.reportPlaybackFailed(e.data())
        videoAnalytics?.reportPlaybackFailed(
            e.data()["errorCode"] as? String ?: "",
            propertiesMap
        )
        newRelicTracker?.reportError(e.data())
    }

    // Fills outputMap with Conviva metadata keys and inputMap with the raw custom data keys
    private fun buildPropertyMaps(
        videoSource: VideoSource,
        outputMap: MutableMap<String, Any?>,
        inputMap: MutableMap<String, Any?>,
    ) {
        // A single try covers the whole build, so an exception stops all remaining entries and the
        // maps stay partly filled.
        try {
            // The SDK viewer id is written into custom data, so the advertiserId entry in
            // keyMapping always finds a value and sends it as clientId.
            videoSource.getCustomData()["advertiserId"] =
                VideoPlayerSdk.getInstance().viewerId

            // For example, custom contentId "42" gives outputMap c3.cm.id = "42" and inputMap
            // contentId = "42"; a missing key gives "NA" in both. A key that is present with a
            // null value stays null.
            for (key in keyMapping.keys) {
                if (videoSource.getCustomData().containsKey(key)) {
                    outputMap[keyMapping[key]!!] = videoSource.getCustomData()[key]
                    inputMap[key] = videoSource.getCustomData()[key]
                } else {
                    outputMap[keyMapping[key]!!] = "NA"
                    inputMap[key] = "NA"
                }
            }

            val castStateProvider = VideoPlayerSdk.getInstance().getCastState()
            val castState = castStateProvider.getCurrentState()

            // Cast fields set here replace any isCast or castDevice that keyMapping copied from
            // custom data; castDevice is set only in the first branch.
            if (castState.getState() == 3) {
                inputMap["isCast"] = true
                outputMap["isCast"] = true
                inputMap["castDevice"] = castState.getDevice().deviceName
                outputMap["castDevice"] = castState.getDevice().deviceName
            } else {
                inputMap["isCast"] = false
                outputMap["isCast"] = false
            }

            if (videoSource.getAdSettings().isEnabled()) {
                inputMap["csaiProvider"] = videoSource.getAdSettings().getProvider()
                outputMap["csaiProvider"] = videoSource.getAdSettings().getProvider()
            } else {
                inputMap["csaiProvider"] = "NA"
                outputMap["csaiProvider"] = "NA"
            }

            // Both SSAI entries are "NA" unless the source reports SSAI.
            if (videoSource.getSsai().isSsai()) {
                inputMap["ssaiAssetKey"] = videoSource.getAssetKey()
                inputMap["ssaiProvider"] = videoSource.getSsai().getProviderName()
                outputMap["ssaiAssetKey"] = videoSource.getAssetKey()
                outputMap["ssaiProvider"] = videoSource.getSsai().getProviderName()
            } else {
                inputMap["ssaiAssetKey"] = "NA"
                inputMap["ssaiProvider"] = "NA"
                outputMap["ssaiAssetKey"] = "NA"
                outputMap["ssaiProvider"] = "NA"
            }

            if (videoSource.getDrmInfo() != null) {
                inputMap["drmLicenseUrl"] = videoSource.getDrmInfo()!!.getLicenseUrl()
                outputMap["drmLicenseUrl"] = videoSource.getDrmInfo()!!.getLicenseUrl()
            } else {
                inputMap["drmLicenseUrl"] = "NA"
                outputMap["drmLicenseUrl"] = "NA"
            }

            // The raw map and Conviva use different keys for the same path URL.
            inputMap["streamUrl"] = videoSource.getPathUrlString()
            outputMap["Conviva.streamUrl"] = videoSource.getPathUrlString()

            inputMap["streamCompleteUrl"] = videoSource.getStreamCompleteUrl()
            outputMap["streamCompleteUrl"] = videoSource.getStreamCompleteUrl()
            inputMap["newRelicTrackerId"] = newRelicTracker?.getTrackerId()
            outputMap["newRelicTrackerId"] = newRelicTracker?.getTrackerId()

            if (videoSource.getSessionDetails() != null) {
                inputMap["cslSessionId"] = videoSource.getSessionDetails()?.getSessionId()
                outputMap["cslSessionId"] =
                    videoSource.getSessionDetails()?.getSessionId()
            } else {
                inputMap["cslSessionId"] = "NA"
                outputMap["cslSessionId"] = "NA"
            }

            val viewerId = getViewerId(videoSource.getCustomData())
            inputMap["viewerId"] = viewerId
            outputMap["Conviva.viewerId"] = viewerId

            // This line and the network library below read the instance's own source, not the
            // videoSource parameter, which may be a different object.
            if (this.videoSource.isDai()) {
                inputMap["daiSdkType"] = (this.videoSource.getSsai() as DAI).getSdkType().name
                outputMap["daiSdkType"] = (this.videoSource.getSsai() as DAI).getSdkType().name
            }

            // Only the exact, case-sensitive string "HTTP3" selects Cronet; anything else,
            // including null, gives OkHttp3.
            val networkLibrary = if ("HTTP3" == this.videoSource.getNetworkLibrary()) {
                "Cronet"
            } else {
                "OkHttp3"
            }

            inputMap["networkLibrary"] = networkLibrary
            outputMap["networkLibrary"] = networkLibrary

            val playerName = videoSource.getPlayerType().name + " Android"
            inputMap["playerName"] = playerName
            outputMap["Conviva.playerName"] = playerName

            // Added only to the Conviva map.
            outputMap["app_session_id"] = AppSessionManager.getInstance().getSessionId()

            inputMap["isLoggedIn"] = isLoggedIn(videoSource.getCustomData())
            // The Conviva map uses the key isloggedIn, while the raw map uses isLoggedIn.
            outputMap["isloggedIn"] = isLoggedIn(videoSource.getCustomData())

            // A contentType that is not a String makes the cast throw and skips the rest of the
            // build. "live" in any case sets isLive to true; any other String sets it to false.
            if (videoSource.getCustomData().containsKey("contentType")) {
                val contentType =
                    videoSource.getCustomData()["contentType"] as String
                outputMap["Conviva.isLive"] = "LIVE".equals(contentType, ignoreCase = true)
            }

            inputMap["exoPlayerConfigId"] =
                VideoPlayerSdk.getInstance().getConfig().getId()
            outputMap["c3.cm.brand"] = "NA"
            outputMap["c3.cm.affiliate"] = "NA"
            outputMap["c3.cm.genreList"] = "NA"
            // Replaces the tags value that keyMapping copied, in the Conviva map only.
            outputMap["tags"] = "NA"
            outputMap["exoPlayerConfigId"] =
                VideoPlayerSdk.getInstance().getConfig().getId()

            // Copies only custom keys not already set, so the computed values above take
            // precedence over raw custom data.
            for (key in videoSource.getCustomData().keys) {
                if (!inputMap.containsKey(key)) {
                    inputMap[key] = videoSource.getCustomData()[key]
                }
            }

            // Done last, so a failure here leaves everything else in place. For example, userId
            // "123" becomes the Int 123, a missing userId gives 0, and a non-numeric String throws
            // into the catch, leaving the raw value copied above.
            inputMap["userId"] =
                Integer.parseInt(getUserIdString(videoSource.getCustomData()))
        } catch (e: Exception) {
            logMessage(Log.ERROR, "exception preparePropertiesMap", e.stackTraceToString())
        }
    }

    companion object {
        // Custom data keys and the analytics keys they are reported under
        private val keyMapping: MutableMap<String, String> = mutableMapOf()

        /**
         * Iteration in buildPropertyMaps follows this insertion order, because mutableMapOf keeps
         * it.
         */
        init {
            keyMapping["appName"] = "c3.cm.channel"
            keyMapping["appVersion"] = "c3.app.version"
            keyMapping["advertiserId"] = "clientId"
            keyMapping["authorName"] = "c3.cm.name"
            keyMapping["contentId"] = "c3.cm.id"
            keyMapping["contentLabel"] = "c3.cm.categoryType"
            keyMapping["contentName"] = "Conviva.assetName"
            keyMapping["contentType"] = "c3.cm.contentType"
            keyMapping["videoContentType"] = "c3.cm.genre"
            keyMapping["favourite"] = "favourite"
            keyMapping["tourId"] = "c3.cm.seasonNumber"
            keyMapping["tourName"] = "c3.cm.seriesName"
            keyMapping["matchName"] = "c3.cm.showTitle"
            keyMapping["matchId"] = "c3.cm.episodeNumber"
            keyMapping["videoTag"] = "videoTag"
            keyMapping["utm_campaign"] = "utmCampaign"
            keyMapping["utm_content"] = "utmContent"
            keyMapping["utm_medium"] = "utmMedium"
            keyMapping["utm_source"] = "utmSource"
            keyMapping["utm_term"] = "utmTerm"
            keyMapping["abTestUserId"] = "abtestUserId"
            keyMapping["abvariant"] = "abvariant"
            keyMapping["authorId"] = "authorId"
            keyMapping["isCast"] = "isCast"
            keyMapping["castDevice"] = "castDevice"
            keyMapping["commentaryType"] = "commentaryType"
            keyMapping["hashTag"] = "hashTag"
            keyMapping["tags"] = "tags"
            keyMapping["isAutoPlay"] = "isAutoPlay"
            keyMapping["participated"] = "participated"
            keyMapping["sectionTitle"] = "sectionTitle"
            keyMapping["slotPosition"] = "slotPosition"
            keyMapping["sectionPosition"] = "sectionPosition"
            keyMapping["screenName"] = "screenName"
            keyMapping["source"] = "source"
            keyMapping["sportName"] = "sportName"
            keyMapping["tourFormat"] = "tourFormat"
            keyMapping["fcVideoSessionId"] = "fcVideoSessionId"
            keyMapping["fcMediaSessionId"] = "fcMediaSessionId"
            keyMapping["utm_url"] = "c3.cm.utmTrackingUrl"
            keyMapping["adBreakId"] = "c3.ad.id"
            keyMapping["isFreeTrial"] = "isFreeTrial"
            keyMapping["isRTH"] = "isRTH"
        }

        /**
         * A key that is present with a null value counts as no user id.
         */
        private fun hasUserId(eventData: Map<String, Any?>): Boolean {
            return eventData.containsKey("userId") && eventData["userId"] != null
        }

        /**
         * Only String and Int values are returned as they are. For example, a Long 57 or a Double
         * gives "0".
         */
        private fun getUserIdString(eventData: Map<String, Any?>): String {
            if (hasUserId(eventData)) {
                if (eventData["userId"] is String) {
                    return eventData["userId"] as String
                } else if (eventData["userId"] is Int) {
                    return (eventData["userId"] as Int).toString()
                }
            }
            return "0"
        }

        private fun isLoggedIn(eventData: Map<String, Any?>): Boolean {
            // True when userId is present, non-null and not the string "0" or the number 0.
            return hasUserId(eventData) && "0" != eventData["userId"] && eventData["userId"] != 0
        }

        /**
         * The Int 0, the String "0" or a missing id falls back to the SDK viewer id; userId 57
         * gives "57". A non-zero Long still reaches getUserIdString, which returns "0".
         */
        private fun getViewerId(eventData: Map<String, Any?>): String {
            if (!hasUserId(eventData) || "0" == eventData["userId"] || eventData["userId"] is Int && eventData["userId"] == 0) {
                return VideoPlayerSdk.getInstance().viewerId
            }
            return getUserIdString(eventData)
        }

        // Starts the ad break once the first ad of an IMA ad group with an ad tag is playing
        private fun updateAdBreakState(
            videoPlayer: PlayerView, activeSession: VideoAnalyticsManager, playerEvent: VideoEvent
        ) {
            // A null player gives false and a null index, so isFirstAd is false and no break
            // starts.
            val isPlayingAd = (videoPlayer.getPlayer() as ExoPlayer?)?.isPlayingAd == true
            val adGroupAdIndex = (videoPlayer.getPlayer() as ExoPlayer?)?.getCurrentAdIndexInAdGroup()
            val isFirstAd = adGroupAdIndex == 0

            val ima = videoPlayer.getPlayer() != null && isPlayingAd && isFirstAd && activeSession.videoSource.isIma()
            val shouldStartAdBreak =
                ima && (activeSession.videoSource.getAdSettings() as IMA).getAdTagUrl().length > 0

            if (shouldStartAdBreak) {
                activeSession.adBreakPending = true
                activeSession.inAdBreak = true
                // The break is reported with the data of the event that queued this check, so
                // isPreRoll and position come from that event.
                activeSession.reportAdBreakStarted(playerEvent.data())
            }
        }

        /**
         * The message is the method name, a space and the text; a null message is logged as
         * "null".
         */
        private fun logMessage(infoLevel: Int, methodName: String, message: String?) {
            VideoPlayerSdk.getInstance().getLogger().log(
                infoLevel,
                "VideoSessionManager",
                methodName + " " + message
            )
        }
    }
}
