/*
 * Tells one listener about network changes, using a broadcast receiver before API 24 and a default
 * network callback from API 24 on. Both paths pass on only types -1, -2 or above 2, and in the
 * callback Wi-Fi maps to -1 and Ethernet to -2. Both share lastChangeTime, so at most one
 * notification goes out in any 60 second span. register chooses the path, and setListener must be
 * called for anything to be delivered.
 */
package com.alrador.xiaoben.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper

object NetWorkUtil {

    /**
     * Holds a single listener, so setListener replaces any earlier one.
     */
    private var listener: OnChangeListener?= null
    private var connectivityManager: ConnectivityManager?= null
    /**
     * Uses uptimeMillis, which stops during deep sleep. With a change at 100,000 ms, one at
     * 150,000 is dropped (50,000 < 60,000) and one at 170,000 passes.
     */
    private var lastChangeTime = 0L

    //方式一
    class NetWorkStateReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The broadcast goes to the analytics helper before it is filtered.
            TAPushTrackHelper.trackBroadcastReceiverNotification(
                this, context, intent)
            val type = NetworkUtils.getNetworkType(context)
            if(type == -1 || type == -2 || type > 2) {
                val now = SystemClock.uptimeMillis()
                if (now - lastChangeTime < 60 *1000)
                    return
                lastChangeTime = now
                listener?.onChange()
            }
        }
    }

    //方式二
    private class NetWorkCallback: ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Networks that are not validated are ignored entirely.
            if(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                val type = if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    -1
                }else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // The cellular type comes from NetworkUtils, which reads the manager stored by
                    // register.
                    NetworkUtils.getNetworkTypeFromManager(connectivityManager)
                }else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    -2
                }else {
                    // Any other transport maps to 0 and is always filtered out below.
                    0
                }
                if (!(type == -1 || type == -2 || type > 2)) {
                   return
                }
                val now = SystemClock.uptimeMillis()
                if (now - lastChangeTime < 60 *1000)
                    return
                lastChangeTime = now
                listener?.onChange()
            }
        }
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return NetWorkCallback()
    }

    fun register(context: Context) {
        // Each call registers a fresh callback or receiver, and nothing here unregisters them.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createNetworkCallback().let {
                    // Stored so the callback can pass it to NetworkUtils for cellular types.
                    connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                            as ConnectivityManager?
                    connectivityManager?.registerDefaultNetworkCallback(it)
                }
            } else {
                val filter = IntentFilter().apply {
                    addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                }
                context.registerReceiver(NetWorkStateReceiver(), filter)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityService =  context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        val capabilities = connectivityService.getNetworkCapabilities(
            connectivityService.activeNetwork)
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }

    fun setListener(l: OnChangeListener) {
        this.listener = l
    }

    fun clearListener() {
        // After clearing, changes still update lastChangeTime but notify no one.
        this.listener = null
    }

    interface OnChangeListener {
        fun onChange()
    }
}
