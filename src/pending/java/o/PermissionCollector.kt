/*
 * Reads this app's package info and sorts the requested permissions into granted and not-granted
 * lists. When requestedPermissions is null, nothing is done.
 */
package o

import kotlin.Unit

import android.app.Activity
import android.content.pm.PackageInfo

internal class PermissionCollector(private val activity: Activity) : () -> Unit {

  override fun invoke() {
    val packageInfo = AppStartup.getPackageInfo(activity)
    packageInfo.requestedPermissions?.let {
      val grantedPermissions = mutableListOf<String>()
      val notGrantedPermissions = mutableListOf<String>()
      for (i in it.indices) {
        @Suppress("UseRequireInsteadOfGet")
        if (packageInfo.requestedPermissionsFlags!![i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
          @Suppress("UseRequireInsteadOfGet")
          grantedPermissions.add(packageInfo.requestedPermissions!![i])
        } else {
          @Suppress("UseRequireInsteadOfGet")
          notGrantedPermissions.add(packageInfo.requestedPermissions!![i])
        }
      }
    }
  }
}
