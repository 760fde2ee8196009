/*
 * Draws one cell of the app lock grid for each AppLockInfo, choosing by package name between a
 * blank slot, an add button, a more button and an installed app icon. The cell holds two image
 * views, and every branch sets the visibility of both because recycled holders keep whatever the
 * last item left.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import data.lock.AppLockInfo

class AppLockAdapter(): SimpleAdapter<AppLockInfo>(AppResources.layout.item_external_app_lock_setting) {

    override fun convert(
        holder: BaseViewHolder,
        item: AppLockInfo, position: Int
    ) {
        val ivAppIcon = holder.findView<ImageView>(AppResources.id.iv_app_icon)
        val ivAdd = holder.findView<ImageView>(AppResources.id.iv_add)

        when {
            // A null package name keeps the cell's space (INVISIBLE rather than GONE) but draws
            // nothing, so the grid keeps its spacing.
            item.packageName == null -> {
                ivAppIcon.visibility = View.INVISIBLE
                ivAdd.visibility = View.GONE
            }

            // "add" and "more" act as marker values rather than real packages; any other non-null
            // name is drawn from the item's iconDrawable.
            item.packageName == "add" -> {
                ivAppIcon.visibility = View.GONE
                ivAdd.visibility = View.VISIBLE
                // The add button gets a rounded background and the more button is reset to
                // transparent, so a reused view never keeps the other's background.
                ivAdd.setBackgroundResource(AppResources.drawable.shape_rectangle_corner_10_f9)
                ivAdd.setImageResource(AppResources.mipmap.ic_external_app_lock_add)
            }

            item.packageName == "more" -> {
                ivAppIcon.visibility = View.GONE
                ivAdd.visibility = View.VISIBLE
                ivAdd.setBackgroundResource(AppResources.color.transparent)
                ivAdd.setImageResource(AppResources.mipmap.ic_external_app_lock_more)
            }

            else -> {
                ivAppIcon.visibility = View.VISIBLE
                ivAdd.visibility = View.GONE
                ivAppIcon.setImageDrawable(item.iconDrawable)
            }
        }
    }

}
