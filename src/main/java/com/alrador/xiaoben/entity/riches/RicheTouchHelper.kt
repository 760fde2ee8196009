/*
 * Makes rows of the riches list reorderable by drag. A DragHelper built on an ImageDragCallback
 * reads the touches, and its inner DragCallback turns each accepted move into a swap in the
 * adapter's data and in the list last passed to setItems. The outer callback, if there is one,
 * hears each move first.
 */
package com.alrador.xiaoben.entity.riches

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.adapter.RichesAdapter
import com.alrador.xiaoben.callback.DragCallback
import com.alrador.xiaoben.callback.ImageDragCallback
import com.alrador.xiaoben.ui.widget.recyclerview.DragHelper
import com.alrador.xiaoben.utils.trackUiClick

data class RicheTouchHelper(
    val adapter: RichesAdapter,
    val imageView: ImageView?,
    val callback: DragCallback?
) {

    /**
     * The caller's list from setItems; while it is null, moves change only the adapter data.
     */
    private var items: List<Riche>? = null
    private val dragHelper = DragHelper(
        ImageDragCallback(
            object : DragCallback() {
                override fun onItemMoved(
                    recyclerView: RecyclerView,
                    source: RecyclerView.ViewHolder,
                    fromPosition: Int,
                    target: RecyclerView.ViewHolder,
                    toPosition: Int
                ) {
                    // Adapter positions count header rows, so subtracting them gives data indices:
                    // with one header, fromPosition 3 and toPosition 1 become 2 and 0.
                    val headerCount = this@RicheTouchHelper.adapter.headerLayoutCount
                    var from: Int = fromPosition - headerCount
                    var to: Int = toPosition - headerCount
                    // A move is ignored when it stays in place or when either index falls outside
                    // the data, such as a header row with a negative index.
                    if (from != to && this@RicheTouchHelper.adapter.isMovable(from) && this@RicheTouchHelper.adapter.isMovable(
                            to
                        )
                    ) {
                        // The outer callback gets the raw adapter positions, before any data
                        // changes.
                        this@RicheTouchHelper.callback?.onItemMoved(
                            recyclerView,
                            source,
                            fromPosition,
                            target,
                            toPosition
                        )

                        this@RicheTouchHelper.adapter.swapItems(from, to)
                        // Raw positions here, because the RecyclerView counts header rows.
                        this@RicheTouchHelper.adapter.notifyItemMoved(fromPosition, toPosition)
                        this@RicheTouchHelper.adapter.updateItems(
                            this@RicheTouchHelper.items,
                            from,
                            to
                        )

                    }
                }

                override fun onDragSelected(viewHolder: RecyclerView.ViewHolder?) {
                    super.onDragSelected(viewHolder)
                    trackUiClick("资产_资产列表页", "排序_单个账户")
                }
            },
            imageView
        )
    )


    fun attachToRecyclerView(view: RecyclerView?) {
        dragHelper.attachToRecyclerView(view)
    }

    /**
     * Keeps a reference for later moves, then hands the list to the adapter and redraws every row.
     */
    fun setItems(list: List<Riche>?) {
        items = list
        adapter.setNewData(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Leaves out items and dragHelper, so only the constructor values are printed.
     */
    override fun toString(): String =
        "TouchHelper(adapter=$adapter, imageView=$imageView, callback=$callback)"
}

/** Whether the adapter's list holds this data index. */
private fun RichesAdapter.isMovable(index: Int): Boolean = index in data.indices

private fun RichesAdapter.swapItems(from: Int, to: Int) = java.util.Collections.swap(data, from, to)

/** The same move in the caller's own list (the adapter keeps a copy of it). */
private fun RichesAdapter.updateItems(items: List<Riche>?, from: Int, to: Int) {
    // A list that fails the cast is left untouched.
    @Suppress("UNCHECKED_CAST")
    val list = items as? MutableList<Riche> ?: return
    if (from in list.indices && to in list.indices) java.util.Collections.swap(list, from, to)
}
