/*
 * Shows past VideoTask backgrounds as thumbnails loaded from originalUrl, each with a button
 * styled by whether its position equals selectedPosition. The selected row reads as the current
 * background in muted colors; every other row offers to set it as the background, in white text on
 * the orange shape.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import android.widget.TextView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import image.ImageLoadCallback
import image.loadImage
import ai.model.VideoTask

/**
 * 动态背景历史记录的adapter
 */
class DynamicBgHistoryAdapter : SimpleAdapter<VideoTask>(R.layout.item_rlv_dynamic_bg_history) {

    /**
     * −1 matches no position, so every row shows the set-as-background state. Changing this value
     * repaints nothing until the rows are rebound.
     */
    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: VideoTask, position: Int) {
        val tvSetting = holder.findView(R.id.tv_setting_bg) as TextView
        if (position != selectedPosition) {
            tvSetting.setBackgroundResource(R.drawable.shape_rectangle_corner_13_ffa433)
            tvSetting.setTextColor(XiaoBenApplication.app.getColor(R.color.white))
            tvSetting.text = XiaoBenApplication.app.getString(R.string.string_setting_to_bg)
        } else {
            tvSetting.setBackgroundResource(R.drawable.shape_rectangle_corner_13_f8f8f8)
            tvSetting.setTextColor(XiaoBenApplication.app.getColor(R.color.color_bf))
            tvSetting.text = XiaoBenApplication.app.getString(R.string.string_current_bg)
        }
        val ivImage = holder.findView(R.id.iv_image) as ImageView?
        ivImage!!.loadImage(
            data = item.originalUrl,
            callback = ImageLoadCallback(
                ivImage
            )
        )
    }
}
