/*
 * Sizes each home function menu cell to a fifth of the screen width less 56dp, then fills in the
 * menu's name and icon resource.
 */
package com.alrador.xiaoben.adapter

import android.content.res.Resources
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.other.Menu
import com.alrador.xiaoben.utils.DensityUtils2

class HomeFunctionMenuAdapter(): SimpleAdapter<Menu>(AppResources.layout.item_home_function_menu) {

    override fun convert(holder: BaseViewHolder, item: Menu, position: Int) {
        // For example, on a 1080px screen where 56dp is 168px, each cell is (1080 − 168) / 5 =
        // 182px wide, because integer division drops the remainder.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels - DensityUtils2.dpToPx(context, 56f)
        val itemWidth = screenWidth / 5
        holder.itemView.layoutParams.width = itemWidth
        holder.setText(AppResources.id.tv_name, item.name)
            .setImageResource(AppResources.id.iv_icon, item.icon)
    }

}
