package o

import android.app.Application
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A VOD mid-roll break starts once at each cue point that the player's progress reaches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VodMidRollAdInsertionManagerTest {
    @Test
    fun startsOneBreakPerCuePoint() {
        val context = RuntimeEnvironment.getApplication()
        val view = AlneRenExoPlayerView(context)
        val manager = VodMidRollAdInsertionManager(WeakReference(context), view, listOf(1, 3), 15)
        val breaks = ArrayList<Map<String, Any>>()
        manager.adBreakCallback = object : AdBreakCallback {
            override fun onAdBreakStart(adBreakInfo: Map<String, Any>) { breaks.add(adBreakInfo) }
            override fun onAdBreakEnd(managerName: String, data: Map<String, Any>) {}
        }

        listOf(500, 1200, 1400, 2000, 3100, 3200).forEach {
            view.sendEvent("progress", hashMapOf<String, Any>("playheadPosition" to it))
        }

        assertEquals(2, breaks.size)
        assertEquals(mapOf("adBreakPosition" to "midroll", "adBreakDuration" to 15000), breaks[0])
        manager.clear()
    }

    @Test
    fun aCueSkippedBySeekingStillLetsLaterBreaksStart() {
        val context = RuntimeEnvironment.getApplication()
        val view = AlneRenExoPlayerView(context)
        val manager = VodMidRollAdInsertionManager(WeakReference(context), view, listOf(1, 5), 15)
        val breaks = ArrayList<Map<String, Any>>()
        manager.adBreakCallback = object : AdBreakCallback {
            override fun onAdBreakStart(adBreakInfo: Map<String, Any>) { breaks.add(adBreakInfo) }
            override fun onAdBreakEnd(managerName: String, data: Map<String, Any>) {}
        }

        // The viewer seeks from 0.5 s to 3 s, past the first cue, then plays on past the second.
        listOf(500, 3000, 3500, 5100).forEach {
            view.sendEvent("progress", hashMapOf<String, Any>("playheadPosition" to it))
        }

        assertEquals(2, breaks.size)
        manager.clear()
    }
}
