package o

import android.app.Activity
import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import com.dorvero.stubs.LocalVmaxAdServer
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import java.time.Duration
import java.util.concurrent.TimeUnit
import jp.alneren.fancodeplayer.reactVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * VMAX ads from the React video view's props, the ads SDK's servers the local stand-in (setting vmax.domain):
 * the view's account initialises the SDK from the stand-in's source config; a source's pre-roll sends its
 * ad-spot query to the stand-in, which fills nothing: the player hears the ad error and the content plays after
 * the pre-roll. Runs in a JVM of
 * its own: the SDK's HTTP client trusts the stand-in's certificate through the JVM's trust store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VmaxPreRollRequestTest {
    private val trustSettings = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")

    @Test
    fun preRollQueryReachesTheAdServerAndContentPlaysAfterNoFill() {
        val privateKey = Base64.encodeToString(ByteArray(16) { it.toByte() }, Base64.NO_WRAP)
        val server = LocalVmaxAdServer(privateKey, "preroll1")
        System.setProperty("vmax.domain", server.domain())
        trustSettings.zip(listOf(server.trustStore().path, server.trustStorePassword(), "PKCS12")).forEach { (k, v) -> System.setProperty(k, v) }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("OMX.google.h264.decoder").setIsEncoder(false)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 320, 240)).setColorFormats(intArrayOf(21)).build()).build())
        MediaCodecUtil.clearDecoderInfoCache()
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val (manager, first) = reactVideoView(activity, 11, ArrayList())
            manager.updateProperties(first, ReactStylesDiffMap(JavaOnlyMap.of("vmaxAccountInfo", JavaOnlyMap.of(
                "id", "user-1", "appKey", "account1", "key", "app1", "url", privateKey, "type", "key1"))))
            // A source whose VMAX pre-roll names no tag: its ad manager initialises the SDK with the account.
            manager.updateProperties(first, ReactStylesDiffMap(vmaxSource(activity, "first", JavaOnlyMap.of("preRollEnabled", true,
                "preRollVastTagIds", JavaOnlyArray.of()))))
            await { VMaxAdManager.sdkReady }
            assertTrue(server.takeRequest(1, TimeUnit.SECONDS)!!.startsWith("GET /account1/source-config/1.0.0/app1/key1 "))
            first.setPlay(false)

            // Each later source's pre-roll sends its query, with the app's version from the manifest, and hears the no-fill.
            for ((tag, name) in listOf(12 to "second", 13 to "third")) {
                val heard = ArrayList<String>()
                val (_, view) = reactVideoView(activity, tag, heard)
                manager.updateProperties(view, ReactStylesDiffMap(vmaxSource(activity, name, JavaOnlyMap.of("preRollEnabled", true,
                    "preRollTimeOut", 1, "preRollVastTagIds", JavaOnlyArray.of(JavaOnlyMap.of("vastTagId", "preroll1", "vastTagType", "VAST"))))))
                val adErrors = ArrayList<Any?>()
                (view.getChildAt(0) as AlneRenExoPlayerView).addListener { if (it.name() == "onAdError") adErrors.add(it.data()["errorCode"]) }
                await { heard.contains("end") }

                val query = server.takeRequest(1, TimeUnit.SECONDS)!!
                assertTrue(query, query.startsWith("POST /account1/adspot/1.0.1/query ") && query.contains("\"tagid\":\"preroll1\"")
                    && query.contains("\"ver\":\"5.39.1\""))
                // The no-fill reached the player as its ad error (1000: no ad); FCVideoPlayer maps none for JavaScript.
                assertEquals(listOf(1000), adErrors)
                assertEquals(listOf("preroll_loading_start", "preroll_loading_end", "end"),
                    heard.filter { it.startsWith("preroll") || it.startsWith("ad") || it == "end" })
                view.setPlay(false)
            }
        } finally {
            (trustSettings + "vmax.domain").forEach { System.clearProperty(it) }
            server.stop()
            MediaCodecUtil.clearDecoderInfoCache()
        }
    }

    /** The source prop of a local tone with a VMAX block whose extra data is [extra], and play on. */
    private fun vmaxSource(activity: Activity, id: String, extra: JavaOnlyMap) = JavaOnlyMap.of("play", true, "source", JavaOnlyMap.of(
        "url", Uri.fromFile(PlayerFactoryTest.writeWav(activity)).toString(), "videoId", id,
        "csai", JavaOnlyMap.of("enabled", true, "provider", "VMAX", "extraData", extra)))

    /** Runs the main looper (and lets the SDK's and player's threads work) until [done], for 30 s at most. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }
}
