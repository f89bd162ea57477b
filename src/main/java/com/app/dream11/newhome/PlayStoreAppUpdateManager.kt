/*
 * Asks appUpdateManager for update info, records whether an update is pending, and either starts
 * the update flow or shows a restart snackbar. A check runs when the object is built, and
 * checkForUpdate runs it again with the flow forced whenever code 2 comes back. Each check passes
 * this object to appUpdateManager.invoke, and onDestroy passes it to valueOf. Install states
 * reaching `$values` with status 11 show the snackbar. onResume re-reads the info and acts on
 * flowState, which checkFlowState picks from the shared priority. onResume and onDestroy run only
 * if the object is added as a lifecycle observer.
 */
package com.app.dream11.newhome

import android.app.Activity
import android.content.IntentSender
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import common.BuildInfo
import common.MockConfig
import o.createChooserIntent
import o.getCodeCacheDir
import o.setEmailBcc
import o.setStream

class PlayStoreAppUpdateManager(private val activity: BaseActivity, private val listener: UpdateCallback) : getCodeCacheDir<InstallState>, DefaultLifecycleObserver {

  companion object {
    /**
     * Lives in the companion, so every instance shares it; the latest code-2 check sets it, and
     * the isUpdate checks read it.
     */
    private var priority: Int = 0

    /**
     * On a mock-enabled automator build, the app service value mock_in_app_update_priority is cast
     * to Int; otherwise the value comes from info.valueOf().
     */
    private fun priorityOf(info: setEmailBcc): Int {
      return if (MockConfig.isMockEnabled && BuildInfo.isAutomatorBuild) {
        ServiceFactory.invoke().appService.get().getValue("mock_in_app_update_priority") as Int
      } else {
        info.valueOf()
      }
    }
  }

  private val appUpdateManager: createChooserIntent = setStream.Instrument(activity)
  private var appUpdateInfo: setEmailBcc? = null
  /**
   * Only a code-2 check sets this to true, and nothing here resets it.
   */
  private var hasPendingUpdate = false
  // Update type handed to the update flow
  private var flowState = 0

  /**
   * Runs a check at construction without forcing the flow.
   */
  init {
    checkAndStartAppUpdateFlow(false)
  }

  /**
   * Only status 11 gets a response; all other statuses are ignored.
   */
  override fun `$values`(state: InstallState) {
    when (state.installStatus()) {
      11 -> {
        showRestartSnackbar()
      }
    }
  }

  fun checkForUpdate() = checkAndStartAppUpdateFlow(true)

  /**
   * Runs asynchronously and only on success, so a failed task leaves the state as it was and the
   * listener uncalled.
   */
  private fun checkAndStartAppUpdateFlow(forceAskUserForUpdate: Boolean) {
    appUpdateManager.Instrument().addOnSuccessListener { appUpdateInfo ->
      when (appUpdateInfo.invoke()) {
        2 -> {
          this.appUpdateInfo = appUpdateInfo
          hasPendingUpdate = true
          priority = priorityOf(appUpdateInfo)
          // checkFlowState runs first, so flowState is set even when forcing; a forced flow with a
          // false result keeps the earlier flowState.
          if (checkFlowState() || forceAskUserForUpdate) {
            startUpdateFlow()
          }
          listener.onAppUpdateCallback(true)
        }

        else -> {
          listener.onAppUpdateCallback(false)
        }
      }
    }
    appUpdateManager.invoke(this)
  }

  /**
   * Example: with info stored and the pending flag set, priority 2 gives true and priority 1 gives
   * false.
   */
  fun isUpdatePending(): Boolean {
    return appUpdateInfo != null && hasPendingUpdate && priority >= 2
  }

  /**
   * Priority 3 or 4 with info.invoke(0) true; checkFlowState tests this before the downloaded
   * case.
   */
  fun isUpdateInProgress(): Boolean {
    return appUpdateInfo != null && hasPendingUpdate && appUpdateInfo!!.invoke(
      0
    ) && priority in 3..4
  }

  /**
   * Needs priority exactly 5 and info.invoke(1) true.
   */
  fun isUpdateDownloaded(): Boolean {
    return appUpdateInfo != null && hasPendingUpdate && appUpdateInfo!!.invoke(
      1
    ) && priority == 5
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    checkAndHandleDownloadedUpdate()
  }

  /**
   * Replaces the stored info. With flowState 0, a value of 11 shows the snackbar; with flowState
   * 1, an invoke() result of 3 starts the flow again.
   */
  private fun checkAndHandleDownloadedUpdate() {
    appUpdateManager.Instrument().addOnSuccessListener {
      appUpdateInfo = it
      when (flowState) {
        0 -> {
          if (it.`CampaignStorageManager$storage$2`() == 11) {
            showRestartSnackbar()
          }
        }
        1 -> {
          if (it.invoke() == 3) {
            flowState = 1
            startUpdateFlow()
          }
        }
      }
    }
  }

  /**
   * Passes the stored info, the current flowState, the activity and request code 1101; it does
   * nothing when no info is stored.
   */
  private fun startUpdateFlow() {
    try {
      appUpdateInfo?.let {
        appUpdateManager.Instrument(it, flowState, activity, 1101)
      }
    } catch (e: IntentSender.SendIntentException) {

    }
  }

  /**
   * A new forced check runs only for a non-OK result at priority 5 with invoke(1) true.
   */
  fun onActivityResult(resultCode: Int) {
    if (resultCode != Activity.RESULT_OK) {
      if (isUpdateDownloaded()) {
        checkAndStartAppUpdateFlow(true)
      }
    }
  }

  private fun showRestartSnackbar() {
    val snackBar = Snackbar.make(
      activity.findViewById(android.R.id.content),
      activity.getString(R.string.update_ready),
      Snackbar.LENGTH_INDEFINITE
    )
    snackBar.setAction(
      activity.getString(R.string.app_update_restart)
    ) { appUpdateManager.valueOf() }
    // -1 is the ARGB int 0xFFFFFFFF, opaque white.
    snackBar.setActionTextColor(-1)
    snackBar.show()
  }

  /**
   * Example: priority 4 with invoke(0) true sets flowState 0, and priority 5 with invoke(1) true
   * sets 1. Otherwise flowState stays unchanged and the result is false.
   */
  private fun checkFlowState(): Boolean {
    return when {
      isUpdateInProgress() -> {
        flowState = 0
        true
      }
      isUpdateDownloaded() -> {
        flowState = 1
        true
      }
      else -> false
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Balances the invoke(this) from each check, and runs before the superclass call.
    appUpdateManager.valueOf(this)
    super.onDestroy(owner)
  }

  fun interface UpdateCallback {
    fun onAppUpdateCallback(isUpdateAvailable: Boolean)
  }
}
