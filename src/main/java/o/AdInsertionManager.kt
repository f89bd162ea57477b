package o

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.alneren.video.players.alneren.vmax.AdPosition
import java.lang.ref.WeakReference

/**
 * The ad-break base (o.JobIntentService) under the names the Kotlin managers call
 * (VodMidRollAdInsertionManager): a request asks VMAX for each tag's ad space (none while its SDK is
 * not initialised: no ad server is to be had); a break marks itself running and hands its info
 * (position, duration in milliseconds) to the break callback. A break with no ad space to fill it
 * (no fill, as the pre-roll's o.AdBreakManager.loadAds gets) ends at once, as the live manager's does
 * on VMAX's end: not running, its name and empty data to the callback, so content resumes.
 */
abstract class AdInsertionManager(context: WeakReference<Context>, adPosition: AdPosition) :
    JobIntentService(context, adPosition, false) {
    abstract val TAG: String
    abstract val contextReference: WeakReference<Context>
    private var adContainer: WeakReference<FrameLayout>? = null
    private var breakDuration = 0
    private var adSpacesHad = 0

    override fun getContextRef(): WeakReference<Context> = contextReference

    override fun getLogTag(): String = TAG

    override fun getAdContainerRef(): WeakReference<FrameLayout>? = adContainer

    override fun setAdContainerRef(adContainerRef: WeakReference<FrameLayout>?) {
        adContainer = adContainerRef
    }

    override fun getAdBreakInfo(): Map<String, Any> =
        mapOf("adBreakPosition" to adPosition.name.lowercase(), "adBreakDuration" to breakDuration)

    fun log(priority: Int, message: String) = log(priority, message, "")

    protected fun requestAds(tagIds: List<String>) {
        adSpacesHad = tagIds.count { getAdSpace(it) != null }
    }

    open fun reload(trackball: String) {
        clear()
    }

    protected fun startAdBreak(durationMs: Int) {
        breakDuration = durationMs
        setAdBreakRunning(true)
        adBreakCallback?.onAdBreakStart(getAdBreakInfo())
        if (adSpacesHad == 0) {
            log(Log.INFO, "startAdBreak no ad space, break ends")
            setAdBreakRunning(false)
            adBreakCallback?.onAdBreakEnd(TAG, HashMap())
        }
    }
}
