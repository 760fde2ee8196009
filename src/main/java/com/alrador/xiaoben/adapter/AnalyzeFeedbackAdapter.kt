/*
 * Shows feedback options as a single-choice list. selectedPosition holds the chosen index, or -1
 * when nothing is chosen. toggleSelection updates it and sends "select" or "unSelect" payloads, so
 * only the affected rows are restyled. A full bind works out the style from selectedPosition
 * through a "position,state" tag on the text view. A payload bind writes the same tag and style
 * directly.
 */
package com.alrador.xiaoben.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R

class AnalyzeFeedbackAdapter: SimpleAdapter<String>(R.layout.item_rlv_analyze_feedback) {

    /**
     * -1 means no option is chosen. toggleSelection keeps this value in step with the payloads it
     * sends.
     */
    var selectedPosition = -1

    override fun bindItem(holder: BaseViewHolder, item: String, position: Int) {
        val tvContent = holder.findView<AppCompatTextView>(R.id.tv_content)
        tvContent?.apply {
            // tag 格式为 "位置,选中状态"，0 未选中，1 选中
            tag = if (position == selectedPosition) "$position,1" else "$position,0"

            val tagStr = tag
            if (tagStr != null && tagStr is String) {
                val strising = tagStr.split(",")
                // The tag was just built from this position, so the first part always matches
                // here. The else branch falls back to the unselected style.
                if (strising[0] == "$position") {
                    if (strising[1] == "0") {
                        setBackgroundResource(R.drawable.shape_rectangle_corner_19_f7)
                        setTextColor(ContextCompat.getColor(context, R.color.color_b5b5b8))
                    } else if (strising[1] == "1") {
                        setBackgroundResource(R.drawable.shape_rectangle_corner_19_fff66b)
                        setTextColor(ContextCompat.getColor(context, R.color.color_2))
                    }
                } else {
                    setBackgroundResource(R.drawable.shape_rectangle_corner_19_f7)
                    setTextColor(ContextCompat.getColor(context, R.color.color_b5b5b8))
                }
            }

            text = item
        }

    }

    /**
     * super is not called. If both payloads are present, "select" wins. Any other payload leaves
     * the row unchanged.
     */
    override fun bindPayloads(
        holder: BaseViewHolder,
        item: String,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.contains("select")) {
            val tvContent = holder.findView<AppCompatTextView>(R.id.tv_content)
            tvContent?.apply {
                tag = "$position,1"
                setBackgroundResource(R.drawable.shape_rectangle_corner_19_fff66b)
                setTextColor(ContextCompat.getColor(context, R.color.color_2))
            }
        } else if (payloads.contains("unSelect")){
            val tvContent = holder.findView<AppCompatTextView>(R.id.tv_content)
            tvContent?.apply {
                tag = "$position,0"
                setBackgroundResource(R.drawable.shape_rectangle_corner_19_f7)
                setTextColor(ContextCompat.getColor(context, R.color.color_b5b5b8))
            }
        }
    }

    /**
     * Returns true when an option is selected after the call. For example, with 2 selected,
     * tapping 5 unselects 2, selects 5 and returns true. Tapping 5 again unselects it, sets -1 and
     * returns false.
     */
    fun toggleSelection(position: Int): Boolean {
        if (this.selectedPosition == -1) {
            notifyItemPayload(position, "select")
            this.selectedPosition = position

            return true
        }

        return if (this.selectedPosition != position) {
            notifyItemPayload(this.selectedPosition, "unSelect")
            notifyItemPayload(position, "select")
            this.selectedPosition = position

            true
        } else {
            notifyItemPayload(this.selectedPosition, "unSelect")
            this.selectedPosition = -1

            false
        }
    }
}
