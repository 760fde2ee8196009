/*
 * A custom View that draws one rounded cell per item, a polyline of item amounts across the cells,
 * and date labels under them, and lets the user pick a cell by tapping or by dragging sideways.
 * setData copies the list, finds the extreme amounts and a starting selection, tells the listener,
 * then asks for a redraw. onDraw runs drawLabels before drawLine because drawLabels computes
 * cellWidth, which drawLine and selectAt then reuse. Touch events map an x coordinate back to a
 * cell using the same layout: a 12dp margin and a 2dp gap between cells.
 */
package com.alrador.xiaoben.ui.widget.statistics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import app.chart.model.PeriodFilter
import listener.PointSelectListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils
import kotlin.math.abs
import kotlin.math.floor

class LineChart : View {
    private val paint: Paint = Paint()
    private val items: MutableList<PeriodFilter> = ArrayList()

    private var chartMode = 0  //类型
    /**
     * Fixed at 85dp, the same height as the background cells; both y formulas in drawLine scale
     * against it.
     */
    private var chartHeight = dpToPx(85f) //图表高度
    /**
     * Stays 0 until the first drawLabels pass, so a touch before the first draw splits x only by
     * the 2dp gap.
     */
    private var cellWidth = 0f

    private var granularity = 0 //0=日 1=月 2=年
    var mTimePattern = 0 //0=年月日 1=年月 2=年
    private var selectedIndex = 0 //选中的下标
    /**
     * The tiny non-zero start keeps amount / maxValue and amount / minValue from dividing by zero
     * when every amount is zero; setData resets these to ±0.001.
     */
    private var maxValue = 0.0001 //最大值
    private var minValue = -0.0001 //最小值

    private var touchSlop: Int
    var lastX: Float = 0f
    var lastY: Float = 0f

    var isMove: Boolean = false

    private var listener: PointSelectListener? = null


    private fun dpToPx(dp: Float): Float {
        return DimensionUtils.dpToPxFloat(context, dp)
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.paint.isAntiAlias = true
        this.paint.style = Paint.Style.FILL
        this.paint.strokeCap = Paint.Cap.SQUARE

        val configuration = ViewConfiguration.get(this.context)
        this.touchSlop = configuration.scaledTouchSlop
    }

    /**
     * Null or empty data changes nothing, keeping the old items and listener. The selection lands
     * on the largest magnitude. In mode 3 with amounts [5, -8, 3]: 5 sets max=5 and selects 0; -8
     * sets min=-8 and, since 5 < 8, selects 1; 3 changes nothing, so index 1 is selected.
     */
    fun setData(data: List<PeriodFilter>?, chartMode: Int, granularity: Int, listener: PointSelectListener? = null): LineChart {
        if (!data.isNullOrEmpty()) {
            this.listener = listener
            items.clear()
            maxValue = 0.001
            minValue = -0.001
            selectedIndex = 0
            this.chartMode = chartMode
            //首先判断是否是空
            if (!data.isNullOrEmpty()) {
                items.addAll(data)
            }

            this.granularity = granularity
            var index = 0
            var startMillis = 0L
            var endMillis = 0L
            items.forEach { item ->
                if (index == 0) {
                    startMillis = item.startMillis
                }
                if (index == items.size - 1) {
                    endMillis = item.endMillis
                }
                //获取最值
                if (this.chartMode == 3) {
                    if (item.amount > maxValue) {
                        maxValue = item.amount
                        if (maxValue > abs(minValue)) {
                            selectedIndex = index
                        }
                    } else if (item.amount < minValue) {
                        minValue = item.amount
                        if (maxValue < abs(minValue)) {
                            selectedIndex = index
                        }
                    }
                } else {
                    if (abs(item.amount) > maxValue) {
                        maxValue = abs(item.amount)
                        selectedIndex = index
                    }
                }
                // A flagged item wins only while selectedIndex is still 0, meaning the extreme was
                // the first item or no amount beat the initial range.
                if (item.selected) {
                    if (selectedIndex == 0) {
                        selectedIndex = index
                    }
                }
                index++
            }

            // The listener is called synchronously with the chosen item before the view is
            // invalidated.
            this.listener?.onPointSelected(items[selectedIndex])

            //获取图表的level
            this.mTimePattern = DateUtil.getLevelBetween(startMillis, endMillis)
            invalidate()
        }

        return this
    }

