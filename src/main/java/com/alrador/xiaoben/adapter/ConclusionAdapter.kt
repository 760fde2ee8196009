/*
 * Shows each Conclusion with its trimmed comment as the title and getAnalysisTitle() as the second
 * line. Taps on the content area and on the delete area are passed to two optional callbacks as
 * the row's position; what a tap does is decided by whoever sets the callbacks.
 */
package com.alrador.xiaoben.adapter

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import callback.BookCallback
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.analyze.Conclusion
import com.alrador.xiaoben.utils.ViewUtils

/**
 * 结论列表的适配器
 */
class ConclusionAdapter : SimpleAdapter<Conclusion>(R.layout.item_conclusion) {

    /**
     * Both callbacks are nullable, and a tap is ignored while its callback is unset.
     */
    var deleteCallback: BookCallback<Int>? = null
    var contentClickCallback: BookCallback<Int>? = null

    override fun convert(holder: BaseViewHolder, item: Conclusion, position: Int) {
        // 名称
        holder.setText(R.id.tv_title, item.comment?.trim())
            .setText(R.id.tv_time, item.getAnalysisTitle())

        // 点击事件
        val rlContent = holder.findView(R.id.rl_content) as RelativeLayout
        // The position is captured at bind time, so it is only current while the rows have been
        // rebound since the list last changed.
        rlContent.setOnClickListener(ViewUtils.singleClickListener {
            contentClickCallback?.onResult(position)
        })
        // 删除事件
        val clDelete = holder.findView(R.id.cl_delete) as ConstraintLayout
        clDelete.setOnClickListener(ViewUtils.singleClickListener {
            deleteCallback?.onResult(position)
        })
    }
}
