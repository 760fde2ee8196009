/*
 * Shows category icons in groups under title rows, with one icon highlighted by id. Clicking an
 * icon stores its id in selectedId and sends a "change" payload to every row. convertPayloads
 * handles that payload by redrawing only the icon backgrounds, and getSelectedItem then finds the
 * entity by the stored id.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.classify.ClassifyIconEntity
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import image.ImageLoadCallback
import image.loadImage

class ClassifyIconAdapter : SimpleAdapter<ClassifyIconEntity>() {
    /**
     * 已选择
     */
    var selectedId = 0L

    /**
     * Title entities get the title layout. Any other entity, including null, gets the icon layout.
     */
    override fun getItemLayoutId(data: ClassifyIconEntity?, position: Int) = data
        ?.takeIf { it.isTitle }
        ?.run { R.layout.item_classify_icon_title }
        ?: R.layout.item_rlv_classify_icon

    override fun convert(holder: BaseViewHolder, entity: ClassifyIconEntity?, position: Int) {
        entity ?: return
        if (entity.isTitle) {
            holder.setText(R.id.tv_icon_title, entity.parentTitle)
        } else {
            val imageView = holder
                .setBackground(
                    R.id.iv_icon, ContextCompat.getDrawable(
                        context,
                        if (selectedId == entity.id) {
                            R.drawable.shape_circle_fff66b
                        } else {
                            R.drawable.shape_circle_ec
                        }
                    )
                )
                .findView<ImageView>(R.id.iv_icon)!!
            imageView.loadImage(entity.baseIcon, callback = ImageLoadCallback(imageView))
            // Selection is keyed by id rather than position, so the highlight stays with the
            // entity even if the list order changes.
            holder.setItemClickListener<ClassifyIconEntity> { _, entity, _ ->
                selectedId = entity.id
                notifyAllItemsChanged("change")
            }
        }
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        entity: ClassifyIconEntity?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Rows receiving any payload other than "change" are left untouched here.
        if (payloads.contains("change")) {
            entity?.run {
                holder
                    .setBackground(
                        R.id.iv_icon, ContextCompat.getDrawable(
                            context,
                            if (selectedId == id) {
                                R.drawable.shape_circle_fff66b
                            } else {
                                R.drawable.shape_circle_ec
                            }
                        )
                    )
            }
        }
    }

    /**
     * Returns the first entity whose id matches, or null when none does.
     */
    fun getSelectedItem() = data.firstOrNull { it.id == selectedId }
}
