/*
 * Reports whether audio output currently goes to headphones or to the speaker, by checking the
 * output device types that AudioManager lists.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

/**
 * 音频输出设备辅助类
 */
object AudioOutputHelper {
    fun getOutputDeviceName(context: Context): String {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // Returns the headphone label at the first wired, Bluetooth A2DP or SCO, or USB headset
        // output; if there is none it returns the speaker label.
        for (device in devices) {
            when (device.type) {
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                    AudioDeviceInfo.TYPE_USB_HEADSET-> {
                    return "耳机"
                }
            }
        }
        return "扬声器"
    }
}
