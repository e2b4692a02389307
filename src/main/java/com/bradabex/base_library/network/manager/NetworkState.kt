package com.bradabex.base_library.network.manager

/**
 * Whether the device has a usable network.
 */
data class NetworkState(val isConnected: Boolean)
