/*
 * Plays one out-stream VAST video ad in a host container through VmaxExoPlayerController (media3
 * ExoPlayer), with on-screen controls taken from an inflated layout whose views are found by tag.
 * The calls must come in order. init creates the controller and registers this object as its
 * listener. cache stores the ad, starts a load timeout and prepares the media. show inflates and
 * attaches the layout and reports viewability details. startVideo begins playback and tracking.
 * Player callbacks (onPrepared, onProgressUpdate, onComplete, onError) drive the timeout, skip
 * countdown, completion and teardown, reporting to both the VmaxVideoPlayerListener and the ad's
 * VmaxVastAdEventInterface. Fullscreen moves the same rootLayout between the container and a
 * PopupWindow while forcing the activity's orientation.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.media3.common.PlaybackException

import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.interfaces.VmaxMediaPlaybackListener
import com.dorvero.ng.interfaces.VmaxVastAdEventInterface
import com.dorvero.ng.interfaces.VmaxVideoPlayerListener
import com.dorvero.ng.internal.VmaxVideoPlaybackTracker
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.model.VmaxEachAd
import com.dorvero.ng.videohelper.error.VmaxVideoError
import com.dorvero.viewability.model.FriendlyObstructionModel
import com.dorvero.viewability.model.ObstructionPurpose

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Holds all player, view and state fields for a single ad. Most fields stay null until init, cache
 * and show have run, and many methods dereference them with !!, so calling out of order throws.
 */
