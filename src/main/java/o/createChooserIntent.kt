package o

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * Play Core's AppUpdateManager under its renamed name, over the served class: Instrument() is
 * getAppUpdateInfo, Instrument(info, type, activity, code) startUpdateFlowForResult, invoke and
 * valueOf(listener) register and unregister a state listener, valueOf() completeUpdate.
 */
class createChooserIntent(private val manager: AppUpdateManager) {
    private val listeners = HashMap<getCodeCacheDir<InstallState>, InstallStateUpdatedListener>()

    fun Instrument(): Task<setEmailBcc> =
        manager.appUpdateInfo.onSuccessTask { Tasks.forResult(setEmailBcc(it!!)) }

    fun Instrument(info: setEmailBcc, updateType: Int, activity: Activity, requestCode: Int): Boolean =
        manager.startUpdateFlowForResult(info.info, updateType, activity, requestCode)

    fun invoke(listener: getCodeCacheDir<InstallState>) {
        val wrapped = InstallStateUpdatedListener { listener.`$values`(it) }
        synchronized(listeners) { listeners[listener] = wrapped }
        manager.registerListener(wrapped)
    }

    fun valueOf(listener: getCodeCacheDir<InstallState>) {
        val wrapped = synchronized(listeners) { listeners.remove(listener) } ?: return
        manager.unregisterListener(wrapped)
    }

    fun valueOf(): Task<Void> = manager.completeUpdate()
}
