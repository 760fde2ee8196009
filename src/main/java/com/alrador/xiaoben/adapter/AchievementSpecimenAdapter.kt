package com.alrador.xiaoben.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.evretec.library.recyclerview.adapter.d_2
import com.evretec.library.recyclerview.viewholder.c_2
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import imageloader.ImageLoadCallback
import imageloader.loadImage

class AchievementSpecimenAdapter() : d_2<FundingAchievementSpecimenBean>(AppResources.layout.item_achievement_specimen) {

    override fun H(holder: c_2, item: FundingAchievementSpecimenBean, position: Int) {
        holder.c0(AppResources.id.tv_name, item.displayName)
        val ivIcon = holder.c<AppCompatImageView>(AppResources.id.iv_icon)
        if (ivIcon != null) {
            // Only imageValue and the callback are passed, with no placeholder or error image as
            // FundingAdapter gives.
            ivIcon.loadImage(item.imageValue, callback = ImageLoadCallback(ivIcon))
        }
    }

}