    private fun drawLabels(canvas: Canvas) {
        if (items.size <= 0) {
            return
        }

        // Width minus the two 12dp side margins, minus the 2dp gaps between cells, shared evenly;
        // e.g. 300dp wide with 10 items gives (300 - 24 - 18) / 10 = 25.8dp.
        cellWidth = (measuredWidth - dpToPx(24f) - dpToPx(2f) * (items.size - 1)) / items.size
        paint.style = Paint.Style.FILL
        for ((index, item) in items.withIndex()) {
            val position = index + 1
            val offset = dpToPx(12f) + cellWidth * index + dpToPx(2f) * index

            //表格+文字
            if (granularity == 2 && (index == 0 || index == items.size - 1) || granularity != 2 && (if (index == 0) 0 else position) % (if (granularity == 0) 5 else 1) == 0) {
                paint.color = ContextCompat.getColor(context, R.color.color_b5b5b8)
                paint.textSize = dpToPx(11f)
                paint.typeface = Typeface.DEFAULT_BOLD

                val xValue = when (granularity) {
                    0 -> DateUtil.formatMillis(item.startMillis, "dd")
                    1 -> DateUtil.formatMillis(item.startMillis, "MM")
                    else -> when (mTimePattern) {
                        0 -> DateUtil.formatMillis(item.startMillis, "yyyy.MM.dd")
                        1 -> DateUtil.formatMillis(item.startMillis, "yyyy.MM")
                        else -> DateUtil.formatMillis(item.startMillis, "yyyy")
                    }
                } ?: ""

                //处理X轴的文字
                val xTextWidth = paint.measureText(xValue)
                val rect = Rect()
                paint.getTextBounds(xValue, 0, xValue.length, rect)
                val xTextHeight = rect.height()
                // Text wider than its cell is left-aligned at the cell start, except the last
                // label, which is right-aligned to the cell's right edge so it stays inside the
                // view; otherwise it is centred.
                val textX = if (cellWidth < xTextWidth) {
                    //覆盖不住
                    if (index == items.size - 1) offset - xTextWidth + cellWidth else offset
                } else {
                    offset + cellWidth / 2 - xTextWidth / 2
                }
                // The baseline sits the text's height below 93dp, which puts the label under the
                // 85dp cells.
                canvas.drawText(xValue, textX, xTextHeight + dpToPx(93f), paint)
            }


            //底部的背景
            if (index == selectedIndex) {
                paint.color = ContextCompat.getColor(context, R.color.color_fff66b)
            } else {
                paint.color = ContextCompat.getColor(context, R.color.color_f4)
            }
            paint.style = Paint.Style.FILL
            val layerRect = RectF(offset, 0f, offset + cellWidth, dpToPx(85f))
            canvas.drawRoundRect(layerRect, dpToPx(4f), dpToPx(4f), paint)
            paint.alpha = 255
        }
    }

