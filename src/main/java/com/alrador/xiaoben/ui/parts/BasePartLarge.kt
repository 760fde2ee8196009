package com.alrador.xiaoben.ui.parts

import android.app.PendingIntent
import android.content.Context
import com.alrador.xiaoben.entity.parts.PartData

/**
 * Base of [PartLarge] over its Hilt base: the launch pending intent with the context as receiver,
 * as the widget calls it.
 */
abstract class BasePartLarge : Hilt_PartLarge() {

    fun Context.getPendingIntent(
        requestCode: Int,
        widgetData: PartData,
        clazz: Class<*>? = null,
        json: String? = null
    ): PendingIntent = this@BasePartLarge.getPendingIntent(this, requestCode, widgetData, clazz, json)
}
