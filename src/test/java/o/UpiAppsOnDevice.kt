package o

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The UPI apps the device answers with, for the payments SDK's app query (`VerticalWidgetRun$1.queryUpiApps`):
 * that query keeps its first answer for the process, so a test that sets up the device's UPI apps first forgets it.
 */
object UpiAppsOnDevice {
    fun forget() {
        `VerticalWidgetRun$1`::class.java.getDeclaredField("resolveInfos").apply { isAccessible = true }.set(null, null)
    }

    /** An app named [label] (package com.example.[label]) that answers the query's UPI payment link. */
    fun install(label: String) {
        val app = ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.$label"; name = "com.example.$label.Pay"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.$label" }
            }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=xxxx&pn=xxxx&am=1&cu=INR&tn=xxxx")), app)
    }
}
