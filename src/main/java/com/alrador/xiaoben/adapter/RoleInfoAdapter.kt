/*
 * Binds preset character cards with a name, an introduction, an avatar, an optional badge and a
 * selection mark. The row at selectedPosition gets a different name color and the only visible
 * mark. Selection is by adapter position, so a change to selectedPosition takes effect when the
 * affected rows are next bound.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import image.ImageLoadCallback
import image.load
import image.loadResource

class RoleInfoAdapter : SimpleAdapter<PresetsCharacter>(R.layout.item_rlv_role_info) {

    var selectedPosition: Int = -1

    override fun convert(
        holder: BaseViewHolder,
        item: PresetsCharacter,
        position: Int
    ) {
        val isChecked = position == selectedPosition
        val iv = holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_introduce, item.remark)
            .setTextColorRes(
                R.id.tv_name,
                if (isChecked) {
                    R.color.color_ffa83b
                } else {
                    R.color.color_14
                }
            )
            .findView<AppCompatImageView>(R.id.iv)
        val ivBottom = holder.findView<AppCompatImageView>(R.id.iv_bottom_bg)!!
        val tv = holder.findView<AppCompatTextView>(R.id.tv_ai_hint)!!
        // A character with neither a name nor an avatar is shown as a placeholder: the bottom
        // background and hint are hidden, and a fixed coming-soon image is loaded instead of a
        // remote avatar.
        if (item.name.isNullOrEmpty() && item.avatar.isNullOrEmpty()) {
            ivBottom.visibility = View.GONE
            tv.visibility = View.GONE
            iv!!.loadResource(
                R.mipmap.ic_preinstall_role_coming_soon,
                callback = ImageLoadCallback(iv),
            )
        } else {
            ivBottom.visibility = View.VISIBLE
            tv.visibility = View.VISIBLE
            iv!!.load(
                item.avatar,
                callback = ImageLoadCallback(iv),
            )
        }

        holder.findView<AppCompatImageView>(R.id.iv_corner_mark)?.apply {
            // The badge view is set to GONE whenever badgeImage is null or empty, so a recycled
            // view does not keep an earlier row's badge visible.
            if (!item.badgeImage.isNullOrEmpty()) {
                visibility = View.VISIBLE
                this.load(
                    item.badgeImage,
                    callback = ImageLoadCallback(this)
                )
            } else {
                visibility = View.GONE
            }
        }
        holder.findView<AppCompatImageView>(R.id.iv_select)?.apply {
            visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }
}
