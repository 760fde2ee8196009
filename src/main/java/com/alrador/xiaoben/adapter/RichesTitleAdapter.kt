/*
 * Shows asset groups, each with a title and count, an amount or a hidden placeholder, and a nested
 * list of its riches that expands and collapses. Each holder gets one RicheTouchHelper, created on
 * its first bind and kept in touchHelpers; the helper wraps a child adapter and the shared drag
 * callback. Top-level adapters (depth 0) attach drag to each child list, and any move sets
 * hasMoved. The map is emptied when the adapter detaches. closeAllExpanded collapses groups
 * through a payload instead of a full rebind.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.callback.DragCallback
import com.alrador.xiaoben.entity.riches.AssetsTitle
import com.alrador.xiaoben.entity.riches.RicheTouchHelper
import com.alrador.xiaoben.layoutmanager.ScrollLinearLayoutManager
import com.alrador.xiaoben.utils.formatMoney

/**
 * @Description:资产列表适配器
 */
class RichesTitleAdapter(private val depth: Int = 0) :
    SimpleAdapter<AssetsTitle>(R.layout.item_riches_title) {

    /**
     * When true, the children and the line stay hidden and the arrow stays unrotated, whatever
     * each item's isExpanded says.
     */
    var childrenHidden = false
    var amountVisible = true
    var arrowView: ImageView? = null
    var hasMoved: Boolean = false

    private val touchHelpers = mutableMapOf<BaseViewHolder, RicheTouchHelper>()

    private val dragCallback = object : DragCallback() {
        override fun onItemMoved(
            recyclerview: RecyclerView,
            source: RecyclerView.ViewHolder,
            fromPosition: Int,
            target: RecyclerView.ViewHolder,
            toPosition: Int
        ) {
            hasMoved = true
        }
    }

    override fun convert(holder: BaseViewHolder, item: AssetsTitle, position: Int) {
        holder.setText(
            R.id.tv_title,
            context!!.getString(
                R.string.asset_title,
                item.title,
                item.count
            )
        ).setText(
            R.id.tv_money,
            if (amountVisible) item.amount.formatMoney() else context!!.getString(R.string.str_hidden)
        )

        val arrow = holder.findView<ImageView>(R.id.iv_arrow)

        if (childrenHidden) {
            holder.setVisible(R.id.rv_children, false)
                .setVisible(R.id.view_line, false)
            arrow.rotation = 0f
        } else {
            holder.setVisible(R.id.rv_children, item.isExpanded)
                .setVisible(R.id.view_line, item.isExpanded)

            arrow.rotation = if (item.isExpanded) 180f else 0f
        }

        val rv = holder.findView<RecyclerView>(R.id.rv_children)
        val layoutManager = ScrollLinearLayoutManager(context!!)
        layoutManager.setScrollEnabled(false)
        rv?.layoutManager = layoutManager

        // The helper is reused per holder, so a recycled view keeps its child adapter. On each
        // bind the amount flag is copied to that adapter and its items are replaced with the
        // current group's riches.
        val touchHelper = touchHelpers.getOrPut(holder) {
            RicheTouchHelper(RichesAdapter(depth), arrowView, dragCallback)
        }
        val adapter = touchHelper.adapter
        adapter.showAmount = amountVisible
        rv?.adapter = adapter
        touchHelper.setItems(item.riches)
        if (depth == 0) {
            touchHelper.attachToRecyclerView(rv)
        }

        val lineView = holder.findView<View>(R.id.view_line)
        // The click flips isExpanded and updates the line, child list and arrow directly, without
        // notifying the adapter. A later bind keeps the new state because convert reads
        // item.isExpanded.
        holder.setOnClickListener(R.id.rl_title) { view ->
            val expanded = item.isExpanded
            item.isExpanded = !expanded
            if (expanded) {
                lineView.visibility = View.GONE
                rv!!.visibility = View.GONE
                arrow.rotation = 0f
            } else {
                lineView.visibility = View.VISIBLE
                rv!!.visibility = View.VISIBLE
                arrow.rotation = 180f
            }
        }
    }

    /** Header rows come before the data and stay in place. */
    fun isFixedPosition(position: Int): Boolean = position < headerLayoutCount

    /** Rows past the data (footer, state view) cannot be dragged either. */
    fun isLockedPosition(position: Int): Boolean = position - headerLayoutCount !in data.indices

    /** Whether the data list holds this index. */
    fun isMovable(index: Int): Boolean = index in data.indices

    /**
     * Passes the indices through to the base swap unchanged. Note that isFixedPosition and
     * isLockedPosition work on positions offset by the header count: with one header and three
     * data items, position 0 is fixed and position 4 is locked.
     */
    fun swapItems(from: Int, to: Int) = swap(from, to)

    fun closeAllExpanded() {
        notifyAllItemsChanged("closeAllExpanded")
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: AssetsTitle?,
        position: Int,
        payloads: List<Any?>
    ) {
        // The base handling runs first. For the closeAllExpanded payload, isExpanded is then also
        // set to false on the item, so later full binds keep the group collapsed.
        super.convertPayloads(holder, item, position, payloads)
        if (payloads.contains("closeAllExpanded")) {
            item?.isExpanded = false
            holder.setVisible(R.id.rv_children, false)
                .setVisible(R.id.view_line,false).findView<ImageView>(R.id.iv_arrow)
                .rotation = 0f
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        touchHelpers.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
