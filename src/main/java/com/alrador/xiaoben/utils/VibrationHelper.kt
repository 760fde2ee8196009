/*
 * Vibrates the device once, but only when AccountManager.isFeedback is true, a context is given
 * and the device has a vibrator.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationHelper {
    @JvmStatic
    fun vibrate(contex: Context?, duration: Long = 800L) {
        if (!AccountManager.isFeedback) {
            return
        }
        if (contex == null) {
            return
        }
        try {
            val vibrator: Vibrator = contex.getSystemService("vibrator") as Vibrator
            if (!vibrator.hasVibrator()) {
                return
            }
            // Only API 26 and newer vibrate; on older versions the method returns without
            // vibrating. Errors thrown here are caught and ignored.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, -1))
            }
        } catch (e: Error) {
        }
    }
}