class VmaxOutStreamExoVPP
    : VmaxVPP,
        VmaxExoPlayerController.VmaxExoPlayerListener,
        VmaxMediaPlaybackListener {
    // Created in init; release closes and releases it but leaves the reference in place.
    private var exoPlayerController: VmaxExoPlayerController? = null
    // Set once by onPrepared. It makes later onPrepared calls no-ops, and the timeout timer reads
    // it to decide whether loading failed.
    private var isOnPrepared = false
    private var videoPlayerListener: VmaxVideoPlayerListener? = null
    private var playbackTracker: VmaxVideoPlaybackTracker? = null
    private var context: Context? = null
    private var adEventInterface: VmaxVastAdEventInterface? = null
    // When true, onComplete seeks back to 0 instead of closing, and resume no longer jumps to the
    // end after completion.
    private var enableVideoReply = false
    // True when the progress label's contentDescription is "VideoAdProgressCountUp" (any case);
    // switches the label from remaining time to elapsed/total.
    private var shouldShowProgressUp = false
    // Latched on first completion so completion events fire only once and closeAd stops reporting
    // a skip.
    private var mVideoPlayCompletedOnce = false
    private var adPlayback: ImageView? = null
    private var adSoundToggle: ImageView? = null
    private var adSizeToggle: ImageView? = null
    private var mAdProgress: TextView? = null
    private var adText: TextView? = null
    private var ctaText: TextView? = null
    private var adDetailsLayout: RelativeLayout? = null
    private var skipAdElement: TextView? = null
    private var rootLayout: ViewGroup? = null
    private var vmaxEachAd: VmaxEachAd? = null
    private var videoAdContainer: ViewGroup? = null
    private var popupWindow: PopupWindow? = null
    private var isFullscreen = false
    // Each icon's two states come from its src (drawable) and background; setLayout saves both and
    // then clears the background.
    private var pauseDrawable: Drawable? = null
    private var playDrawable: Drawable? = null
    private var muteDrawable: Drawable? = null
    private var unmuteDrawable: Drawable? = null
    private var expandDrawable: Drawable? = null
    private var collapseDrawable: Drawable? = null
    // Compound drawables of the skip element, saved relative or absolute according to the RTL
    // setting, cleared while counting down and restored once skippable.
    private var skipAdDrawable: Array<Drawable?>? = null
    private var isAdPlaying = true
    // The skip element's original text, used as the countdown template; it may contain the
    // SKIP_COUNTER placeholder.
    private var skipAfterText = ""
    // In seconds, from the ad; onPrepared sets -1 to turn off all skip handling.
    private var skipDelay: Long = 0
    private var onAdSkippable = false
    private var adMarkup: String? = null
    private var isAdSkipped = false
    // This flag and videoAlreadyResumed make pause and resume idempotent; each method sets its own
    // flag and clears the other.
    private var videoAlreadyPaused = false
    // -1 selects the built-in billboard layout and also turns on tap-to-toggle of the playback
    // icon.
    private var adLayoutId = -1
    private var mVideoFetchTimer: CountDownTimer? = null
    // Set in startVideo. It decides between onPrepareError and onRenderError, and toggleVolume
    // sends mute/unmute events only when it is true.
    private var isPlaybackStarted = false
    private var isInterstitialAd = false
    private var muteWhenStart = false
    private var isCtaUrlAvailable = false
    // Starts true; toggleVolume keeps it current and the sound icon click flips from it.
    private var isMuted = true
    // Seconds allowed for preparation before failing with error 402; defaults to 8.
    private var mediaLoadTimeout = 8
    private var adPlayBackVisibilityHandler: Handler? = null
    // Auto-hide delay for the playback icon, read from its contentDescription; only values 1 to 4
    // are accepted, so it stays null otherwise.
    private var adPlayBackVisibilityInSec: Int? = null
    // Starts (or restarts) the preparation timeout rather than cancelling anything. With the
    // default 8 the timer runs 8000 ms with ignored 1000 ms ticks. On expiry, if the media is
    // still unprepared, it reports error 402, hides and detaches the views, releases the player
    // and calls onPrepareError.
    private fun cancelVideoOnTimeout() {

        // Cancels any earlier timer so that repeated cache calls leave only one timeout running.
        if (mVideoFetchTimer != null) {
            mVideoFetchTimer!!.cancel()
            mVideoFetchTimer = null
        }

        VmaxLogger.showDebugLog("Starting preparation timeout of $mediaLoadTimeout seconds")
        mVideoFetchTimer =
            object : CountDownTimer((mediaLoadTimeout * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // onPrepared calls onFinish directly after setting isOnPrepared, so this check
                    // turns that call into a no-op.
                    if (!isOnPrepared) {
                        VmaxLogger.showDebugLog("Outstream Video Timed out ")
                        val error = VmaxVideoError(402)
                        adEventInterface?.onError(error)
                        exoPlayerController?.playerView?.visibility = View.INVISIBLE
                        videoAdContainer?.removeView(rootLayout)
                        release()
                        if (videoPlayerListener != null) videoPlayerListener!!.onPrepareError(error)
                    }
                }
            }
        mVideoFetchTimer!!.start()
    }

    // Needs init to have run, since the controller is used with !!. A null mediaUrl also throws at
    // vastUrl!!.
    override fun cache(
        adMarkup: String?,
        vmaxEachAd: VmaxEachAd?,
    ) {
        if (vmaxEachAd != null) {
            this.adMarkup = adMarkup
            this.vmaxEachAd = vmaxEachAd
            // Trims every leading and trailing character at or below a space, including control
            // characters, from the media URL.
            val vastUrl = vmaxEachAd.mediaUrl?.trim { it <= ' ' }
            skipDelay = vmaxEachAd.skipDelay
            adEventInterface = vmaxEachAd.vmaxVastAdEventInterface

            // The timeout starts before prepareExoPlayer so that a prepare which never calls back
            // is still caught.
            cancelVideoOnTimeout()
            VmaxLogger.showDebugLog("VmaxOutStreamExoVPP :: preparing media3 exo player")
            exoPlayerController!!.prepareExoPlayer(
                Uri.parse(vastUrl!!),
                vmaxEachAd.mediaType,
            )
        } else {
            // With a null ad, adEventInterface is whatever an earlier cache call stored, so on a
            // first call only the listener hears of error 406.
            val error = VmaxVideoError(406, "Internal error occurred")
            adEventInterface?.onError(error)
            videoPlayerListener?.onPrepareError(error)
        }
    }

    // Any exception from either callback is swallowed.
    override fun clickAd() {
        try {
            videoPlayerListener?.onClicked()
            adEventInterface?.onClick(context)
        } catch (e: Exception) {
        }
    }

    // Exits fullscreen first so rootLayout is back in the container before it is removed from it.
    // A skip (with the current position) is reported only if the video never completed, and
    // onClose is always sent last. Any exception aborts the remaining steps silently.
    override fun closeAd() {
        try {
            playbackTracker?.stopPlaybackTracking()
            exoPlayerController?.pause()
            val exoView = exoPlayerController?.playerView
            exoView?.visibility = View.INVISIBLE
            dismissPopup()
            videoAdContainer!!.removeView(rootLayout)

            if (!mVideoPlayCompletedOnce) {
                adEventInterface?.onAdSkipped(exoPlayerController!!.currentPosition)
            }
            adEventInterface?.onClose()
        } catch (e: Exception) {
        }
    }

    override fun collapseAd() {
        dismissPopup()
    }

    override fun enableVideoReplay() {
        enableVideoReply = true
    }

    override fun expandAd() {
        showPopup()
    }

    // Returns -1 whenever the player is not actively playing, including while it is paused.
    override fun getCurrentPosition(): Long =
        if (exoPlayerController != null && exoPlayerController!!.isPlaying()) {
            exoPlayerController!!.currentPosition
        } else {
            -1L
        }

    override fun getDuration(): Long = exoPlayerController?.duration ?: -1

    // The context must be non-null. It is kept for inflation, resources and, through
    // activityContext, orientation changes.
    override fun init(context: Context?) {
        this.context = context
        exoPlayerController = VmaxExoPlayerController(context!!)
        exoPlayerController?.setExoPlayerListener(this)
    }

    override fun isCtaUrlAvailable() {
        isCtaUrlAvailable = true
    }

    override fun isInterstitialAd() {
        isInterstitialAd = true
    }

    override fun isPrepared(): Boolean = isOnPrepared

    override fun muteWhenStart() {
        muteWhenStart = true
    }

    // Completion events go out only on the first completion. The follow-up is then chosen in
    // order: replay seeks to 0, a non-interstitial ad closes itself with onClose(false), and an
    // interstitial turns the skip element into a close button.
    override fun onComplete() {
        if (!mVideoPlayCompletedOnce) {
            mVideoPlayCompletedOnce = true
            adEventInterface?.onComplete()
            videoPlayerListener?.onCompleted()
        }

        when {
            enableVideoReply -> {
                exoPlayerController!!.seekTo(0)
            }

            !isInterstitialAd -> {
                closeAd()
                videoPlayerListener?.onClose(false)
            }

            else -> {
                onAdSkippable()
            }
        }
    }

    // Reports error 405, hides and detaches the layout, then releases the player. rootLayout!!
    // means an error arriving before show throws into the catch, which only prints the trace.
    override fun onError(exception: PlaybackException) {
        try {
            val error = VmaxVideoError(405)
            adEventInterface?.onError(error)
            exoPlayerController?.playerView?.visibility = View.INVISIBLE
            val shouldRemoveView =
                videoAdContainer != null &&
                    videoAdContainer!!.indexOfChild(rootLayout!!) != -1
            if (shouldRemoveView) {
                videoAdContainer?.removeView(rootLayout)
            }
            // Before startVideo the failure counts as a preparation error; after it, as a
            // rendering error.
            if (!isPlaybackStarted) {
                videoPlayerListener?.onPrepareError(error)
            } else {
                videoPlayerListener?.onRenderError(error)
            }
            release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // isOnPrepared is set before the timer's onFinish is invoked. Reversing this order would make
    // onFinish report a timeout error and release the player that has just prepared.
    override fun onPrepared() {
        if (isOnPrepared) return
        VmaxLogger.showDebugLog("Outstream Ad : onPrepared()")
        isOnPrepared = true
        try {
            if (mVideoFetchTimer != null) {
                mVideoFetchTimer!!.onFinish()
                mVideoFetchTimer!!.cancel()
                mVideoFetchTimer = null
            }
        } catch (e: Exception) {
        }
        // skipDelay is in seconds and duration in milliseconds. For example, with a duration of
        // 15000 ms, a skipDelay of 15 or 20 becomes -1 (no skip countdown), while 5 is kept.
        if (skipDelay >= exoPlayerController!!.duration / 1000) {
            skipDelay = -1
        }
        if (videoPlayerListener != null) {
            videoPlayerListener!!.onPrepared()
        }
    }

    // Times arrive in milliseconds; updates outside 1..totalDuration are ignored. Count-down
    // example: total 30000 and current 12000 give (30000-12000)/1000 = 18 seconds remaining.
    // Count-up example: formatSeconds(12)/formatSeconds(30).
    override fun onProgressUpdate(
        _currentTime: Long,
        totalDuration: Long,
    ) {
        var currentTime = _currentTime
        if (currentTime > totalDuration || currentTime <= 0) return
        if (mAdProgress != null) {
            val progress =
                if (shouldShowProgressUp) {
                    val timeInSeconds = Utility.formatSeconds(currentTime / 1000)
                    val totalTimeInSeconds = Utility.formatSeconds(totalDuration / 1000)
                    "$timeInSeconds/$totalTimeInSeconds"
                } else {
                    val timeInSeconds = (totalDuration - currentTime) / 1000
                    Utility.formatSeconds(timeInSeconds)
                }
            mAdProgress?.text = progress
        }
        // A negative skipDelay, set by onPrepared, disables the countdown and the skip button
        // entirely.
        if (skipDelay < 0) return
        currentTime /= 1000
        // Compares whole seconds. A skipDelay of 0 makes the ad skippable on the first valid
        // update.
        if (currentTime >= skipDelay || skipDelay == 0L) {
            onAdSkippable()
        } else {
            val skipText: String
            // Example: skipDelay 5 and current 3 s give 2. A template "Skip in SKIP_COUNTER"
            // becomes "Skip in 2", and a template "Skip in" without the placeholder becomes "Skip
            // in 2" as well.
            val timeLeftToSkip = skipDelay.toInt() - currentTime.toInt()
            if (currentTime < 0) return
            if (skipAdElement != null) {
                skipText =
                    when {
                        skipAdElement!!.text != null && skipAfterText.isNotEmpty() -> {
                            if (skipAfterText.contains("SKIP_COUNTER")) {
                                skipAfterText.replace("SKIP_COUNTER", timeLeftToSkip.toString())
                            } else {
                                "$skipAfterText $timeLeftToSkip"
                            }
                        }

                        // When the layout gave no template text, the element is shown blank during
                        // the countdown.
                        skipAdElement!!.text != null -> {
                            ""
                        }

                        else -> {
                            timeLeftToSkip.toString()
                        }
                    }
                skipAdElement!!.text = skipText
                skipAdElement!!.visibility = View.VISIBLE
            }
        }
    }

    // Ignored if already paused. Tracking stops before the player pauses, and the icon switches to
    // the play image.
    override fun pause() {
        if (videoAlreadyPaused) return
        VmaxLogger.showDebugLog("VmaxOutstreamExoVPP :: pause()")
        isAdPlaying = false
        adPlayback?.setImageDrawable(playDrawable)
        playbackTracker?.stopPlaybackTracking()
        exoPlayerController?.pause()
        adEventInterface?.onPause()
        videoAlreadyPaused = true
        videoAlreadyResumed = false
    }

    // Cancels the timeout, drops the tracker without stopping it, and closes and releases the
    // controller. Views are left attached, and the controller reference is kept.
    override fun release() {
        if (mVideoFetchTimer != null) {
            mVideoFetchTimer!!.cancel()
            mVideoFetchTimer = null
        }
        playbackTracker = null
        if (exoPlayerController != null) {
            exoPlayerController!!.close()
            exoPlayerController!!.release()
        }
    }

    private var videoAlreadyResumed = false

    // Ignored if already resumed; videoAlreadyResumed starts false, so the first call always runs.
    override fun resume() {
        if (videoAlreadyResumed) return
        VmaxLogger.showDebugLog("VmaxOutstreamExoVPP :: resume()")
        isAdPlaying = true
        adPlayback?.setImageDrawable(pauseDrawable)
        exoPlayerController?.resume()
        playbackTracker?.startPlaybackTracking()
        adEventInterface?.onResume()
        // After a completed, non-replaying ad, seeks to the end so that resuming does not play it
        // again.
        if (mVideoPlayCompletedOnce && !enableVideoReply) {
            exoPlayerController!!.seekTo(exoPlayerController!!.duration.toInt())
        }
        videoAlreadyPaused = false
        videoAlreadyResumed = true
    }

    // A null value restores the default of 8 seconds. This only matters if it is called before
    // cache starts the timer.
    override fun setMediaLoadTimeout(timeout: Int?) {
        mediaLoadTimeout = timeout ?: 8
    }

    override fun setVideoPlayerListener(listener: VmaxVideoPlayerListener?) {
        videoPlayerListener = listener
    }

    // Requires cache to have run (vmaxEachAd!! and adEventInterface!!) and a non-null container.
    // Friendly obstructions are registered only when an OMID version string is present. Unless the
    // listener asks for an immediate start, the host must call startVideo itself.
    override fun show(
        container: ViewGroup?,
        adLayoutId: Int,
    ) {
        videoAdContainer = container
        this.adLayoutId = adLayoutId
        setLayout()
        val duration = exoPlayerController!!.duration
        adEventInterface!!.setViewabilityAdDetails(container as View, vmaxEachAd!!.skipDelay, duration)
        val omSdkJs = Utility.omidVersionIfPresent
        if (omSdkJs != null && omSdkJs.isNotEmpty()) {
            adEventInterface?.addFriendlyObstructions(prepareFriendlyObstructions())
        }
        if (videoPlayerListener != null) {
            videoPlayerListener!!.onRendered()
            if (videoPlayerListener!!.shouldStartVideoImmediately()) {
                startVideo()
            }
        }
    }

    // Does nothing except show the controls when the controller has no playerView. Each call
    // builds a new tracker. The PopupWindow that showPopup needs (via !!) is created only here.
    override fun startVideo() {
        VmaxLogger.showDebugLog("VmaxOutstreamExoVPP :: startVideo()")
        showControls()
        if (exoPlayerController!!.playerView != null) {
            adEventInterface?.onRender()
            exoPlayerController!!.start()
            playbackTracker = VmaxVideoPlaybackTracker(this)
            playbackTracker!!.setVastAdEventInterface(adEventInterface)
            playbackTracker!!.startPlaybackTracking()
            isPlaybackStarted = true
            popupWindow = PopupWindow(videoAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        }
    }

    // With the default layout the playback icon is shown and then faded out straight away. The CTA
    // is INVISIBLE rather than GONE when there is no URL, so it keeps its space.
    private fun showControls() {
        rootLayout!!.visibility = View.VISIBLE
        mAdProgress?.visibility = View.VISIBLE
        adPlayback?.visibility = View.VISIBLE
        if (adLayoutId == -1) {
            fadeOutAdPlayback()
        }
        adDetailsLayout?.visibility = View.VISIBLE
        adText?.visibility = View.VISIBLE
        if (ctaText != null) {
            VmaxLogger.showDebugLog("Cta URL available : $isCtaUrlAvailable")
            ctaText?.visibility = if (isCtaUrlAvailable) View.VISIBLE else View.INVISIBLE
        }
    }

    // Inflates the default billboard layout, looked up by resource name, when adLayoutId is -1, or
    // else the given layout. Controls are found by tag, so a custom layout must use the same tags;
    // a missing tag leaves that control null and absent. Any exception stops the remaining setup,
    // including attaching rootLayout to the container.
    private fun setLayout() {
        try {
            val inflater =
                context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (adLayoutId == -1) {
                rootLayout =
                    inflater.inflate(
                        context!!.resources.getIdentifier("vmax_default_billboard_video_layout", "layout", context!!.packageName),
                        null,
                    ) as ViewGroup
            } else {
                rootLayout = inflater.inflate(adLayoutId, null) as ViewGroup
            }

            mAdProgress = rootLayout!!.findViewWithTag("VideoAdProgressCount")
            if (mAdProgress != null &&
                mAdProgress!!.contentDescription !=
                null &&
                mAdProgress!!.contentDescription.toString().equals("VideoAdProgressCountUp", ignoreCase = true)
            ) {
                shouldShowProgressUp = true
            }
            adText = rootLayout!!.findViewWithTag("VastAdProgressLabel")
            ctaText = rootLayout!!.findViewWithTag("VideoAdCTA")
            ctaText?.setOnClickListener {
                try {
                    videoPlayerListener?.onClicked()
                    adEventInterface?.onClick(context)
                } catch (e: Exception) {
                }
            }
            adDetailsLayout =
                rootLayout!!.findViewById(
                    context!!.resources.getIdentifier(
                        "adDetailsLayout",
                        "id",
                        context!!.packageName,
                    ),
                )
            adPlayback = rootLayout!!.findViewWithTag("VideoAdPlaybackIcon")

            // Icon convention: the src is the pause image and the background is the play image.
            if (adPlayback != null) {
                pauseDrawable = adPlayback!!.drawable
                playDrawable = adPlayback!!.background
                adPlayback!!.background = null
                adPlayback!!.setOnClickListener {
                    if (isAdPlaying) {
                        isAdPlaying = false
                        pause()
                    } else {
                        isAdPlaying = true

                        resume()
                    }
                }

                // A contentDescription of "3", for example, makes the icon auto-hide 3 seconds
                // after it is tapped back into view.
                if (adPlayback!!.contentDescription != null) {
                    val adPlayBackVisibilityInSec = adPlayback!!.contentDescription.toString().toIntOrNull()
                    if (adPlayBackVisibilityInSec != null && adPlayBackVisibilityInSec > 0 && adPlayBackVisibilityInSec < 5) {
                        this.adPlayBackVisibilityInSec = adPlayBackVisibilityInSec
                    }
                }
            }

            adSizeToggle = rootLayout!!.findViewWithTag("VideoAdResizeIcon")

            if (adSizeToggle != null) {
                expandDrawable = adSizeToggle!!.drawable
                collapseDrawable = adSizeToggle!!.background
                adSizeToggle!!.background = null
                if (isFullscreen) {
                    adSizeToggle!!.setImageDrawable(collapseDrawable)
                    isFullscreen = true
                } else {
                    adSizeToggle!!.setImageDrawable(expandDrawable)
                }
                adSizeToggle!!.setOnClickListener {
                    if (isFullscreen) {
                        dismissPopup()
                    } else {
                        showPopup()
                    }
                }
            }
            adSoundToggle = rootLayout!!.findViewWithTag("VideoAdVolumeIcon")

            if (adSoundToggle != null) {
                muteDrawable = adSoundToggle!!.drawable
                unmuteDrawable = adSoundToggle!!.background
                adSoundToggle!!.background = null
                // Flips the app-wide mute flag in VmaxManager, then applies the matching volume to
                // this player.
                adSoundToggle!!.setOnClickListener {
                    val volume: Int
                    if (isMuted) {
                        VmaxManager.getInstance()!!.setAppMuted(false)
                        volume = 1
                    } else {
                        VmaxManager.getInstance()!!.setAppMuted(true)
                        volume = 0
                    }
                    toggleVolume(volume)
                }
            }
            skipAdElement = rootLayout!!.findViewWithTag("VideoAdSkipElement")
            if (skipAdElement != null) {
                skipAdDrawable =
                    if (Utility.isRTLSupportEnabled(context!!)) {
                        VmaxLogger.showErrorLog("RTL support is enabled")
                        skipAdElement!!.compoundDrawablesRelative
                    } else {
                        VmaxLogger.showErrorLog("RTL support is disabled")
                        skipAdElement!!.compoundDrawables
                    }

                // The text is captured as the countdown template before the drawables are cleared.
                if (skipAdElement!!.text != null) {
                    skipAfterText = skipAdElement!!.text.toString()
                }
                skipAdElement!!.setCompoundDrawables(null, null, null, null)
            }
            ctaText = rootLayout!!.findViewWithTag("VideoAdCTA")

            // The controller volume is set to full here; the toggleVolume call at the end applies
            // the real starting state.
            exoPlayerController?.setVolume(1F)
            exoPlayerController?.playerView?.isFocusable = true
            exoPlayerController?.playerView?.isFocusableInTouchMode = true
            val playerContainer: ViewGroup? = rootLayout!!.findViewWithTag("VideoAdPlayerContainer")
            if (playerContainer != null) {
                val playerView = exoPlayerController!!.playerView
                if (playerView != null) {
                    playerContainer.addView(
                        playerView,
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ).apply {
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        },
                    )
                }
            }
            videoAdContainer!!.addView(
                rootLayout,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )

            // Only the default layout reacts to taps. Hiding the icon cancels any pending
            // auto-hide. Showing it schedules a fade-out after adPlayBackVisibilityInSec seconds,
            // e.g. 3 gives 3000 ms.
            rootLayout!!.setOnClickListener {
                VmaxLogger.showDebugLog("adLayoutIdkdkoed: $adLayoutId")
                if (adLayoutId == -1) {
                    VmaxLogger.showDebugLog("adLayoutIdkdkoedece: ${adPlayback!!.visibility == View.VISIBLE}")

                    if (adPlayback!!.visibility == View.VISIBLE) {
                        fadeOutAdPlayback()
                        adPlayback?.visibility = View.GONE
                        adPlayBackVisibilityHandler?.let {
                            it.removeCallbacksAndMessages(null)
                            adPlayBackVisibilityHandler = null
                        }
                    } else {
                        fadeInAdPlayback()
                        adPlayBackVisibilityHandler = android.os.Handler()
                        adPlayBackVisibilityHandler!!.postDelayed({
                            if (adPlayback!!.visibility == View.VISIBLE) {
                                fadeOutAdPlayback()
                            }
                        }, adPlayBackVisibilityInSec!! * 1000.toLong())
                    }
                }
            }
            // Runs before startVideo, so isPlaybackStarted is false and no mute/unmute event is
            // sent for this initial state.
            if (muteWhenStart) {
                toggleVolume(0)
            } else {
                toggleVolume(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Starts a 500 ms fade and sets GONE straight away. Callers that already check visibility,
    // such as the auto-hide task, rely on GONE being set at once.
    private fun fadeOutAdPlayback() {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = 500
        adPlayback!!.startAnimation(fadeOut)
        adPlayback?.visibility = View.GONE
    }

    private fun fadeInAdPlayback() {
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 500
        adPlayback!!.startAnimation(fadeIn)
        adPlayback?.visibility = View.VISIBLE
    }

    // Latched so the skip state is entered only once. onSkippableStateChange is reported only for
    // a positive delay. The element's text becomes its contentDescription, or blank, and the saved
    // drawables are restored with the setter that matches the RTL mode they were read with.
    private fun onAdSkippable() {
        if (onAdSkippable) return
        onAdSkippable = true
        if (skipDelay > 0) adEventInterface?.onSkippableStateChange()
        if (skipAdElement != null) {
            val adSkipStateDescription = skipAdElement?.contentDescription?.toString()
            skipAdElement?.text = if (adSkipStateDescription.isNullOrEmpty()) "" else adSkipStateDescription
            if (skipAdDrawable != null) {
                if (Utility.isRTLSupportEnabled(context!!)) {
                    skipAdElement?.setCompoundDrawablesRelative(
                        skipAdDrawable!![0],
                        skipAdDrawable!![1],
                        skipAdDrawable!![2],
                        skipAdDrawable!![3],
                    )
                } else {
                    skipAdElement?.setCompoundDrawables(
                        skipAdDrawable!![0],
                        skipAdDrawable!![1],
                        skipAdDrawable!![2],
                        skipAdDrawable!![3],
                    )
                }
            }
            skipAdElement!!.visibility = View.VISIBLE
            // The click listener is attached only now, so the skip element does nothing when
            // tapped during the countdown.
            setClickListenerToSkipElement()
        }
    }

    private fun setClickListenerToSkipElement() {
        if (skipAdElement != null) {
            // Closing through this element reports onClose(true). Automatic closing on completion
            // reports false.
            skipAdElement!!.setOnClickListener {
                VmaxLogger.showDebugLog("Close ad clicked")
                isAdSkipped = true
                closeAd()
                videoPlayerListener?.onClose(true)
            }
        }
    }

    // Ignored if already fullscreen. rootLayout is detached from its current parent first, because
    // a view can have only one parent. It needs startVideo to have created popupWindow and a
    // context that resolves to an Activity.
    private fun showPopup() {
        if (isFullscreen) return
        isFullscreen = true
        adSizeToggle?.setImageDrawable(collapseDrawable)
        if (rootLayout!!.parent != null) {
            (rootLayout!!.parent as ViewGroup).removeView(rootLayout)
        }
        (activityContext() as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        popupWindow!!.contentView = rootLayout
        popupWindow!!.showAtLocation(rootLayout, Gravity.CENTER, 0, 0)
        adEventInterface?.onFullscreen()
    }

    // The popup needs the activity behind a MutableContextWrapper.
    private fun activityContext(): Context =
        if (context is MutableContextWrapper) {
            (context as MutableContextWrapper).baseContext
        } else {
            context!!
        }

    // Ignored if not fullscreen. Forces portrait and, if system auto-rotate is on, hands
    // orientation back to the sensor after 3000 ms; that TimerTask runs on the Timer's own thread.
    // rootLayout then goes back into the container.
    private fun dismissPopup() {
        if (!isFullscreen) return
        isFullscreen = false
        adSizeToggle?.setImageDrawable(expandDrawable)
        val activityContext = activityContext() as Activity
        activityContext.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (Settings.System.getInt(
                activityContext.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                0,
            ) ==
            1
        ) {
            // auto_rotation is enabled
            Timer().schedule(
                object : TimerTask() {
                    override fun run() {
                        activityContext.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                },
                3000,
            )
        }
        popupWindow!!.dismiss()
        if (rootLayout!!.parent != null) {
            (rootLayout!!.parent as ViewGroup).removeView(rootLayout)
        }
        videoAdContainer!!.addView(
            rootLayout,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        adEventInterface?.onExitFullscreen()
    }

    // 0 mutes and 1 unmutes; any other value changes nothing. isMuted is updated even without a
    // controller, but icons and events change only when one exists.
    private fun toggleVolume(volume: Int) {
        VmaxLogger.showDebugLog("Toggle Volume :: $volume")
        when (volume) {
            0 -> {
                if (exoPlayerController != null) {
                    exoPlayerController!!.setVolume(0F)
                    adSoundToggle?.visibility = View.VISIBLE
                    adSoundToggle?.setImageDrawable(muteDrawable)
                    if (isPlaybackStarted) adEventInterface?.onMute(0f)
                }
                isMuted = true
            }

            1 -> {
                if (exoPlayerController != null) {
                    exoPlayerController!!.setVolume(1F)
                    adSoundToggle?.visibility = View.VISIBLE
                    adSoundToggle?.setImageDrawable(unmuteDrawable)
                    if (isPlaybackStarted) adEventInterface?.onUnmute(1f)
                }
                isMuted = false
            }
        }
    }

    // Registers each present control with the viewability measurement. The playback icon, progress
    // label and sound icon are marked OTHER; the resize icon and CTA are marked VIDEO_CONTROLS.
    private fun prepareFriendlyObstructions(): List<Any> {
        val friendlyObstructionList: MutableList<Any> = ArrayList()
        adPlayback?.let {
            val friendlyObstruction = FriendlyObstructionModel()
            friendlyObstruction.setObstructingView(it)
            friendlyObstruction.setPurpose(ObstructionPurpose.OTHER)
            friendlyObstructionList.add(friendlyObstruction)
        }

        mAdProgress?.let {
            val friendlyObstruction = FriendlyObstructionModel()
            friendlyObstruction.setObstructingView(it)
            friendlyObstruction.setPurpose(ObstructionPurpose.OTHER)
            friendlyObstructionList.add(friendlyObstruction)
        }

        adSoundToggle?.let {
            val friendlyObstruction = FriendlyObstructionModel()
            friendlyObstruction.setObstructingView(it)
            friendlyObstruction.setPurpose(ObstructionPurpose.OTHER)
            friendlyObstructionList.add(friendlyObstruction)
        }

        adSizeToggle?.let {
            val friendlyObstruction = FriendlyObstructionModel()
            friendlyObstruction.setObstructingView(it)
            friendlyObstruction.setPurpose(ObstructionPurpose.VIDEO_CONTROLS)
            friendlyObstructionList.add(friendlyObstruction)
        }

        ctaText?.let {
            val friendlyObstruction = FriendlyObstructionModel()
            friendlyObstruction.setObstructingView(it)
            friendlyObstruction.setPurpose(ObstructionPurpose.VIDEO_CONTROLS)
            friendlyObstructionList.add(friendlyObstruction)
        }
        return friendlyObstructionList
    }
}
