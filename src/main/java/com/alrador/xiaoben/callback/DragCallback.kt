/*
 * Hooks that ImageDragCallback consults during a RecyclerView drag; by default every item can be
 * dragged and dropped over any other, so only onItemMoved, which receives each move, must be
 * implemented.
 */
package com.alrador.xiaoben.callback

import androidx.recyclerview.widget.RecyclerView

abstract class DragCallback {
    open fun canDrag(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Boolean = true

    open fun onDragSelected(viewHolder: RecyclerView.ViewHolder?) {}

    open fun onDragCleared(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}

    open fun canMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = true

    abstract fun onItemMoved(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int
    )
}