    private fun drawLine(canvas: Canvas) {
        if (items.size <= 0) {
            return
        }

        //折线
        val linePath = Path()
        for ((index, item) in items.withIndex()) {
            val xValue = cellWidth / 2 + cellWidth * index + dpToPx(2f) * index + dpToPx(12f)
            // In mode 3 the zero line is at chartHeight - 40dp. Positive amounts rise by amount /
            // maxValue of (chartHeight / 2 - 8dp); negative amounts fall, because amount /
            // minValue is positive. Otherwise the base is chartHeight - 2dp and magnitudes rise up
            // to chartHeight - 8dp, so with 85dp an amount equal to maxValue lands at 83 - 77 =
            // 6dp.
            val yValue: Double = if (chartMode == 3) {//正负
                //获取0 点的位置
                if (item.amount > 0) {
                    ((chartHeight - dpToPx(40f)) - item.amount / maxValue * (chartHeight / 2 - dpToPx(8f))).toDouble()
                } else {
                    ((chartHeight - dpToPx(40f)) + item.amount / minValue * (chartHeight / 2 - dpToPx(8f))).toDouble()
                }
            } else {
                (chartHeight - dpToPx(2f)) - abs(item.amount) / maxValue * (chartHeight - dpToPx(8f))
            }
            if (index == 0) {
                linePath.moveTo(xValue, yValue.toFloat())
            } else {
                linePath.lineTo(xValue, yValue.toFloat())
            }
        }
        paint.style = Paint.Style.STROKE
        // This clears anti-aliasing on the shared paint, and nothing in drawLabels sets it back,
        // so later passes draw their text with it off too.
        paint.isAntiAlias = false
        paint.color = ContextCompat.getColor(context, R.color.color_ffa22e)
        paint.strokeWidth = dpToPx(2f)
        canvas.drawPath(linePath, paint)

        //点
        for ((index, filter) in items.withIndex()) {
            val xValue = cellWidth / 2 + cellWidth * index + dpToPx(2f) * index + dpToPx(12f)
            val yValue = if (chartMode == 3) {//正负
                //获取0 点的位置
                if (filter.amount > 0) {
                    ((chartHeight - dpToPx(40f)) - filter.amount / maxValue * (chartHeight / 2 - dpToPx(8f))).toDouble()
                } else {
                    ((chartHeight - dpToPx(40f)) + filter.amount / minValue * (chartHeight / 2 - dpToPx(8f))).toDouble()
                }
            } else {
                (chartHeight - dpToPx(2f)) - abs(filter.amount) / maxValue * (chartHeight - dpToPx(8f))
            }
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, passed as the outer ring colour.
            drawPoint(canvas, ContextCompat.getColor(context, R.color.color_ffa22e), -0x1, xValue, yValue.toFloat())
        }

    }

    //画点
    private fun drawPoint(canvas: Canvas, color: Int, c: Int, x: Float, y: Float) {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = c
        canvas.drawCircle(x, y, dpToPx(4f), paint)
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawCircle(x, y, dpToPx(3f), paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLabels(canvas)
        drawLine(canvas)
    }

    /**
     * Returning true claims every gesture. A drag starts once horizontal travel exceeds vertical
     * travel and reaches touchSlop; from then on the parent is told not to intercept and the
     * selection follows the finger. On release, the gesture counts as a tap only if it moved less
     * than touchSlop on both axes.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val eventX = event.x
            val eventY = event.y
            if (event.action == MotionEvent.ACTION_DOWN) {
                lastX = eventX
                lastY = eventY
                isMove = false
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                if (!isMove && abs(lastX - eventX) > abs(lastY - eventY) && abs(lastX - eventX) >= touchSlop) {
                    isMove = true
                }

                if (isMove) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    selectAt(eventX)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                isMove = false
                if (abs(lastY - eventY) < touchSlop && abs(lastX - eventX) < touchSlop) {
                    selectAt(eventX)
                }
            }
        }
        return true
    }

    //选中
    private fun selectAt(x: Float) {
        //在算X坐标有几个叫x+1
        val index = floor((x - dpToPx(12f)) / (cellWidth + dpToPx(2f))).toInt() + 1
        // The index is 1-based and the 12dp margin is subtracted first. Repeating the current cell
        // neither notifies nor redraws.
        if (index > 0 && index <= items.size && index != selectedIndex + 1) {
            this.selectedIndex = index - 1
            listener?.onPointSelected(items[this.selectedIndex])
            invalidate()
        }
    }

}
