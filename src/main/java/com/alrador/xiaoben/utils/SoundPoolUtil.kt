package com.alrador.xiaoben.utils

import android.media.AudioAttributes
import android.media.SoundPool
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication

/** Plays the button click sound (res/raw/btn_click), loaded once on first use. */
object SoundPoolUtil {

    private val soundPool: SoundPool by lazy {
        SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
    }

    private var soundId = 0

    /** Id of the loaded click sound; loads it on the first call. */
    @JvmStatic
    fun getSoundId(): Int {
        if (soundId == 0) {
            soundId = soundPool.load(XiaoBenApplication.getInstance(), R.raw.btn_click, 1)
        }
        return soundId
    }

    @JvmStatic
    fun playSound(soundId: Int) {
        if (soundId == 0) return
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}
