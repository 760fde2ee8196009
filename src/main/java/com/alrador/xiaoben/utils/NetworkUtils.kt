package com.alrador.xiaoben.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * The current network as a number: -1 Wi-Fi, -2 Ethernet, 2 to 5 the mobile generation ("2G" ...),
 * 0 none or unknown.
 */
object NetworkUtils {

    @JvmStatic
    fun getNetworkType(context: Context?): Int {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return 0
        val capabilities = try {
            manager.getNetworkCapabilities(manager.activeNetwork)
        } catch (e: SecurityException) {
            null
        } ?: return 0
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> -1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> -2
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> getNetworkTypeFromManager(manager)
            else -> 0
        }
    }

    /** Mobile generation of the active data network, read from the telephony network type. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetworkTypeFromManager(manager: ConnectivityManager?): Int {
        @Suppress("DEPRECATION")
        val subtype = try {
            manager?.activeNetworkInfo?.subtype ?: return 0
        } catch (e: SecurityException) {
            return 0
        }
        return when (subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> 2
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 3
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> 4
            TelephonyManager.NETWORK_TYPE_NR -> 5
            else -> 0
        }
    }
}
