/*
 * Launches a UPI payment in a given app package. On an io thread it first checks whether any entry
 * returned by `VerticalWidgetRun$1`.queryUpiApps has that package name, then looks the entry up
 * again to build a UpiApp from its activity class name, package and label. Results arrive on the
 * Android main thread: a found app goes to startPayment, and an FE007 ErrorResult goes to
 * startPaymentError, each with the caller's request code. Both Observables are cold, so their
 * lookups run again on every subscription.
 */
package o

import android.app.Activity
import android.content.Context
import com.alralin.commons.ErrorResult
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppStatus
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UpiAppChecker {

  private fun findUpiApp(activity: Activity, upiPackageName: String): Observable<UpiApp> {
    return Observable.create { emitUpiApp(activity, upiPackageName, it) }
  }

  private fun isUpiAppAvailable(context: Context,
      upiPackageName: String): Observable<UpiAppStatus> {
    return Observable.create {
      emitUpiAppAvailability(context, upiPackageName, it)
    }
  }

  private fun emitUpiAppAvailability(context: Context, upiPackageName: String,
      emitter: ObservableEmitter<UpiAppStatus>) {
    // The name stays empty unless a match is found, and a status is emitted either way, so a
    // missing app is reported as a value rather than an error.
    var availableAppName: String = ""
    var isPackageAvailable = false

    val availableApps = `VerticalWidgetRun$1`.queryUpiApps(context)

    for (appInfo in availableApps) {
      // Matching ignores case, so "com.Example" matches "com.example", and the loop stops at the
      // first match.
      if (appInfo.activityInfo.packageName.equals(upiPackageName, ignoreCase = true)) {
        availableAppName = appInfo.loadLabel(context.packageManager).toString()
        isPackageAvailable = true
        break
      }
    }

    emitter.onNext(UpiAppStatus(availableAppName, isPackageAvailable, false, null))
    emitter.onComplete()
  }

  private fun emitUpiApp(activity: Activity, upiPackageName: String,
      emitter: ObservableEmitter<UpiApp>) {
    var isAppAvailable = false

    val upiApps = `VerticalWidgetRun$1`.queryUpiApps(activity)

    for (appInfo in upiApps) {
      if (appInfo.activityInfo.packageName.equals(upiPackageName, ignoreCase = true)) {
        val className = appInfo.activityInfo.name
        val packageName = appInfo.activityInfo.packageName
        val appName = appInfo.loadLabel(activity.packageManager).toString()
        emitter.onNext(UpiApp(className, packageName, appName, null))
        isAppAvailable = true
        break
      }
    }

    // Unlike the availability check, a missing package here ends the stream with error FE007.
    if (!isAppAvailable) {
      emitter.onError(ErrorResult("FE007", "Upi App not available"))
    }
  }

  fun launchUpiApp(activity: Activity, base64Request: String, checksum: String,
      upiPackageName: String, requestCode: Int) {
    // flatMap turns an unavailable status into the same FE007 error, so both lookups end in one
    // error handler.
    isUpiAppAvailable(activity, upiPackageName).flatMap { upiAppAvailability ->
      if (upiAppAvailability.isAvailable) {
        findUpiApp(activity, upiPackageName)
      } else {
        Observable.error(ErrorResult("FE007", "Upi App not available"))
      }
    }.subscribeOn(Schedulers.io()).observeOn(
        AndroidSchedulers.mainThread()).subscribe({ upiApp ->
      `VerticalWidgetRun$1`.startPayment(activity, base64Request, checksum, upiApp, requestCode)
    }, { throwable ->
      if (throwable is ErrorResult) {
        // Only ErrorResult failures are forwarded, passing their code and description along.
        `VerticalWidgetRun$1`.startPaymentError(activity, throwable.code, throwable.description, requestCode)
      }
    })
  }
}
