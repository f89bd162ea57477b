/*
 * Keeps a subscription socket open only while the app has a started activity, driven by lifecycle
 * callbacks that register() hooks up. The first started activity attaches the state listener, and
 * the last stopped one detaches it and posts a delayed background teardown. CONNECTED and
 * DISCONNECTED events from the client then drive two RxJava timers. One retries with backoff after
 * a disconnect. The other calls connect() after a random delay and flags the next disconnect so it
 * is not retried. Every gate rereads remote config values.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.subscription.SubscriptionManagerState
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import common.BackoffPolicy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import o.addOnActiveChangeListener as SubscriptionClient
import java.util.Random
import java.util.concurrent.TimeUnit

class SubscriptionConnectionManager(
  private val subscriptionClient: SubscriptionClient,
  private val application: Application,
  private val backoffPolicy: BackoffPolicy
) {
  /**
   * Number of backoff retries scheduled since the last CONNECTED; also the index passed to
   * backoffPolicy.delayFor.
   */
  private var reconnectAttempts = 0
  private var autoCloseAttempts = 0
  private var autoCloseDisposable: Disposable? = null

  private var reconnectDisposable: Disposable? = null
  /**
   * Set by the auto-close timer and cleared at the end of onDisconnected, so it vetoes one
   * reconnect decision only.
   */
  private var suppressReconnect = false

  private var isActive = false
  /**
   * True while at least one activity is started; every reconnect and auto-close check requires it.
   */
  private var wantsConnection = false

  private val lifecycleCallbacks: ActivityLifecycleTracker =
    ActivityLifecycleTracker()
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Posted by disconnectNow and removed by startConnection or onConnected, so it runs only if the
   * app stays in the background for the full timeout.
   */
  private val reconnectRunnable = Runnable { this.onBackgroundTimeout() }
  private val connectionListener = SubscriptionStateListener { state -> onSubscriptionStateChanged(state) }

  fun register() {
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  /**
   * Runs on the first started activity; removing the pending teardown keeps a quick return to the
   * foreground from unsubscribing.
   */
  private fun startConnection() {
    removeReconnectCallbacks()
    wantsConnection = true
    subscriptionClient.addListener(connectionListener)
  }

  private fun connectNow() {
    subscriptionClient.manager().connect()
    cancelReconnect()
  }

  private fun cancelReconnect() {
    reconnectDisposable?.dispose()
  }

  private fun onConnected() {
    isActive = true
    reconnectAttempts = 0
    autoCloseAttempts = 0
    removeReconnectCallbacks()
    cancelAutoClose()
    scheduleAutoClose()
  }

  private fun scheduleAutoClose() {
    if (canAutoClose()) {
      startAutoCloseTimer()
      autoCloseAttempts++
    }
  }

  private fun unsubscribeAll() {
    subscriptionClient.manager().unsubscribeAll()
  }

  private fun onDisconnected() {
    isActive = false
    // suppressReconnect is cleared only after the check, so the flag set by the auto-close timer
    // blocks this retry and no later one.
    tryScheduleReconnect()
    suppressReconnect = false
  }

  private fun tryScheduleReconnect() {
    if (canReconnect()) {
      startReconnectTimer()
      reconnectAttempts++
    }
  }

  /**
   * With max_connect_retries = 3, retries are scheduled for attempts 0, 1 and 2; the fourth check
   * fails until a CONNECTED resets the count.
   */
  private fun canReconnect(): Boolean =
    shouldEnablePushLeaderboard()
      && wantsConnection
      && reconnectAttempts < getMaxConnectRetries()
      && !suppressReconnect

  private fun canAutoClose(): Boolean =
    shouldEnablePushLeaderboard()
      && wantsConnection
      && autoCloseAttempts < getMaxConnectRetries()

  private fun startReconnectTimer() {
    reconnectDisposable = Observable.timer(backoffPolicy.delayFor(reconnectAttempts), TimeUnit.MILLISECONDS)
      .subscribe { connectNow() }
  }

  private fun startAutoCloseTimer() {
    // onConnected resets the count before scheduling, so the timer it starts sees 0 and takes a
    // random delay; higher counts use the backoff policy.
    val attempts = autoCloseAttempts
    autoCloseDisposable = Observable.timer(
      if (attempts == 0) randomAutoCloseDelayMs() else backoffPolicy.delayFor(
        attempts
      ), TimeUnit.MILLISECONDS
    )
      .subscribe {
        // Blocks the reconnect attempt on the next disconnect
        suppressReconnect = true
        subscriptionClient.manager().connect()
      }
  }

  private fun cancelAutoClose() {
    autoCloseDisposable?.dispose()
  }

  private fun disconnectNow() {
    subscriptionClient.removeListener(connectionListener)
    wantsConnection = false
    // wantsConnection is already false here, so when the runnable fires onDisconnected schedules
    // no retry; it only unsubscribes and marks the socket inactive.
    handler.postDelayed(
      reconnectRunnable,
      getSocketBkgdTimeoutMs()
    )
  }

  private fun onBackgroundTimeout() {
    unsubscribeAll()
    onDisconnected()
  }

  private fun removeReconnectCallbacks() {
    handler.removeCallbacks(reconnectRunnable)
  }

  private fun onSubscriptionStateChanged(state: SubscriptionManagerState?) {
    when (state) {
      SubscriptionManagerState.CONNECTED -> onConnected()
      SubscriptionManagerState.DISCONNECTED -> onDisconnected()
      else -> { //Do nothing
      }
    }
  }

  inner class ActivityLifecycleTracker :
    Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
      // startedCount rises on each start and falls on each stop, so 1 marks the first foreground
      // activity and 0 the last one leaving, not each switch between activities.
      if (1 == ++startedCount) {
        startConnection()
      }
      // Even while the app is already in the foreground, starting a BaseActivity connects at once
      // if push leaderboard is enabled and no connection is active.
      if (activity is BaseActivity) {
        if (shouldEnablePushLeaderboard() && !isActive) {
          connectNow()
        }
      }
    }

    override fun onActivityStopped(activity: Activity) {
      if (0 == --startedCount) {
        disconnectNow()
      }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
  }

  private fun getMaxConnectRetries(): Int =
    ServiceFactory.getInstance().provider.appService.getLong("max_connect_retries")
      .toInt()

  private fun getAutoCloseStartMs(): Int =
    ServiceFactory.getInstance().provider.appService.getLong("ws_autoclose_start_min")
      .toInt() * 60 * 1000

  private fun getAutoCloseEndMs(): Int =
    ServiceFactory.getInstance().provider.appService.getLong("ws_autoclose_end_min")
      .toInt() * 60 * 1000

  private fun randomAutoCloseDelayMs(): Long {
    val endMs = getAutoCloseEndMs()
    val startMs = getAutoCloseStartMs()
    // nextInt excludes its bound, so a start of 5 and an end of 10 minutes give a delay from
    // 300000 up to 599999 ms.
    return (Random().nextInt(endMs - startMs) + startMs).toLong()
  }

  private fun getSocketBkgdTimeoutMs(): Long {
    // Config is in seconds; 30 becomes 30000 ms.
    return ServiceFactory.getInstance().provider.appService.getLong("socket_bkgd_timeout") * 1000
  }

  private fun shouldEnablePushLeaderboard(): Boolean =
    ServiceFactory.getInstance().provider.appService.getBoolean("should_enable_push_leaderboard")
}
