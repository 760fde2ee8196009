/*
 * Drives long-press drag reordering in a RecyclerView through DragHelper, with swiping disabled,
 * asking the DragCallback whether items may be dragged or dropped and forwarding each move to it.
 * When dragImageView is given, it shows a bitmap snapshot of the dragged item. onSelectedChanged
 * captures and places the snapshot, onChildDraw moves it with the finger, and clearView hides it.
 * imageOffsetY holds the vertical distance between the RecyclerView and the image's parent from
 * selection until clearing.
 */
package com.alrador.xiaoben.callback

import android.graphics.Canvas
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.ui.widget.recyclerview.DragHelper
import com.alrador.xiaoben.utils.ImageUtils

class ImageDragCallback(
    var dragListener: DragCallback?,
    val dragImageView: ImageView? = null
) : DragHelper.ItemTouchHelperCallback() {

    /**
     * Passed as the drag direction flags in getMovementFlags; the swipe flags there are always 0.
     */
    private val dragFlags = 3
    /**
     * Window y of the RecyclerView minus window y of dragImageView's parent; it is 0 whenever no
     * snapshot is shown.
     */
    private var imageOffsetY = 0

    override fun canDropOverTarget(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = dragListener?.canMove(viewHolder, target) ?: false

    override fun onMoved(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y)
        // The listener hears about the move after DragHelper has handled it.
        dragListener?.onItemMoved(recyclerView, source, fromPos, target, toPos)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // 2 is the drag action state
        if (actionState != 2) return
        dragListener?.onDragSelected(viewHolder)
        val dragView = dragImageView ?: return
        runCatching {
            // Here itemView holds the RecyclerView, the parent of the dragged item's view.
            val itemView = (viewHolder?.itemView?.parent as RecyclerView?)
            val target = viewHolder?.itemView
            val itemCoords = IntArray(2)
            itemView?.getLocationInWindow(itemCoords)
            val parentCoords = IntArray(2)
            (dragView.parent as View).getLocationInWindow(parentCoords)
            // Example: a RecyclerView at window y 200 and an image parent at 50 give 150, which
            // places the image's top level with the RecyclerView's top.
            val offset = itemCoords[1] - parentCoords[1]
            imageOffsetY = offset
            dragView.translationY = offset.toFloat()
            dragView.visibility = View.VISIBLE
            dragView.setImageBitmap(ImageUtils.captureView(target))
        }.onFailure {
            it.printStackTrace()
            dragView.visibility = View.INVISIBLE
            imageOffsetY = 0
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        val dragView = dragImageView ?: return
        // Sums the item's top inside the RecyclerView, the drag offset and imageOffsetY. Example:
        // top 300, dY 40 and offset 150 put the image at 490 within its parent.
        dragView.translationY = viewHolder.itemView.top + dY + imageOffsetY.toFloat()
    }

    override fun onChildDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDrawOver(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = super.canDropOver(recyclerView, current, target)

    override fun chooseDropTarget(
        selected: RecyclerView.ViewHolder,
        dropTargets: List<RecyclerView.ViewHolder>,
        curX: Int,
        curY: Int
    ): RecyclerView.ViewHolder? = super.chooseDropTarget(selected, dropTargets, curX, curY)

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The listener is told first, then the image is hidden; this runs however the drag ended.
        dragListener?.onDragCleared(recyclerView, viewHolder)
        val dragView = dragImageView ?: return
        dragView.visibility = View.INVISIBLE
        imageOffsetY = 0
    }

    override fun getBoundingBoxMargin(): Int = super.getBoundingBoxMargin()

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.1f

    override fun isLongPressDragEnabled(): Boolean = true

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val old = dragListener
        // The haptic pulse is issued inside this query and ignores the system setting, so it fires
        // whenever the helper asks for flags on a draggable item. A missing listener, or canDrag
        // returning false, yields 0 flags, so the item cannot be dragged.
        return if (old != null && old.canDrag(recyclerView, viewHolder)) {
            viewHolder.itemView.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            DragHelper.ItemTouchHelperCallback.makeMovementFlags(dragFlags, 0)
        } else {
            DragHelper.ItemTouchHelperCallback.makeMovementFlags(0, 0)
        }
    }

    override fun getAnimationDuration(
        recyclerView: RecyclerView,
        animationType: Int,
        animateDx: Int,
        animateDy: Int,
        duration: Long
    ): Int = super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy, duration)
}
