/*
 * Starts mid-roll ad breaks during video playback by watching the player's "progress" events for
 * the next cue point. The player listener is added at construction and removed in clear. setTags
 * stores the tags and requests ads for their ids, and reload requests the same ids again.
 */
package o

import android.content.Context
import android.util.Log
import com.alneren.video.base.VMAXVastTag
import com.alneren.video.players.FCBaseExoPlayerView
import com.alneren.video.players.alneren.vmax.AdPosition
import core.VideoEvent
import core.VideoEventListener
import java.lang.ref.WeakReference

class VodMidRollAdInsertionManager(
    private val contextRef: WeakReference<Context>,
    private val player: FCBaseExoPlayerView,
    private val cuePoints: List<Int>,
    private val adDurationSeconds : Int,
) :
    AdInsertionManager(
    contextRef,
    AdPosition.MIDROLL), VideoEventListener {

    override val TAG: String
        get() = "VODMidRollAdInsertionManager"

    /**
     * Index of the next cue point that has not fired; it only grows, and once it reaches
     * cuePoints.size no more breaks start, even after reload.
     */
    private var currentWork : Int = 0
    private var tags: List<VMAXVastTag> = emptyList()
    override val contextReference: WeakReference<Context>
        get() = contextRef


    init {
        player.addListener(this)
    }

    /**
     * The tags are kept so reload can request the same ids.
     */
    fun setTags(tagIds: List<VMAXVastTag>){
        tags = tagIds

        log(Log.INFO,"startMidRollProcess VoD MIDROLL Ad Insertion Manager ${tags.size}")
        requestAds(tags.map { it.vastTagId })
    }

    override fun clear() {
        super.clear()
        log(Log.INFO,"clear ")
        player.removeListener(this)
    }

    override fun reload(trackball: String) {
        super.reload(trackball)
        requestAds(tags.map { it.vastTagId })
    }

    /**
     * With cues [30, 60], a first progress event at 65000 starts one break and moves currentWork
     * to 2, skipping 60.
     */
    override fun onEvent(event: VideoEvent) {
        if (currentWork < cuePoints.size
            && event.name() == "progress"
            && event.data()
                .containsKey("playheadPosition")){
            val playheadPosition = event.data()["playheadPosition"] as Int
            // Cue points are seconds and the playhead is milliseconds; cue 30 matches from 30000 on.
            val isCuePoint = playheadPosition>=cuePoints[currentWork]*1000
            log(Log.VERBOSE, "Progress $playheadPosition ${cuePoints[currentWork]}" + "isCuePoint " + isCuePoint)
            if (cuePoints.isNotEmpty()
                && currentWork < cuePoints.size
                && isCuePoint
            ) {
                // The ad length is given in seconds and passed in milliseconds: 15 becomes 15000.
                startAdBreak(adDurationSeconds*1000)
                // Advancing right after the break starts makes each cue point fire once, in list
                // order; cue points already passed by the playhead share this break.
                currentWork++
                while (currentWork < cuePoints.size && playheadPosition >= cuePoints[currentWork]*1000) {
                    currentWork++
                }
            }
        }
    }
}
