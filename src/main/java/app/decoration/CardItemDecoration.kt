/*
 * Draws one white rounded background with an 18dp corner radius behind the visible data rows of a
 * BaseQuickAdapter list, and adds 15dp under the last data row. Both callbacks turn adapter
 * positions into data positions by subtracting the header count. They do nothing when the adapter
 * is another type or has no data.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.alrador.xiaoben.utils.DimensionUtils

class CardItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Shared by every onDraw call; only its color is set, once, in init.
     */
    private val backgroundPaint = Paint()

    init {
        backgroundPaint.color = Color.WHITE
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val context = parent.context ?: return

        val adapter = parent.adapter
        if (adapter !is BaseQuickAdapter<*, *>) {
            return
        }

        val size = adapter.dataSize
        if (size <= 0) {
            return
        }

        val position = parent.getChildAdapterPosition(view)
        if (position < 0) {
            return
        }

        // Header rows come before data, so with 2 headers adapter position 5 is data position 3;
        // headers get no offset.
        val dataPosition = position - adapter.headerLayoutCount
        if (dataPosition < 0) {
            return
        }

        if (dataPosition == adapter.dataSize - 1) {
            outRect.bottom = DimensionUtils.dpToPx(context, 15f)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val context = parent.context ?: return
        val child = parent.childCount
        if (child <= 0) {
            return
        }

        val adapter = parent.adapter
        if (adapter !is BaseQuickAdapter<*, *>) {
            return
        }

        val size = adapter.dataSize
        if (size <= 0) {
            return
        }

        val headerSize = adapter.headerLayoutCount

        val dp20 = DimensionUtils.dpToPx(context, 20f)
        val dp5 = DimensionUtils.dpToPx(context, 5f)

        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        // The first data child fixes left, right and top; after that only the last child moves
        // bottom, so the rectangle spans from the first to the last visible data row.
        var entered = false
        for (i in 0 until child) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position < 0) {
                return
            }

            val dataPosition = position - headerSize
            if (dataPosition < 0) {
                continue
            }

            val params = view.layoutParams as RecyclerView.LayoutParams

            if (!entered) {
                left = view.left - params.leftMargin
                right = view.right + params.rightMargin
                top = view.top - params.topMargin
                bottom = view.bottom + params.bottomMargin + dp5

                // Extends the card 20dp above the first visible row when its data position exceeds
                // the header count, e.g. data position 3 with 1 header.
                if (dataPosition > headerSize) {
                    top -= dp20
                }
                entered = true
            } else if (i == child - 1) {
                bottom = view.bottom + params.bottomMargin + dp5

                // Adds 20dp below the last visible row unless it is one of the final two data
                // rows; with 10 rows, data position 7 gets it and 8 does not.
                if (dataPosition < size - 2) {
                    bottom += dp20
                }
            }
        }

        val rectF = RectF()
        rectF.top = top.toFloat()
        rectF.left = left.toFloat()
        rectF.right = right.toFloat()
        rectF.bottom = bottom.toFloat()

        val dp18 = DimensionUtils.dpToPx(context, 18f).toFloat()
        canvas.drawRoundRect(rectF, dp18, dp18, backgroundPaint)
    }
}
