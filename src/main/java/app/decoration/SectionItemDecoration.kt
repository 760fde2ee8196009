/*
 * Works on a MineMenuAdapter whose items are cast to Menu and grouped by regionType.
 * getItemOffsets reserves the gaps between groups and 18dp under the final row. onDraw walks the
 * visible children, closes a block each time the type changes, and then draws the block still open
 * by scanning the adapter data. Each block's height is its row count times one recorded child
 * height, and dividers are inset 15dp from each side.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.MineMenuAdapter
import com.alrador.xiaoben.entity.other.Menu
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * Groups consecutive Menu rows with equal regionType into white rounded blocks 10dp
 * apart, with divider lines between the rows of a block.
 */
class SectionItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val context = view.context
        val adapter = parent.adapter
        if (adapter !is MineMenuAdapter) {
            return
        }

        val item = adapter.getItem(position)

        if (position >= 1) {
            // The 10dp top gap appears only where regionType differs from the row above.
            if ((item as Menu).regionType != (adapter.getItem(position - 1) as Menu).regionType) {
                outRect.top = DimensionUtils.dpToPx(context, 10f)
            }
        }

        // Compared with dataSize, so the 18dp goes under the last data row.
        if (position == adapter.dataSize - 1) {
            outRect.bottom = DimensionUtils.dpToPx(context, 18f)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val size = parent.childCount
        if (size <= 0) {
            return
        }

        val context = parent.context ?: return
        val adapter = parent.adapter
        val paint = Paint()

        if (adapter !is MineMenuAdapter) {
            return
        }

        paint.strokeWidth = DimensionUtils.dpToPx(context, 1f).toFloat()
        paint.isAntiAlias = true

        val whiteColor = ContextCompat.getColor(context, R.color.white)
        paint.color = whiteColor
        val dividerColor = ContextCompat.getColor(context, R.color.color_e)

        var regionType: Int
        // A value of -1 means no block has started yet; preDecorationTopEdge and
        // preDecorationPosition hold the top edge and first adapter position of the block still
        // open.
        var preRegionType = -1
        var preDecorationTopEdge = 0f
        var preDecorationPosition = 0
        var recordViewHeight = 0f

        val dp18 = DimensionUtils.dpToPx(context, 18f).toFloat()
        val dp10 = DimensionUtils.dpToPx(context, 10f)
        val dp15 = DimensionUtils.dpToPx(context, 15f)

        val rectF = RectF()

        rectF.left = parent.paddingLeft.toFloat()
        rectF.right = parent.width.toFloat() - parent.paddingRight

        //  按区间绘制背景和分割线
        for (i in 0 until size) {
            val view = parent.getChildAt(i)

            // The first child's height is reused as the step for every row below.
            if (recordViewHeight <= 0) {
                recordViewHeight = view.height.toFloat()
            }

            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            rectF.left = parent.paddingLeft.toFloat()
            rectF.right = parent.width.toFloat() - parent.paddingRight

            val item = adapter.getItem(position)
            regionType = (item as Menu).regionType

            // For the first visible child, finds where its block begins: first visible position 4,
            // with position 3 of the same type, gives start position 3 and a top edge one row
            // height plus 10dp above position 4.
            if (preRegionType == -1) {

                if (position > 0) {
                    val before = adapter.getItem(position - 1)
                    if ((before as Menu).regionType != regionType) {
                        preDecorationTopEdge = (view.top.toFloat() - dp10)
                        preDecorationPosition = position
                    } else {
                        preDecorationTopEdge =
                            (view.top.toFloat() - dp10 - recordViewHeight)
                        preDecorationPosition = position - 1
                    }
                } else if (position == 0) {
                    preDecorationTopEdge = view.top.toFloat() - dp10
                    preDecorationPosition = 0
                }
            }

            // A type change closes the open block, which covers position minus
            // preDecorationPosition rows: entering at 4 with start 3 draws one row, while starting
            // fresh at 4 draws a zero-height rectangle.
            if (preRegionType != regionType) {
                paint.color = whiteColor
                rectF.top = (preDecorationTopEdge)
                rectF.bottom =
                    (preDecorationTopEdge + view.height.toFloat() * (position - preDecorationPosition))
                c.drawRoundRect(rectF, dp18, dp18, paint)

                paint.color = dividerColor
                // Lines fall on the row boundaries inside the block, one fewer than its row count.
                for (j in 1 until (position - preDecorationPosition)) {
                    var j1 = (preDecorationTopEdge + j * recordViewHeight)
                    c.drawLine(
                        rectF.left + dp15, j1,
                        rectF.right - dp15, j1, paint
                    )
                }

                // 下一个区间的起始位置
                preDecorationTopEdge = (rectF.bottom + dp10)
                preDecorationPosition = position

                preRegionType = regionType
            }
        }

        //  最后个区间绘制
        val dataSize = adapter.dataSize
        // The block still open after the child loop is drawn here by scanning the adapter forward
        // from its start to the next type change or the last item.
        loop@ for (i in preDecorationPosition until dataSize) {
            val item = adapter.getItem(i)
            regionType = (item as Menu).regionType
            if (preRegionType != regionType || i == dataSize - 1) {
                paint.color = whiteColor

                rectF.top = (preDecorationTopEdge)
                val count =
                    if (i == dataSize - 1) (dataSize - preDecorationPosition) else (i - preDecorationPosition)
                rectF.bottom = (preDecorationTopEdge + recordViewHeight * count)
                c.drawRoundRect(rectF, dp18, dp18, paint)

                paint.color = dividerColor
                for (j1 in 1 until count) {
                    val j = (preDecorationTopEdge + j1 * recordViewHeight)
                    c.drawLine(
                        rectF.left + dp15, j,
                        rectF.right - dp15, j, paint
                    )
                }

                // Stops after the first block closed here.
                break@loop
            }
        }
    }
}
