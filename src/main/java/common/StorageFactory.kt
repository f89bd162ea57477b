package common

import android.content.Context

/** Hands out the process-wide key-value store. */
object StorageFactory {
    fun getStorage(context: Context): KeyValueStore = KeyValueStore.getInstance(context)
}
