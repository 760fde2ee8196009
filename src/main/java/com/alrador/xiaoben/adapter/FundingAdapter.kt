/*
 * Binds budget rows with a remaining-budget progress bar, a percentage and an amount, and lets
 * rows with children expand and collapse in place. Rows with a positive id count as sub-budgets:
 * their title gets the label appended, they use the small icon and they never show the expand
 * line. The fold icon calls expand or collapse, which flip the item's isExpanded flag and splice
 * its children into or out of the adapter's data list. Each later bind reads isExpanded again to
 * set the fold icon's rotation.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import app.funding.FundingBillItem
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.utils.formatAbsMoney
import com.alrador.xiaoben.utils.roundToCents
import imageloader.ImageLoadCallback
import imageloader.loadImage

class FundingAdapter : SimpleAdapter<FundingBillItem>(AppResources.layout.item_funding) {

    override fun convert(holder: BaseViewHolder, item: FundingBillItem, position: Int) {
        // A positive id marks a sub-budget row; any other id is a top-level category row.
        val hasBudget = item.id > 0

        //计算剩余比例
        val pay = item.spent
        val funding = item.budget
        // ratio is the remaining share of the budget, and it goes negative when spending exceeds
        // the budget.
        val ratio = ((funding - pay)) / funding
        // Keeps two decimals of the percentage by truncating, e.g. ratio 0.45678 → 4567 → 45.67.
        val ratioDouble = ratio.times(10000).toInt().div(100.0)

        val progressBar = holder.findView<ProgressBar>(AppResources.id.progress)
        // Shares of 10% or more fill the main progress, shares above 0 and under 10% (e.g. 5.5 →
        // 5) go to the secondary progress, and zero or negative shares leave both empty.
        if (ratioDouble >= 100) {
            progressBar.progress = 100
            progressBar.secondaryProgress = 0
        } else if (ratioDouble < 100 && ratioDouble >= 10) {
            progressBar.progress = ratioDouble.toInt()
            progressBar.secondaryProgress = 0
        } else if (ratioDouble < 10 && ratioDouble > 0) {
            progressBar.progress = 0
            progressBar.secondaryProgress = ratioDouble.toInt()
        } else {
            progressBar.progress = 0
            progressBar.secondaryProgress = 0
        }

        holder.setText(
            AppResources.id.tv_title,
            if (hasBudget) item.title + "-" + item.label else item.title
        ).setText(
            AppResources.id.tv_ratio,
            XiaoBenApplication.getAppContext().getString(
                AppResources.string.string_percentage,
                when {
                    (funding - pay) < 0 -> {
                        // An overspent budget shows 0% instead of a negative percentage.
                        0.0
                    }

                    else -> {
                        // The ratio is passed through roundToCents and then scaled to a percentage
                        // for the string_percentage format.
                        roundToCents(ratio) * 100
                    }
                }
            )
        ).setText(
            AppResources.id.tv_pay,
            context?.getString(
                AppResources.string.string_funding_remaining_percentage,
                (
                    when {
                        (funding - pay) < 0 -> {
                            0.0
                        }

                        else -> {
                            // Only a non-negative remaining amount is shown; an overspent row
                            // shows 0.
                            funding - pay
                        }
                    }
                ).formatAbsMoney()
            )
        )

        val ivCate = holder.findView<ImageView>(AppResources.id.iv_cate)
        val ivCateSmall = holder.findView<ImageView>(AppResources.id.iv_cate_small)

        // 控制子预算列表展开 view 线的显示隐藏
        holder.setVisibility(
            AppResources.id.view_line,
            if (hasBudget || item.children.isNullOrEmpty() || item.children.orEmpty().size <= 1) View.GONE else View.VISIBLE
        )

        // Sub-budget rows load their icon from note into the small view, and top-level rows load
        // it from subtitle into the large one; the unused view stays INVISIBLE so the row keeps
        // its layout.
        if (hasBudget) {
            ivCateSmall.visibility = View.VISIBLE
            ivCate.visibility = View.INVISIBLE
            ivCateSmall.loadImage(
                item.note, AppResources.mipmap.ic_cate_default, AppResources.mipmap.ic_cate_default,
                callback = ImageLoadCallback(ivCateSmall)
            )
        } else {
            ivCateSmall.visibility = View.INVISIBLE
            ivCate.visibility = View.VISIBLE
            ivCate.loadImage(
                item.subtitle, AppResources.mipmap.ic_cate_default, AppResources.mipmap.ic_cate_default,
                callback = ImageLoadCallback(ivCate)
            )
        }


        // 折叠图标的显示
        val ivFold = holder.findView<ImageView>(AppResources.id.iv_fold)
        // The fold icon appears only for rows that have children.
        if (item.children.isNullOrEmpty()) {
            ivFold.visibility = View.INVISIBLE
        } else {
            ivFold.visibility = View.VISIBLE
        }

        // 折叠图标的方向
        if (item.isExpanded) {
            // 90° marks an expanded row and 270° a collapsed one, and the click handler below uses
            // the same pair.
            ivFold.rotation = 90f
        } else {
            ivFold.rotation = 270f
        }

        ivFold.setOnClickListener {
            // Expanded items collapse and collapsed ones expand. Both get the item's current
            // position in the list.
            if (item.isExpanded) {
                // The bind-time position can be stale after earlier rows were inserted or removed,
                // which is why the item is looked up again here.
                collapse(getItemPosition(item))
                ivFold.rotation = 270f
            } else {
                expand(getItemPosition(item))
                ivFold.rotation = 90f
            }
        }
        // The page's item binder (row click) runs after the row is drawn.
        super.convert(holder, item, position)
    }

    /** Shows the item's children that are not in the list yet right after it. */
    override fun expand(position: Int) {
        // Positions outside the data are ignored.
        val item = getItemOrNull(position) ?: return
        item.isExpanded = true
        // Children already in the list are skipped, so expanding twice adds no duplicates.
        val hidden = item.children.orEmpty().filter { getItemPosition(it) < 0 }
        if (hidden.isEmpty()) return
        data.addAll(position + 1, hidden)
        // The data index is shifted by the header count to get the RecyclerView position of the
        // first inserted row.
        notifyItemRangeInserted(position + 1 + headerLayoutCount, hidden.size)
    }

    /** Takes the item's children out of the list. */
    override fun collapse(position: Int) {
        val item = getItemOrNull(position) ?: return
        item.isExpanded = false
        // Only children that are currently in the list are removed; isExpanded is cleared even
        // when none are shown.
        val shown = item.children.orEmpty().filter { getItemPosition(it) >= 0 }
        if (shown.isEmpty()) return
        data.removeAll(shown)
        // The removed children need not sit in one block, so the whole list is refreshed instead
        // of a single range.
        notifyDataSetChanged()
    }

}
