package com.alneren.video.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Tells the players about network changes: 0 means no network, any other value a connection.
 */
class NetworkUtil private constructor() {

    fun interface NetworkListener {
        fun onNetworkChanged(networkState: Int)
    }

    private val listeners = ArrayList<NetworkListener>()

    /** The last network state told; 1 (connected) until a change is told. */
    @Volatile
    var networkType: Int = 1
        private set

    @Synchronized
    fun addListener(listener: NetworkListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: NetworkListener) {
        listeners.remove(listener)
    }

    fun notifyNetworkChanged(networkState: Int) {
        networkType = networkState
        val current = synchronized(this) { ArrayList(listeners) }
        current.forEach { it.onNetworkChanged(networkState) }
    }

    /** Starts telling the players of the device's network: 1 when one is up, 0 when it is lost. */
    fun Instrument(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = notifyNetworkChanged(1)

            override fun onLost(network: Network) = notifyNetworkChanged(0)
        })
    }

    companion object {
        private val INSTANCE = NetworkUtil()

        @JvmStatic
        fun instance(): NetworkUtil = INSTANCE

        @JvmStatic
        fun `CampaignStorageManager$storage$2`(): NetworkUtil = INSTANCE
    }
}
