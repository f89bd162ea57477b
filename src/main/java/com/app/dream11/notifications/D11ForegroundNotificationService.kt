/*
 * Runs an Android foreground service that shows an ongoing notification built from parcelable data
 * in the start intent, or removes one when the intent action is "dismiss". A lazily created
 * OngoingNotificationManager builds and dismisses notifications, and it can stop the service
 * through the listener, which calls stopSelf. onDestroy releases that manager.
 */
package com.app.dream11.notifications

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import common.OngoingNotificationManager
import common.ServiceStopListener

class D11ForegroundNotificationService : Service() {
  override fun onBind(intent: Intent?): IBinder? = null
  private val stopCallback = object : ServiceStopListener {
    override fun onStopRequested() {
      stopSelf()
    }
  }
  
  private val notificationManager by lazy {
    OngoingNotificationManager(this, stopCallback)
  }
  
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent?.action == "dismiss") {
      // If the extras or the key are missing, id 0 is passed on to dismiss.
      val to_int = intent.extras?.getInt("notificationId") ?: 0
      notificationManager.dismissNotification(to_int)
      return super.onStartCommand(intent, flags, startId)
    }
    
    // The class-typed getParcelable overload is used from API 33 (TIRAMISU) on; older releases use
    // the untyped one.
    val data: D11NotificationData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent?.extras?.getParcelable("data", D11NotificationData::class.java)
    } else {
      intent?.extras?.getParcelable("data")
    }
    
    if (data == null) return super.onStartCommand(intent, flags, startId)
    val notification = notificationManager.buildNotification(data)
    
    // When the manager returns no notification, startForeground is not called.
    if (notification != null) {
      startForegroundNotification(
        notificationId = data.notificationId,
        notification = notification
      )
    }
    return super.onStartCommand(intent, flags, startId)
  }
  
  private fun startForegroundNotification(notificationId: Int, notification: Notification) =
    if (Build.VERSION.SDK_INT > 28) {
      startForeground(
        notificationId,
        notification,
        if (Build.VERSION.SDK_INT >= 34) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
      )
    } else {
      startForeground(notificationId, notification)
    }
  
  override fun onDestroy() {
    super.onDestroy()
    notificationManager.release()
  }
}
