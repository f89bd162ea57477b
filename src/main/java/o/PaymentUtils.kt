package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream

/** Helpers of the payments bridge: guarded flows and tracking, and app icons as file URIs. */
object PaymentUtils {
    private const val TAG = "PaymentUtils"

    /** Runs a payment flow's start; a failure is logged and does not reach the caller. */
    @JvmStatic
    fun launchPaymentFlow(flow: () -> kotlin.Unit) {
        try {
            flow()
        } catch (e: Exception) {
            Log.e(TAG, "payment flow failed to start", e)
        }
    }

    /** Runs a tracking call; tracking failures must not affect the payment flow. */
    @JvmStatic
    fun trackSafely(track: () -> kotlin.Unit) {
        try {
            track()
        } catch (e: Exception) {
            Log.e(TAG, "tracking failed", e)
        }
    }

    @JvmStatic
    fun trackCustomEvent(feature: BaseFeature, eventName: String, properties: Map<String, Any>) {
        feature.trackEvent(object : AnalyticsEvent {
            override fun invoke(): Map<String, Any?> = HashMap<String, Any?>(properties).apply { put("eventName", eventName) }
        })
    }

    /** Draws the icon into a PNG in the cache directory, named after the package; "" without an icon. */
    @JvmStatic
    fun drawableToUri(drawable: Drawable?, context: Context, packageName: String): String {
        if (drawable == null) return ""
        return try {
            val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
            val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            val file = File(context.cacheDir, "$packageName.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file).toString()
        } catch (e: Exception) {
            ""
        }
    }
}
