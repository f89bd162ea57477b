/*
 * Plays one VAST instream video ad in an ExoPlayer-backed view and keeps its overlay controls,
 * skip countdown and ad event reporting in step with playback. The expected order is init,
 * optionally setMediaLoadTimeout, then cache, which starts a load timeout and prepares the player,
 * then show. The ad is displayed once both show has been called and onPrepared has fired, in
 * whichever order they arrive, because each path checks the flag the other one sets. showAd
 * inflates and wires the layout, registers viewability details, and starts the video and the
 * playback tracker. Progress, completion and errors come back through the listener callbacks and
 * end in closeAd or release.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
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

class VmaxInstreamExoVPP : VmaxVPP, VmaxExoPlayerController.VmaxExoPlayerListener, VmaxMediaPlaybackListener {

    /**
     * Identifies which view raised a D-pad key event; in handleKeyEvent only CTA_TEXTVIEW changes
     * the outcome, where it keeps DPAD_DOWN from moving focus to the skip element.
     */
    enum class Element {
        ROOT_LAYOUT,
        PLAYBACK_ICON,
        CTA_TEXTVIEW,
        SKIP_TEXTVIEW
    }

    private var exoPlayerController: VmaxExoPlayerController? = null
    private var context: Context? = null
    private var mVideoProgressBar: ProgressBar? = null
    private var ctaText: TextView? = null
    private var adSoundToggle: ImageView? = null
    private var skipAdElement: TextView? = null
    private var mAdProgress: TextView? = null
    private var adPlayback: ImageView? = null
    private var podCountView: TextView? = null
    private var adSizeToggle: ImageView? = null
    private var adText: TextView? = null
    private var videoAdContainer: ViewGroup? = null
    private var rootLayout: ViewGroup? = null
    private var vmaxEachAd: VmaxEachAd? = null
    private var adMarkup: String? = null
    private var isMuted: Boolean = false
    /**
     * Starts true so that the first tap on the play/pause icon pauses the video.
     */
    private var isAdPlaying = true
    private var isFullscreen: Boolean = false
    /**
     * Set when the load timer fires before preparation; onPrepared then ignores a late prepare so
     * a timed-out ad is never shown.
     */
    private var isPrepareTimedOut: Boolean = false
    /**
     * Becomes true in startVideo. Until then, toggleVolume changes the volume without reporting
     * mute or unmute events, and onError reports a prepare error instead of a render error.
     */
    private var isPlaybackStarted: Boolean = false
    private var isInterstitialAd: Boolean = false
    private var isCtaUrlAvailable: Boolean = false
    private var isAdSkipped: Boolean = false
    private var enableVideoReply: Boolean = false
    private var mVideoPlayCompletedOnce: Boolean = false
    /**
     * Records that show arrived before the player was prepared, so onPrepared calls showAd instead
     * of reporting readiness to the listener.
     */
    private var shouldShowWhenPrepared: Boolean = false
    private var isOnPrepared: Boolean = false
    private val adIndex: Int = -1
    private val podSize: Int = -1
    private var adEventInterface: VmaxVastAdEventInterface? = null
    private var playbackTracker: VmaxVideoPlaybackTracker? = null
    private var videoPlayerListener: VmaxVideoPlayerListener? = null
    /**
     * Seconds of playback before skipping is allowed. 0 makes the ad skippable at the first
     * progress update, and a negative value disables the countdown; onPrepared sets it to -1 when
     * it is not shorter than the video.
     */
    private var skipDelay: Long = 0
    /**
     * Holds the skip element's layout text, used as a countdown template; the SKIP_COUNTER token
     * in it is replaced by the seconds remaining.
     */
    private var skipAfterText: String? = ""
    /**
     * Resource id of a custom layout; -1 selects the built-in layout, and show derives
     * isDefaultLayout from it.
     */
    private var adLayoutId: Int = -1
    private var isDefaultLayout: Boolean = true
    private var popupWindow: PopupWindow? = null
    private var mVideoFetchTimer: CountDownTimer? = null
    private var adPlayBackVisibilityHandler: Handler? = null
    private var expandDrawable: Drawable? = null
    private var collapseDrawable: Drawable? = null
    private var muteDrawable: Drawable? = null
    private var unmuteDrawable: Drawable? = null
    private var skipAdDrawable: Array<Drawable>? = null
    private var playDrawable: Drawable? = null
    private var pauseDrawable: Drawable? = null
    /**
     * Guards onAdSkippable so its work runs only once per ad, even though every progress update
     * after the delay calls it again.
     */
    private var onAdSkippable: Boolean = false
    /**
     * Preparation timeout in seconds; cancelVideoOnTimeout multiplies it by 1000, so the default 8
     * gives an 8000 ms timer.
     */
    private var mediaLoadTimeout: Int = 8

    // Ad play back icon visibility in case of D-Pad Device
    private var adPlayBackVisibilityInSec: Int? = null
    /**
     * Found by resource id rather than by tag; it is shown in showControls when present.
     */
    private var adDetailsLayout: RelativeLayout? = null
    /**
     * True when the counter's contentDescription is "VideoAdProgressCountUp", which switches the
     * counter from remaining time to elapsed/total.
     */
    private var shouldShowProgressUp: Boolean = false
    /**
     * videoAlreadyResumed and videoAlreadyPaused make pause and resume ignore repeated calls. Both
     * start false, so the first call of either one runs.
     */
    private var videoAlreadyResumed: Boolean = false

    private var videoAlreadyPaused: Boolean = false
    /**
     * Restarts the preparation timeout: any running timer is cancelled first so that only one can
     * fire. If the player is still unprepared when it finishes, the ad is reported with error 402,
     * hidden, detached and released.
     */
    private fun cancelVideoOnTimeout() {
        mVideoFetchTimer?.let {
            it.cancel()
            mVideoFetchTimer = null
        }
        VmaxLogger.showDebugLog("Starting preparation timeout of $mediaLoadTimeout seconds")
        // Ticks every second, but only onFinish acts; the tick callback is empty.
        mVideoFetchTimer = object : CountDownTimer((mediaLoadTimeout * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // onPrepared sets isOnPrepared before it calls onFinish itself, so this check also
                // turns that manual call into a no-op.
                if (!isOnPrepared) {
                    VmaxLogger.showDebugLog("Instream Video Timed out ")
                    isPrepareTimedOut = true
                    val error = VmaxVideoError(402)
                    adEventInterface?.onError(error)
                    exoPlayerController?.playerView?.visibility = View.INVISIBLE
                    videoAdContainer?.removeView(rootLayout)
                    release()
                    videoPlayerListener?.onPrepareError(error)
                }
            }
        }.start()
    }

    /**
     * Shows the play/pause icon with a 500 ms fade from transparent to opaque; the icon becomes
     * visible right away while the animation runs.
     */
    private fun fadeInAdPlayback() {
        val fadeInAnimation: Animation = AlphaAnimation(0f, 1f)
        fadeInAnimation.duration = 500
        adPlayback!!.startAnimation(fadeInAnimation)
        adPlayback!!.visibility = View.VISIBLE
    }

    private fun fadeOutAdPlayback() {
        val fadeOutAnimation: Animation = AlphaAnimation(1f, 0f)
        fadeOutAnimation.duration = 500
        adPlayback?.startAnimation(fadeOutAnimation)
        adPlayback?.visibility = View.GONE
    }

    /**
     * Moves focus among the overlay controls on D-pad presses. Only ACTION_DOWN is handled, and
     * up, down, left and right are consumed by returning true. Center and every other key return
     * false, so their default handling still applies.
     */
    private fun handleKeyEvent(element: Element, event: KeyEvent): Boolean {

        if (event.action == KeyEvent.ACTION_DOWN) {

            when (event.keyCode) {

                // Reveals the play/pause icon, focuses it, and schedules a hide after
                // adPlayBackVisibilityInSec seconds. When the icon is hidden, focus goes back to
                // the root so the key listener keeps receiving keys.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    fadeInAdPlayback()
                    adPlayback!!.requestFocus()
                    adPlayBackVisibilityHandler = Handler()
                    adPlayBackVisibilityHandler!!.postDelayed({
                        if (adPlayback!!.visibility == View.VISIBLE) {
                            fadeOutAdPlayback()
                            if (adPlayback!!.isFocused) {
                                rootLayout!!.requestFocus()
                            }
                        }
                    }, adPlayBackVisibilityInSec!! * 1000L)
                    return true
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Pressing down from the CTA never jumps to the skip element, and pressing
                    // down from anywhere else does so only once skipping is allowed. The press is
                    // consumed in all cases.
                    if (element != Element.CTA_TEXTVIEW) {
                        if (onAdSkippable) {
                            skipAdElement!!.requestFocus()
                            return true
                        }
                    }
                    return true
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (onAdSkippable) {
                        skipAdElement!!.requestFocus()
                    }
                    return true
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    ctaText!!.requestFocus()
                    return true
                }

                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    VmaxLogger.showDebugLog("##### KEYCODE_DPAD_CENTER: element: $element")
                }

            }
        }

        return false
    }

    /**
     * Turns the skip element from a countdown into an active skip button once. On a TV with the
     * built-in layout it is made fully opaque, and focus is requested after 100 ms unless the
     * element already has it.
     */
    private fun onAdSkippable() {
        if (onAdSkippable) return
        onAdSkippable = true


        if (Utility.isTelevision(context!!)) {
            if (isDefaultLayout) {
                skipAdElement!!.alpha = 1f
                if (!skipAdElement!!.isFocused) {
                    val handler = Handler()
                    handler.postDelayed({ skipAdElement!!.requestFocus() }, 100)
                }
            }
        }

        // Skippable-state changes are reported only for a positive delay, so an ad that is
        // skippable from the start (delay 0) does not report one.
        if (skipDelay > 0) {
            adEventInterface?.onSkippableStateChange()
        }

        // A non-empty contentDescription becomes the skip label. When drawables were saved at
        // layout time they are restored, and without such a label the text becomes "Skip".
        skipAdElement?.let {
            var skipText: String?
            if (it.contentDescription != null) {
                skipText = it.contentDescription.toString()
                if (!TextUtils.isEmpty(skipText)) {
                    it.text = skipText
                }
            }
            // The four saved drawables are restored in start/top/end/bottom order when RTL is
            // enabled, and in left/top/right/bottom order otherwise, matching the way setLayout
            // read them.
            skipAdDrawable?.let { drawableArray ->
                if (Utility.isRTLSupportEnabled(context!!)) {
                    it.setCompoundDrawablesRelative(drawableArray[0], drawableArray[1], drawableArray[2], drawableArray[3])
                } else {
                    it.setCompoundDrawables(drawableArray[0], drawableArray[1], drawableArray[2], drawableArray[3])
                }
                if (TextUtils.isEmpty(it.contentDescription)) {
                    it.text = "Skip"
                }
            }
            it.visibility = View.VISIBLE
            setClickListenerToSkipElement()

        }

    }


    /*
     * Collects the overlay views to be registered as friendly obstructions.
     */
    private fun prepareFriendlyObstructions(): List<Any> {

        val obstructionList = ArrayList<Any>()

        if (adPlayback != null) {
            val obstructionModel = FriendlyObstructionModel()
            obstructionModel.setObstructingView(adPlayback)
            obstructionModel.setPurpose(ObstructionPurpose.OTHER)
            obstructionList.add(obstructionModel)
        }

        if (mAdProgress != null) {
            val obstructionModel = FriendlyObstructionModel()
            obstructionModel.setObstructingView(mAdProgress)
            obstructionModel.setPurpose(ObstructionPurpose.OTHER)
            obstructionList.add(obstructionModel)
        }

        if (adSoundToggle != null) {
            val obstructionModel = FriendlyObstructionModel()
            obstructionModel.setObstructingView(adSoundToggle)
            obstructionModel.setPurpose(ObstructionPurpose.OTHER)
            obstructionList.add(obstructionModel)
        }

        if (adSizeToggle != null) {
            val obstructionModel = FriendlyObstructionModel()
            obstructionModel.setObstructingView(adSizeToggle)
            obstructionModel.setPurpose(ObstructionPurpose.VIDEO_CONTROLS)
            obstructionList.add(obstructionModel)
        }

        if (ctaText != null) {
            val obstructionModel = FriendlyObstructionModel()
            obstructionModel.setObstructingView(ctaText)
            obstructionModel.setPurpose(ObstructionPurpose.VIDEO_CONTROLS)
            obstructionList.add(obstructionModel)
        }

        VmaxLogger.showDebugLog("obstructionList #### ${obstructionList.size}")
        return obstructionList
    }

    /**
     * isAdSkipped is set before closeAd so that closeAd reports onAdSkipped with the current
     * position, and the listener then gets onClose(true), while completion leads to
     * onClose(false).
     */
    private fun setClickListenerToSkipElement() {
        skipAdElement?.setOnClickListener {
            VmaxLogger.showDebugLog("Ad Skipped")
            isAdSkipped = true
            closeAd()
            videoPlayerListener?.onClose(true)
        }
    }

    /**
     * showAd calls this only on a TV. The built-in layout gets a focusable root and key listeners
     * on the root, play icon, CTA and skip element, all routed to handleKeyEvent. A custom layout
     * only has focus requested on the player view, and any exception is logged rather than thrown.
     */
    private fun setKeyListener() {

        try {

            if (isDefaultLayout) {

                rootLayout!!.let {
                    it.isFocusable = true
                    it.isFocusableInTouchMode = true
                    it.requestFocus()

                    it.setOnKeyListener { _, _, event -> handleKeyEvent(Element.ROOT_LAYOUT, event) }
                }

                adPlayback!!.setOnKeyListener { view, keyCode, event -> handleKeyEvent(Element.PLAYBACK_ICON, event) }

                ctaText!!.setOnKeyListener { view, keyCode, event -> handleKeyEvent(Element.CTA_TEXTVIEW, event) }

                skipAdElement!!.setOnKeyListener { view, keyCode, event -> handleKeyEvent(Element.SKIP_TEXTVIEW, event) }
            } else {
                val playerView = exoPlayerController!!.playerView
                playerView?.requestFocus()
            }

        } catch (e: Exception) {
            VmaxLogger.showErrorLog("InstreamExoVPP :: Error in setKeyListener()")
        }
    }

    /**
     * Views are found by tag, so a custom layout must use the same tags as the built-in ones. Any
     * exception stops the rest of the setup, is printed, and leaves no root layout attached.
     */
    private fun setLayout() {
        try {
            val context = this.context!!
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The built-in layout is chosen by resource name at runtime, with a TV variant, while
            // a custom layout uses the id given to show.
            val layoutResId: Int = if (isDefaultLayout) {

                if (Utility.isTelevision(context)) {
                    context.resources.getIdentifier(
                        "vmax_default_tv_instream_video_layout",
                        "layout",
                        context.packageName
                    )

                } else {
                    context.resources.getIdentifier("vmax_default_instream_video_layout", "layout", context.packageName)

                }
            } else {
                adLayoutId
            }
            rootLayout = inflater.inflate(layoutResId, null) as ViewGroup
            VmaxLogger.showDebugLog("rootLayout: $rootLayout")

            // Counter
            mAdProgress = rootLayout?.findViewWithTag("VideoAdProgressCount")

            if (mAdProgress != null) {

                if (mAdProgress?.contentDescription != null) {
                    val contentDescription = mAdProgress?.contentDescription.toString()

                    if (contentDescription.equals("VideoAdProgressCountUp", ignoreCase = true)) {
                        shouldShowProgressUp = true

                    }
                }
            }

            // Progress Bar
            mVideoProgressBar = rootLayout?.findViewWithTag("VideoAdProgressBar")
            mVideoProgressBar?.progress = 0


            adText = rootLayout?.findViewWithTag("VastAdProgressLabel")

            // Pod Count
            podCountView = rootLayout?.findViewWithTag("VideoAdPodCount")
            // The "n of m" pod label is filled in and shown only when both the index and the pod
            // size are positive.
            if (podCountView != null && adIndex > 0 && podSize > 0) {
                val adCountText = "$adIndex of $podSize"
                podCountView?.text = adCountText
                podCountView?.visibility = View.VISIBLE
            }

            // Cta
            ctaText = rootLayout?.findViewWithTag("VideoAdCTA")

            ctaText?.setOnClickListener {
                try {
                    videoPlayerListener?.onClicked()
                    adEventInterface?.onClick(this.context)
                } catch (e: Exception) {
                }
            }
            // Ad Details Layout
            adDetailsLayout = rootLayout?.findViewById(context.resources.getIdentifier("adDetailsLayout", "id", context.packageName))

            // Play-Pause
            adPlayback = rootLayout?.findViewWithTag("VideoAdPlaybackIcon")

            if (adPlayback != null) {

                // Each toggle icon stores its two states in one view: the image drawable is the
                // first state and the background is the second. Here the pause image is shown
                // while playing and the background holds the play image; the background is cleared
                // so that it is not drawn behind the icon.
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

                // The icon's contentDescription sets how many seconds it stays visible before
                // fading out. Only the values 1 to 4 are accepted: "3" gives a 3000 ms delay,
                // while "7", "0" or text gives -1, which turns off tap-to-toggle on the root.
                adPlayBackVisibilityInSec =
                    if (adPlayback!!.contentDescription != null) {
                        val contentDescription = adPlayback!!.contentDescription.toString()
                        val timeInSeconds = contentDescription.toIntOrNull()

                        if (timeInSeconds != null && timeInSeconds > 0 && timeInSeconds < 5) {
                            timeInSeconds
                        } else {
                            -1
                        }
                    } else {
                        -1
                    }
            } else {
                adPlayBackVisibilityInSec = -1
            }

            // Maximize-Minimize
            adSizeToggle = rootLayout?.findViewWithTag("VideoAdResizeIcon")

            if (Utility.isTelevision(context))
                adSizeToggle?.visibility = View.GONE

            // The resize icon follows the same pattern: the drawable is the expand image and the
            // background is the collapse image. Each click flips isFullscreen, swaps the image and
            // reports entering or leaving fullscreen.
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
                        isFullscreen = false
                        adSizeToggle!!.setImageDrawable(expandDrawable)
                        adEventInterface?.onExitFullscreen()
                    } else {
                        isFullscreen = true
                        adSizeToggle!!.setImageDrawable(collapseDrawable)
                        adEventInterface?.onFullscreen()
                    }
                }
            }

            // Mute-Unmute
            adSoundToggle = rootLayout?.findViewWithTag("VideoAdVolumeIcon")

            if (adSoundToggle != null) {
                muteDrawable = adSoundToggle?.drawable
                unmuteDrawable = adSoundToggle?.background

                adSoundToggle!!.background = null

                // A click flips the app-wide mute state in VmaxManager and then applies it here.
                // toggleVolume(1) unmutes and toggleVolume(0) mutes, so muteNext names the new
                // state, not a mute flag.
                adSoundToggle!!.setOnClickListener {
                    val muteNext: Int = if (isMuted) {
                        VmaxManager.getInstance()!!.setAppMuted(false)
                        1
                    } else {
                        VmaxManager.getInstance()!!.setAppMuted(true)
                        0
                    }

                    toggleVolume(muteNext)
                }
            }

            // Skip
            skipAdElement = rootLayout?.findViewWithTag("VideoAdSkipElement")
            if (skipAdElement != null) {
                // The skip element's drawables are saved in the order matching the RTL setting and
                // then removed, so the countdown shows as text only until onAdSkippable restores
                // them.
                skipAdDrawable = if (Utility.isRTLSupportEnabled(context)) {
                    VmaxLogger.showErrorLog("RTL support is enabled")
                    skipAdElement!!.compoundDrawablesRelative
                } else {
                    VmaxLogger.showErrorLog("RTL support is disabled")
                    skipAdElement!!.compoundDrawables
                }

                if (skipAdElement!!.text != null) {
                    skipAfterText = skipAdElement!!.text.toString()
                }
                skipAdElement!!.setCompoundDrawables(null, null, null, null)
            }

            // Cta
            ctaText = rootLayout?.findViewWithTag("VideoAdCTA")

            // Video
            exoPlayerController?.setVolume(1f)
            exoPlayerController?.playerView?.isFocusable = true
            exoPlayerController?.playerView?.isFocusableInTouchMode = true

            // The player view fills the tag-marked container, centered. If the layout has no such
            // container, the video is not attached anywhere in it.
            val adLayout = rootLayout?.findViewWithTag<ViewGroup>("VideoAdPlayerContainer")
            VmaxLogger.showDebugLog("adLayout: $adLayout")
            if (adLayout != null) {
                if (exoPlayerController!!.playerView != null) {
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    adLayout.addView(exoPlayerController!!.playerView, layoutParams)
                }
            }

            // The whole overlay fills the host container. If videoAdContainer is null this throws,
            // the catch detaches the layout, and showAd reports the failure.
            videoAdContainer!!.addView(
                rootLayout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            rootLayout!!.setOnClickListener {
                // Taps only toggle the play icon when an auto-hide time was configured; with -1
                // the icon stays as it is. Showing the icon schedules a fade-out after the
                // configured seconds, and hiding it cancels any pending fade-out.
                if (adPlayBackVisibilityInSec == null || adPlayBackVisibilityInSec != -1) {
                    if (adPlayback!!.visibility == View.VISIBLE) {
                        fadeOutAdPlayback()
                        adPlayback!!.visibility = View.GONE

                        if (adPlayBackVisibilityHandler != null) {
                            adPlayBackVisibilityHandler?.removeCallbacksAndMessages(null)
                            adPlayBackVisibilityHandler = null
                        }
                    } else {
                        fadeInAdPlayback()

                        if (Utility.isTelevision(this.context!!)) {
                            if (isDefaultLayout) {
                                adPlayback!!.requestFocus()
                            }
                        }
                        adPlayBackVisibilityHandler = Handler()
                        adPlayBackVisibilityHandler!!.postDelayed({
                            if (adPlayback!!.visibility == View.VISIBLE) {
                                fadeOutAdPlayback()

                                if (Utility.isTelevision(this.context!!)) {
                                    if (isDefaultLayout) {
                                        if (adPlayback!!.isFocused) {
                                            rootLayout!!.requestFocus()
                                        }
                                    }
                                }
                            }
                        }, adPlayBackVisibilityInSec!! * 1000L)
                    }
                }
            }

            // The app-wide mute state, when set, takes precedence over the local flag. Because
            // playback has not started yet, the toggleVolume call below only sets the volume and
            // icon and reports no mute event.
            if (VmaxManager.getInstance()!!.isAppMuted() != null) {
                isMuted = VmaxManager.getInstance()!!.isAppMuted()!!
            }

            if (isMuted) {
                toggleVolume(0)
            } else {
                toggleVolume(1)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            videoAdContainer?.removeView(rootLayout)
            rootLayout = null
        }
    }

    /**
     * Inflates the layout and, if that failed, reports through onError(null), which becomes error
     * 406. The layout must exist before focus handling, viewability registration and obstruction
     * collection, since these use its views. onRendered goes to the listener before playback
     * starts.
     */
    private fun showAd() {
        setLayout()
        if (rootLayout == null) {
            onError(null)
            return
        }

        if (Utility.isTelevision(context!!))
            setKeyListener()

        // The ad's own skipDelay is passed here, not the field that onPrepared may have set to -1.
        adEventInterface!!.setViewabilityAdDetails(videoAdContainer!!, vmaxEachAd!!.skipDelay, exoPlayerController!!.duration)
        val omidVersion = Utility.omidVersionIfPresent
        if (omidVersion != null && omidVersion.isNotEmpty()) {
            adEventInterface!!.addFriendlyObstructions(prepareFriendlyObstructions())
        }
        videoPlayerListener?.onRendered()
        startVideo()
    }

    /**
     * Makes the overlay visible. The play icon is shown and then immediately faded out when an
     * auto-hide time exists, and it stays visible otherwise. The CTA is INVISIBLE rather than GONE
     * without a CTA URL, so the layout keeps its space.
     */
    private fun showControls() {
        rootLayout!!.visibility = View.VISIBLE
        mAdProgress?.visibility = View.VISIBLE
        adPlayback?.visibility = View.VISIBLE
        if (adPlayBackVisibilityInSec == null || adPlayBackVisibilityInSec != -1) {
            fadeOutAdPlayback()
        }
        adDetailsLayout?.visibility = View.VISIBLE
        adText?.visibility = View.VISIBLE
        ctaText?.let {
            VmaxLogger.showDebugLog("Cta URL available : $isCtaUrlAvailable")
            if (isCtaUrlAvailable) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.INVISIBLE
            }
        }
        mVideoProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Only 0 (mute) and 1 (unmute) are acted on; any other value is ignored. The volume and icon
     * change only when a player controller exists, but isMuted is updated either way.
     */
    private fun toggleVolume(mute: Int) {
        VmaxLogger.showDebugLog("Toggle Volume :: $mute")
        when (mute) {
            0 -> {
                exoPlayerController?.let {
                    it.setVolume(0f)
                    adSoundToggle?.visibility = View.VISIBLE
                    adSoundToggle?.setImageDrawable(muteDrawable)

                    if (isPlaybackStarted) {
                        adEventInterface?.onMute(0f)
                    }
                }
                isMuted = true
            }

            1 -> {
                exoPlayerController?.let {
                    it.setVolume(1f)
                    adSoundToggle?.visibility = View.VISIBLE
                    adSoundToggle?.setImageDrawable(unmuteDrawable)

                    if (isPlaybackStarted) {
                        adEventInterface?.onUnmute(1f)
                    }
                }
                isMuted = false
            }

        }
    }

    /**
     * Must run first: it creates the player controller from a non-null context and subscribes this
     * object to its callbacks.
     */
    override fun init(context: Context?) {
        this.context = context
        exoPlayerController = VmaxExoPlayerController(context!!)
        exoPlayerController?.setExoPlayerListener(this)
    }


    /**
     * Stores the ad, takes the skip delay and event interface from it, starts the load timeout,
     * and prepares the player with the media URL trimmed of surrounding whitespace and control
     * characters. For a null ad the event interface has not been taken from it, so only an earlier
     * one, if any, is notified of error 406.
     */
    override fun cache(adMarkup: String?, vmaxEachAd: VmaxEachAd?) {
        if (vmaxEachAd != null) {
            this.adMarkup = adMarkup
            this.vmaxEachAd = vmaxEachAd
            val videoUrl = vmaxEachAd.mediaUrl
            skipDelay = vmaxEachAd.skipDelay
            adEventInterface = vmaxEachAd.vmaxVastAdEventInterface

            cancelVideoOnTimeout()
            VmaxLogger.showDebugLog("VmaxInstreamExoVPP :: preparing media3 exo player")
            exoPlayerController!!.prepareExoPlayer(Uri.parse(videoUrl!!.trim { it <= ' ' }), vmaxEachAd.mediaType)

        } else {
            val error = VmaxVideoError(406, "Internal error occurred")
            adEventInterface?.onError(error)
            videoPlayerListener?.onPrepareError(error)
            return
        }
    }


    /**
     * Does nothing when the controller has no player view. Otherwise it reports the render, starts
     * playback, and creates a new playback tracker bound to this object and the event interface,
     * after which mute changes begin to be reported.
     */
    override fun startVideo() {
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

    /**
     * Changes the icon to play, stops tracking, pauses the player and reports the pause. The flags
     * make a second pause without a resume in between do nothing.
     */
    override fun pause() {
        if (videoAlreadyPaused) return
        VmaxLogger.showDebugLog("VmaxInstreamExoVPP :: pause()")
        isAdPlaying = false
        adPlayback?.setImageDrawable(playDrawable)
        playbackTracker?.stopPlaybackTracking()
        exoPlayerController?.pause()
        adEventInterface?.onPause()
        videoAlreadyPaused = true
        videoAlreadyResumed = false
    }

    /**
     * The mirror of pause: it changes the icon to pause, resumes the player, restarts tracking and
     * reports the resume; a repeated resume is ignored.
     */
    override fun resume() {
        if (videoAlreadyResumed) return

        VmaxLogger.showDebugLog("VmaxInstreamExoVPP :: resume()")
        isAdPlaying = true
        adPlayback?.setImageDrawable(pauseDrawable)
        exoPlayerController?.resume()
        playbackTracker?.startPlaybackTracking()
        adEventInterface?.onResume()
        videoAlreadyPaused = false
        videoAlreadyResumed = true
    }

    override fun muteWhenStart() {

    }

    /**
     * Returns -1 whenever the player is not playing, including while paused, not only when there
     * is no controller.
     */
    override fun getCurrentPosition(): Long {
        return if (exoPlayerController != null && exoPlayerController!!.isPlaying) {
            exoPlayerController!!.currentPosition
        } else {
            -1
        }

    }

    override fun getDuration(): Long {
        return if (exoPlayerController != null) {
            exoPlayerController!!.duration
        } else {
            -1
        }
    }

    override fun isPrepared(): Boolean {
        return isOnPrepared
    }

    /**
     * adLayoutId -1 selects the built-in layout. If the player is already prepared the ad is shown
     * now; otherwise onPrepared shows it later.
     */
    override fun show(videoAdContainer: ViewGroup?, adLayoutId: Int) {
        this.videoAdContainer = videoAdContainer
        this.adLayoutId = adLayoutId
        isDefaultLayout = adLayoutId == -1

        if (isOnPrepared) {
            showAd()
        } else {
            shouldShowWhenPrepared = true
        }
    }

    /**
     * Has an effect only before cache, because cache starts the timer with the value current at
     * that time; null restores the 8-second default.
     */
    override fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
        this.mediaLoadTimeout = mediaLoadTimeout ?: 8
    }

    /**
     * Cancels the load timer, drops the tracker, and closes and releases the player controller.
     * The overlay views are not detached here, so the timeout and error paths remove them first.
     */
    override fun release() {
        if (mVideoFetchTimer != null) {
            mVideoFetchTimer?.cancel()
            mVideoFetchTimer = null
        }
        playbackTracker= null
        if (exoPlayerController != null) {
            exoPlayerController!!.close()
            exoPlayerController!!.release()
        }
    }


    /**
     * Stops tracking, pauses, detaches the overlay, reports a skip when one happened, and then
     * reports the close. Any exception, for example a null container, is swallowed, and the steps
     * after it are skipped.
     */
    override fun closeAd() {
        try {
            playbackTracker?.stopPlaybackTracking()
            exoPlayerController?.pause()
            videoAdContainer!!.removeView(rootLayout)

            if (isAdSkipped) {
                adEventInterface?.onAdSkipped(exoPlayerController!!.currentPosition)
            }
            adEventInterface?.onClose()
        } catch (e: Exception) {
        }
    }

    override fun clickAd() {
        try {
            videoPlayerListener?.onClicked()
            adEventInterface?.onClick(context)
        } catch (e: Exception) {

        }
    }

    /**
     * Updates happen only while progress does not exceed the duration. For example, 3000 ms of
     * 12000 ms sets the bar to 100*3000/12000 = 25 and the countdown counter to
     * formatSeconds((12000-3000)/1000) = formatSeconds(9).
     */
    override fun onProgressUpdate(videoPlayProgressInMillis: Long, videoDurationInMillis: Long) {
        if (videoPlayProgressInMillis <= videoDurationInMillis) {
            mVideoProgressBar?.let {
                it.progress = (100 * videoPlayProgressInMillis / videoDurationInMillis).toInt()
            }
            mAdProgress?.let {
                val timeToDisplay: String = if (shouldShowProgressUp) {
                    val configCurrentProgressInSeconds = videoPlayProgressInMillis / 1000
                    val configTotalTimeInSeconds = videoDurationInMillis / 1000
                    "${Utility.formatSeconds(configCurrentProgressInSeconds)}/${Utility.formatSeconds(configTotalTimeInSeconds)}"
                } else {
                    Utility.formatSeconds((videoDurationInMillis - videoPlayProgressInMillis) / 1000)
                }
                it.text = timeToDisplay
            }

            // A negative skipDelay skips this block, so the skip element is never shown by
            // progress updates.
            if (skipDelay >= 0) {
                if (skipDelay == (0).toLong()) {
                    onAdSkippable()
                    return
                }
                // Elapsed time is truncated to whole seconds, so 4999 ms counts as 4. With
                // skipDelay 5 that leaves 1 second, and the element becomes skippable once 5000 ms
                // is reached.
                val videoTimeElapsed = videoPlayProgressInMillis.toInt() / 1000
                if (videoTimeElapsed < 0) return
                if (videoTimeElapsed < skipDelay) {
                    val timeRemaining = skipDelay.toInt() - videoTimeElapsed
                    skipAdElement?.let {
                        var skipText: String? = null
                        if (it.text != null) {
                            // With the template "Skip in SKIP_COUNTER" and 2 seconds left the text
                            // is "Skip in 2". A template without the token gets the number
                            // appended after a space, and an empty template shows only the number.
                            if (skipAfterText == null || TextUtils.isEmpty(skipAfterText)) {
                                skipText = timeRemaining.toString()
                            } else {
                                if (skipAfterText!!.contains("SKIP_COUNTER", false)) {
                                    skipText = skipAfterText!!.replace("SKIP_COUNTER", timeRemaining.toString(), false)
                                } else {
                                    skipText = "$skipAfterText $timeRemaining"
                                }
                            }
                        } else {
                            skipText = timeRemaining.toString()
                        }
                        it.text = skipText
                        it.visibility = View.VISIBLE
                    }
                } else {
                    onAdSkippable()
                }
            }
        }
    }

    /**
     * Ignores a repeated prepare and one that arrives after the timeout. It then stops the timer
     * and, if show was already called, displays the ad; otherwise it tells the listener the ad is
     * ready.
     */
    override fun onPrepared() {
        if (isOnPrepared) {
            return
        }
        if (isPrepareTimedOut) {
            return
        }
        VmaxLogger.showDebugLog("Instream Ad : onPrepared()")
        isOnPrepared = true
        try {
            if (mVideoFetchTimer != null) {
                mVideoFetchTimer?.onFinish()
                mVideoFetchTimer?.cancel()
                mVideoFetchTimer = null
            }
        } catch (ex: Exception) {
        }
        // Skipping is disabled when the delay is not shorter than the video. A 15000 ms video
        // gives 15, so a skipDelay of 15 or more becomes -1.
        if (skipDelay >= exoPlayerController!!.duration / 1000) {
            skipDelay = -1
        }
        if (shouldShowWhenPrepared) {
            showAd()
        } else {
            videoPlayerListener?.onPrepared()
        }
    }

    /**
     * A player error carries its own code and code name, while null, which showAd passes after a
     * layout failure, becomes 406. The listener hears a prepare error before playback has started
     * and a render error after, and the player is then released.
     */
    override fun onError(error: PlaybackException?) {
        try {
            val vmaxVideoError: VmaxVideoError
            if (error != null) {
                vmaxVideoError = VmaxVideoError(error.errorCode, "Ad playback error - PlayerCode : " + error.errorCodeName)
            } else {
                vmaxVideoError = VmaxVideoError(406, "Ad playback error")
            }

            adEventInterface?.onError(vmaxVideoError)
            exoPlayerController?.playerView?.visibility = View.INVISIBLE
            if (rootLayout != null && videoAdContainer != null) {
                // The overlay is removed only if it is still a child, since closeAd or the timeout
                // may already have detached it.
                if (videoAdContainer?.indexOfChild(rootLayout) != -1) {
                    videoAdContainer?.removeView(rootLayout)
                }
            }

            if (!isPlaybackStarted) {
                videoPlayerListener?.onPrepareError(vmaxVideoError)
            } else {
                videoPlayerListener?.onRenderError(vmaxVideoError)
            }
            release()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports completion and then closes the ad as not skipped, so onAdSkipped is not sent and the
     * listener receives onClose(false).
     */
    override fun onComplete() {
        if (!mVideoPlayCompletedOnce) {
            mVideoPlayCompletedOnce = true
        }
        adEventInterface?.onComplete()
        closeAd()
        videoPlayerListener?.onClose(false)

    }

    /**
     * Does the same as a click on the resize icon when it enters fullscreen, but it does not check
     * the current state first, so the fullscreen event is reported on every call.
     */
    override fun expandAd() {
        isFullscreen = true
        adSizeToggle?.setImageDrawable(collapseDrawable)
        adEventInterface?.onFullscreen()
    }

    override fun collapseAd() {
        isFullscreen = false
        adSizeToggle?.setImageDrawable(expandDrawable)
        adEventInterface?.onExitFullscreen()
    }

    override fun enableVideoReplay() {
        enableVideoReply = true
    }


    override fun isInterstitialAd() {
        isInterstitialAd = true
    }

    /**
     * Sets the flag that showControls reads to decide whether the CTA is visible.
     */
    override fun isCtaUrlAvailable() {
        isCtaUrlAvailable = true
    }

    override fun setVideoPlayerListener(videoPlayerListener: VmaxVideoPlayerListener?) {
        this.videoPlayerListener = videoPlayerListener
    }

}
