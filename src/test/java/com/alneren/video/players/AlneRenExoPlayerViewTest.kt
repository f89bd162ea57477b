package com.alneren.video.players

import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.alneren.video.base.CSAI
import com.alneren.video.base.VMAX
import com.alneren.video.base.VMAXVastTag
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import core.VmaxAdsController
import java.time.Duration
import o.PlayerFactoryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/** The app's ExoPlayer view plays a local file to its end and sends its player events; an unknown error restarts it once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlneRenExoPlayerViewTest {
    @Test
    fun playsLocalFileAndSendsEvents() {
        val context = RuntimeEnvironment.getApplication()
        val file = PlayerFactoryTest.writeWav(context)
        val view = AlneRenExoPlayerView(context)
        val events = ArrayList<String>()
        view.addListener { events.add(it.name()!!) }

        play(view, VideoSource(contentId = "tone", uri = Uri.fromFile(file)), events)

        assertEquals(
            listOf("UrlPrepareStart", "UrlPrepared", "buffering_started", "didSetVideo", "video_loaded",
                "videoInfoKnown", "ready", "buffering_completed", "end"),
            events.filter { it != "progress" })
        assertTrue(events.contains("progress"))
        assertEquals(500L, view.getCurrentPosition())
        view.clear()
    }

    /** Buffer sizes set on the view reach its player: with a 200-second maximum a paused tone loads well past the default 50 seconds. */
    @Test
    fun bufferSizesSetOnTheViewReachThePlayer() {
        val context = RuntimeEnvironment.getApplication()
        val events = ArrayList<String>()
        val view = viewHeard(events)
        view.setBufferSizes(100000, 200000)
        // A four-minute tone, held paused from the start so that none of what is loaded is played.
        view.setVideoSource(VideoSource(contentId = "tone", uri = Uri.fromFile(PlayerFactoryTest.writeWav(context, 240000))))
        view.pause()
        awaitEvent(events, "ready", 5)
        var i = 0
        while (i++ < 200 && view.getBufferPosition() < 100000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }

        assertTrue("buffered to ${view.getBufferPosition()} ms", view.getBufferPosition() >= 100000)
        view.clear()
    }

    /** A VMAX pre-roll with no ad to be had: loading starts, times out, and the content plays to its end. */
    @Test
    fun vmaxPreRollWithoutAdPlaysContent() {
        val shown = playedToTheEnd(vmaxSource()) { it.startsWith("preroll") || it.startsWith("ad") || it == "end" }
        assertEquals(listOf("preroll_loading_start", "preroll_loading_end", "end"), shown)
    }

    /**
     * A VOD VMAX mid-roll (the first commit's VodMidRollAdInsertionManager, which VMaxAdManager drives): the
     * cue at 0 s starts a break, which no ad fills, so it ends at once and the content plays to its end.
     */
    @Test
    fun vmaxMidRollWithoutAdResumesContent() {
        val source = vmaxSource(VMAX(true, CSAI.vmaxProvider(), false, false, 1, 30, 30, 0, listOf(0),
            listOf(), listOf(VMAXVastTag("mid1", "VAST")), mapOf(), 0))
        val shown = playedToTheEnd(source) { it.startsWith("adBreak") || it == "end" }
        assertEquals(listOf("adBreakStarted", "adBreakEnded", "end"), shown)
    }

    /** While a VOD VMAX mid-roll break runs, the view's VMAX ads count as playing. */
    @Test
    fun vmaxVodMidRollCountsAsAdPlaying() {
        val events = ArrayList<String>()
        val view = viewHeard(events)
        view.addListener {
            if (it.name() == "adBreakStarted") events.add("adPlaying ${(field(view, "adsController") as VmaxAdsController).isAdPlaying()}")
        }
        play(view, vmaxSource(VMAX(true, CSAI.vmaxProvider(), false, false, 1, 30, 30, 0, listOf(0),
            listOf(), listOf(VMAXVastTag("mid1", "VAST")), mapOf(), 0)), events)

        assertTrue(events.toString(), events.contains("adPlaying true"))
        view.clear()
    }

    /**
     * The VMAX ad manager's process listener (handed to its ad-break managers) is the first commit's
     * ad event tracker over the view: an ad's skip reaches the view's listeners as "adSkipped".
     */
    @Test
    fun vmaxAdSkipReachesTheView() {
        val events = ArrayList<String>()
        val view = viewHeard(events)
        play(view, vmaxSource(), events, until = "preroll_loading_start")

        val processListener = field(field(field(view, "adsController"), "manager"), "processListener")
        (processListener as VmaxMediaAdEventListener).onAdSkipped(5)

        assertTrue(events.toString(), events.contains("adSkipped"))
        view.clear()
    }

    /**
     * A player error of no known kind (AUTO_RESTART) after "play" restarts the source once, unseen by
     * the listeners; the next one reaches them.
     */
    @Test
    fun unknownPlayerErrorRestartsTheSourceOnceThenReachesListeners() {
        val events = ArrayList<String>()
        val view = firstErrorUnseen(events, PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED)
        assertTrue(events.toString(), events.contains("UrlPrepareStart"))
        view.onPlayerError(PlaybackException("stalled", null, PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED))
        assertEquals(listOf("onError AUTO_RESTART"), events.filter { it.startsWith("onError") })
        view.clear()
    }

    /**
     * Behind the live window (AUTO_RETRY) the first error after "play" re-prepares the player unseen and
     * the next reaches the listeners; a decoder error (PLAYER_ERROR) reaches them at once, even after a new "play".
     */
    @Test
    fun behindLiveWindowRetriesOnceAndDecoderErrorsReachListenersAtOnce() {
        val events = ArrayList<String>()
        val view = firstErrorUnseen(events, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW)
        view.onPlayerError(PlaybackException("behind", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW))
        replay(view, events)
        view.onPlayerError(PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED))
        assertEquals(listOf("onError AUTO_RETRY", "onError PLAYER_ERROR"), events.filter { it.startsWith("onError") })
        view.clear()
    }

    /** A view whose local ten-second tone is ready, paused and played again (the "play" that arms one automatic recovery); events named, errors with their retry type. */
    private fun readyAndPlayed(events: MutableList<String>): AlneRenExoPlayerView {
        val context = RuntimeEnvironment.getApplication()
        val view = AlneRenExoPlayerView(context)
        view.addListener { events.add(if (it.name() == "onError") "onError " + it.param("retryType") else it.name()!!) }
        view.setBufferSizes(50000, 50000)
        // A tone long enough that a re-prepared player is still playing when it is paused and played again.
        view.setVideoSource(VideoSource(contentId = "tone", uri = Uri.fromFile(PlayerFactoryTest.writeWav(context, 10000))))
        replay(view, events)
        events.clear()
        return view
    }

    /** A ready-and-played view after one player error of the given code, which no listener saw. */
    private fun firstErrorUnseen(events: MutableList<String>, code: Int): AlneRenExoPlayerView {
        val view = readyAndPlayed(events)
        view.onPlayerError(PlaybackException("first", null, code))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(events.toString(), events.none { it.startsWith("onError") })
        return view
    }

    private fun replay(view: AlneRenExoPlayerView, events: MutableList<String>) {
        // A pause and play while a retried source is still buffering send no "play": wait for it to be ready.
        awaitEvent(events, "ready", 5)
        events.remove("play")
        view.pause()
        shadowOf(Looper.getMainLooper()).idle()
        view.play()
        // "play" follows the player's own thread (a re-prepared player reports it once ready again).
        awaitEvent(events, "play", 5)
        assertTrue(events.toString(), events.contains("play"))
    }

    /** A local tone with a VMAX pre-roll (its one tag asks for an ad that no server gives), or [vmax]; the AVC decoder ads need is registered. */
    private fun vmaxSource(vmax: VMAX = VMAX(true, CSAI.vmaxProvider(), false, true, 1, 30, 30, 0, listOf(),
        listOf(VMAXVastTag("pre-1", "VAST")), listOf(), mapOf(), 0)): VideoSource {
        val context = RuntimeEnvironment.getApplication()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("OMX.google.h264.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 320, 240))
                    .setColorFormats(intArrayOf(21)).build())
                .build())
        // Media3 keeps decoder lists per process: one asked for before the codec was registered is dropped.
        MediaCodecUtil.clearDecoderInfoCache()
        return VideoSource(contentId = "tone-ads", uri = Uri.fromFile(PlayerFactoryTest.writeWav(context)), csai = vmax)
    }

    /** A player view whose events' names go to [events]. */
    /** Plays [source] to its end on a new view and gives the events heard that [shown] keeps. */
    private fun playedToTheEnd(source: VideoSource, shown: (String) -> Boolean): List<String> {
        val events = ArrayList<String>()
        val view = viewHeard(events)
        play(view, source, events)
        return events.filter(shown).also { view.clear() }
    }

    private fun viewHeard(events: MutableList<String>): AlneRenExoPlayerView =
        AlneRenExoPlayerView(RuntimeEnvironment.getApplication()).apply { addListener { events.add(it.name()!!) } }

    private fun field(owner: Any?, name: String): Any? =
        owner!!.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private fun play(view: AlneRenExoPlayerView, source: VideoSource, events: List<String>, until: String = "end") {
        view.setBufferSizes(50000, 50000)
        view.setVideoSource(source)
        awaitEvent(events, until, 20)
    }

    /** Moves the main looper's clock by [stepMs] (and lets the player's thread run) until [name] is among the events, 400 steps at most. */
    private fun awaitEvent(events: List<String>, name: String, stepMs: Long) {
        var i = 0
        while (i++ < 400 && !events.contains(name)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(5)
        }
    }
}
