/*
 * Checks pre-roll readiness on each tick. When ready, it ends loading, stops polling and starts
 * the pre-roll with its max duration. Otherwise it counts ticks and at the timeout stops polling
 * and resumes content.
 */
package o

import com.alneren.video.base.VMAX
import java.util.HashMap

// Runs once a second on the main thread while the pre-roll is being fetched
internal class VMaxAdManagerTick(private val owner: VMaxAdManager) : Runnable {
    override fun run() {
        when {
            owner.isPreRollReady() -> {
                owner.getPlayerView().sendEvent(
                    "preroll_loading_end",
                    HashMap()
                )
                owner.pollTask?.cancel()
                owner.pendingCount = 0
                owner.startPlayingPreRollInternal((owner.getAdSource().csai as VMAX).getPreRollMaxDuration())
                owner.adBreakSetupDone = false
            }

            else -> {
                owner.pendingCount++
                if (owner.pendingCount >= (owner.getAdSource().csai as VMAX).getPreRollTimeOut()) {
                    owner.pollTask?.cancel()
                    owner.adBreakSetupDone = false
                    owner.resumeFromPreRoll("fetchAndPlayPreRollAds")
                }
            }
        }
    }
}
