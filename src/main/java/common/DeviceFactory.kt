package common

import android.content.Context

/** One Device record per process, built on first use. */
object DeviceFactory {
    @Volatile
    private var instance: Device? = null

    @JvmStatic
    fun getInstance(context: Context): Device =
        instance ?: synchronized(this) {
            instance ?: Device(context).also { instance = it }
        }
}
