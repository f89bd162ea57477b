/*
 * Keeps one shared binding to MainProcessServerService and lets callers run work once it is bound.
 * runWhenBound blocks on a latch until the bind callback fires, which happens when
 * onServiceConnected flushes the queued callbacks. Disconnection or binding death resets the
 * state, so the next call binds again.
 */
package o

import kotlin.Unit

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.app.dream11.utils.MainProcessServerService
import java.util.concurrent.CountDownLatch

internal object MainProcessConnection : ServiceConnection {

    @Volatile
    private var service: IMainProcessServer? = null
    @Volatile
    private var connected = false
    private val pendingCallbacks = ArrayList<(Boolean) -> Unit>()

    @Synchronized
    private fun bind(context: Context, callback: (Boolean) -> Unit) {
        if (connected) {
            callback(true)
            return
        }
        pendingCallbacks.add(callback)
        val intent = Intent(context, MainProcessServerService::class.java)
        val app = context.applicationContext
        app?.bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    override fun onBindingDied(name: ComponentName?) {
        super.onBindingDied(name)
        reset()
    }

    fun runWhenBound(context: Context, processFunction: () -> Unit, catchFunction: () -> Unit) {
        if (connected) {
            processFunction()
        } else {
            // One count, released by the bind callback after processFunction or catchFunction has
            // run.
            val countDownLatch = CountDownLatch(1)
            bind(context) { connected ->
                if (connected) {
                    processFunction()
                } else {
                    catchFunction()
                }
                countDownLatch.countDown()
            }
            try {
                countDownLatch.await()
            } catch (e: Exception) {
                // An interrupted wait runs catchFunction, while the queued callback may still run
                // processFunction later.
                catchFunction()
            }
        }
    }

    @JvmStatic
    fun isEnabledFor(groupId: String): Boolean {
        // Gives false whenever not bound, since service is null before onServiceConnected and
        // after reset.
        return service?.isEnabledFor(groupId) ?: false
    }

    @Synchronized
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = IMainProcessServer.Stub.asInterface(binder)
        // Set before flushing, so later bind calls run their callback at once instead of queuing
        // it.
        connected = true
        pendingCallbacks.forEach { it(true) }
        pendingCallbacks.clear()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        reset()
    }

    @Synchronized
    private fun reset() {
        connected = false
        service = null
        pendingCallbacks.clear()
    }

}
