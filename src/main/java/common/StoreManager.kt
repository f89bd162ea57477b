package common

import android.content.Context
import shared.ReactNativeStorage

/** The device's stores. */
class StoreManager(private val context: Context) {
    fun reactNativeStorage(): ReactNativeStorage = ReactNativeStorage.getInstance(context)

    /** The store of the React map info (the React Native key-value store). */
    fun mapInfo(): MapInfo = MapInfo(context)

    class MapInfo(private val context: Context) {
        fun storage(): MapInfoStorage = ReactNativeStorage.getInstance(context)
    }
}
