/*
 * Binds each funding achievement specimen to a row, putting its display name in the name view and
 * loading its image value into the icon view through the image loader, with a load callback tied
 * to that same view.
 */
package com.alrador.xiaoben.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import imageloader.ImageLoadCallback
import imageloader.loadImage

class AchievementSpecimenAdapter() : SimpleAdapter<FundingAchievementSpecimenBean>(AppResources.layout.item_achievement_specimen) {

    override fun convert(holder: BaseViewHolder, item: FundingAchievementSpecimenBean, position: Int) {
        holder.setText(AppResources.id.tv_name, item.displayName)
        val ivIcon = holder.findView<AppCompatImageView>(AppResources.id.iv_icon)
        // The image is loaded only when the icon view is found in the row, so a layout without
        // that view still shows the name.
        if (ivIcon != null) {
            ivIcon.loadImage(item.imageValue, callback = ImageLoadCallback(ivIcon))
        }
    }

}
