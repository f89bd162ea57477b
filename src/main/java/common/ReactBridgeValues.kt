package common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.app.dream11.core.factory.ServiceFactory
import org.json.JSONArray
import org.json.JSONObject

/** A value as JavaScript takes it: text, numbers and booleans as they are; maps and lists as JSON text. */
fun convertToJsValue(value: Any?): Any? =
    when (value) {
        null, is String, is Boolean -> value
        is Number -> value.toDouble()
        is Map<*, *> -> JSONObject(value).toString()
        is Collection<*> -> JSONArray(value).toString()
        else -> value.toString()
    }

/** Stores the user's segment and attribution source, which events and flags are read for. */
fun setUserSegmentAndUtmParams(userSegment: String?, utmSource: Double) {
    ServiceFactory.getInstance().device.get().database.storage.apply {
        putString("user_segment", userSegment ?: "")
        putString("appsflyer_utm_source", utmSource.toString())
    }
}

/** Where the in-app review can't run: the app's store page. */
fun openAppReviewFallback(activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
}
