package o

import android.app.Activity
import android.content.Intent

/** A UPI flow that takes the activity results of the screens it starts (UpiDirectManager). */
interface UpiModule {
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
