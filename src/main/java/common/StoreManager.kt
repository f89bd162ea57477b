package common

import android.content.Context
import shared.ReactNativeStorage

/** The device's stores. */
class StoreManager(private val context: Context) {
    fun reactNativeStorage(): ReactNativeStorage = ReactNativeStorage.getInstance(context)
}
