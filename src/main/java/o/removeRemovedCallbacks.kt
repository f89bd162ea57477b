package o

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * RxJava 2's Schedulers under the name its callers import: Instrument = io(), `$values` =
 * computation(), `CampaignStorageManager$storage$2` = newThread() (whose scheduleDirect with a delay its callers call as `CampaignStorageManager$storage$2`).
 */
object removeRemovedCallbacks {
    @JvmStatic
    fun Instrument(): Scheduler = Schedulers.io()

    /** newThread() */
    @JvmStatic
    fun `CampaignStorageManager$storage$2`(): Scheduler = Schedulers.newThread()

    @JvmStatic
    fun `$values`(): DelayingScheduler = DelayingScheduler(Schedulers.computation())

    class DelayingScheduler(private val scheduler: Scheduler) {
        /** scheduleDirect(run, delay, unit) */
        fun `CampaignStorageManager$storage$2`(run: () -> kotlin.Unit, delay: Long, unit: TimeUnit): Disposable =
            scheduler.scheduleDirect(run, delay, unit)
    }
}

/** Scheduler.scheduleDirect(run), as its callers name it. */
fun Scheduler.`CampaignStorageManager$storage$2`(run: () -> kotlin.Unit): Disposable = scheduleDirect(run)
