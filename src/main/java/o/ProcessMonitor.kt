/*
 * Polls the system list of processes in error state every 500 ms on one background thread. For
 * each not-responding entry with this app's uid, it saves an InstrumentData report. A report is
 * saved only when the main thread's stack differs from the last one saved and the main thread is
 * judged SDK related, with lastState carrying that stack between polls. Each entry point returns
 * at once when CrashShieldHandler marks this class as crashing, and hands any caught throwable to
 * it.
 */
package o

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object ProcessMonitor {

    private val uid = android.os.Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Starts empty, so the first qualifying stack is saved unless it is itself empty.
     */
    private var lastState: String? = ""

    private val task = Runnable { scan() }

    private fun scan() {
        if (CrashShieldHandler.isObjectCrashing(ProcessMonitor::class.java)) return
        try {
            val activityManager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            scanErrorStates(activityManager)
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ProcessMonitor::class.java)
        }
    }

    // Records a not-responding state of this process once per distinct main-thread stack.
    @JvmStatic
    fun scanErrorStates(activityManager: ActivityManager?) {
        if (CrashShieldHandler.isObjectCrashing(ProcessMonitor::class.java)) return
        try {
            // A null manager or a null list ends the scan.
            val processes = activityManager?.processesInErrorState ?: return
            for (process in processes) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stack = InstrumentUtility.getStackTrace(mainThread)
                    if (stack != lastState && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        lastState = stack
                        InstrumentData.Builder.build(process.shortMsg, stack).save()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ProcessMonitor::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (CrashShieldHandler.isObjectCrashing(ProcessMonitor::class.java)) return
        try {
            // Starts immediately and repeats every 500 ms; scan catches every throwable, so one
            // failure does not stop later runs.
            scheduler.scheduleAtFixedRate(task, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ProcessMonitor::class.java)
        }
    }
}
