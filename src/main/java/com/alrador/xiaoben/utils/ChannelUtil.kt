/*
 * Resolves a channel name once and caches it: the first non-empty value other than "null" (in any
 * case) wins, trying CustomChannelUtils first, then ChannelReader, and finally storing "error".
 */
package com.alrador.xiaoben.utils

import channel.ChannelReader
import com.alrador.xiaoben.base.XiaoBenApplication

object ChannelUtil {
    /**
     * Empty means not yet resolved; once set, even to "error", later calls return it without
     * reading again.
     */
    private var cachedChannel: String = ""

    fun getChannel(): String {
        if (cachedChannel.isNotEmpty()) {
            return cachedChannel
        }

        val application = XiaoBenApplication.getInstance()

        val channel = try {
            CustomChannelUtils.getChannel(application)
        } catch (ignore: Throwable) {
            null
        }

        if (!channel.isNullOrEmpty() && !channel.equals("null", true)) {
            cachedChannel = channel
            return channel
        }

        val fallbackChannel = try {
            ChannelReader.readChannel(application)
        } catch (ignore: Throwable) {
            null
        }

        if (!fallbackChannel.isNullOrEmpty() && !fallbackChannel.equals("null", true)) {
            cachedChannel = fallbackChannel
            return fallbackChannel
        }

        cachedChannel = "error"
        return cachedChannel
    }
}
