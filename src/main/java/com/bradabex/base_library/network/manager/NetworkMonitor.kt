/*
 * One shared monitor is created lazily on the first getInstance. Its start method hooks a callback
 * on the system's default network and turns each gain or loss of that network into a NetworkState.
 * That state is posted to a LiveData that callers observe read-only.
 */
package com.bradabex.base_library.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Follows the default network and posts each change of connectivity to its live data.
 */
class NetworkMonitor private constructor() {
    private val networkState = MutableLiveData<NetworkState>()

    fun getNetworkState(): LiveData<NetworkState> = networkState

    fun start(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // postValue works from the callback's thread, and LiveData delivers only the latest
            // posted value on the main thread.
            override fun onAvailable(network: Network) = networkState.postValue(NetworkState(true))
            override fun onLost(network: Network) = networkState.postValue(NetworkState(false))
        })
    }

    companion object {
        private val monitor by lazy { NetworkMonitor() }

        fun getInstance(): NetworkMonitor = monitor
    }
}
