/*
 * Lists AppLockInfo entries with their name, icon and a selection mark that reflects locked.
 * Tapping a row flips locked on the item itself and redraws only that row's mark.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.ViewUtils
import data.lock.AppLockInfo

/**
 * 外部app适配器
 */
class ExternalAppAdapter : SimpleAdapter<AppLockInfo>(R.layout.item_external_app_list) {

    override fun convert(holder: BaseViewHolder, item: AppLockInfo, position: Int) {
        holder.setText(R.id.tv_app_name, item.appName)
            .setImageResource(
                R.id.iv_select,
                if (item.locked) R.mipmap.cb_home_style_choose else R.drawable.shape_circle_size_16_e
            )
            // 设置选择事件
            .setOnClickListener(R.id.rl_root, ViewUtils.singleClickListener {
                // The new state is written only to this AppLockInfo object. No notify is issued;
                // only iv_select is redrawn below.
                item.locked = !item.locked
                holder.setImageResource(
                    R.id.iv_select,
                    if (item.locked) R.mipmap.cb_home_style_choose else R.drawable.shape_circle_size_16_e
                )
            })
            .let {
                // The icon is set directly from the item's Drawable, with no loading step.
                it.findView<ImageView>(R.id.iv_app_icon).setImageDrawable(item.iconDrawable)
            }
    }
}
