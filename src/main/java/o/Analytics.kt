package o

import android.util.Log

/** The vendor card flow's events (DortarixCardPayment): each is logged with its properties. */
object Analytics {
    fun track(event: String, properties: Map<String, Any?>) {
        Log.d("Analytics", "$event $properties")
    }
}
