/*
 * Draws a donut chart of PieEntry shares, with leader-line labels around the ring and the selected
 * entry's label and rounded money amount in the hole, and lets a tap or drag pick the selected
 * slice. setPieList stores the entries, selects the first item and requests a redraw. onDraw
 * paints a grey ring, then each unselected slice while recording one touch Region per item, and
 * calls drawLabel for shares of at least 10% (drawLabel asks labelRatio where along the slice to
 * anchor). It then paints the selected slice last, larger and glowing, followed by the centre
 * text. onTouchEvent hit-tests the regions from the most recent draw, and all drawing shares one
 * Paint whose style, colour, size, alignment and shadow carry over from step to step, so the order
 * of steps matters.
 */
package com.alrador.xiaoben.ui.widget.statistics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.formatRoundedMoney
import app.chart.model.PieEntry
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin

/**
 * Angles follow Canvas arcs: degrees clockwise from the positive x axis, so 90 is straight down
 * and 270 straight up; slices are laid out clockwise from 90, and the running angle grows past
 * 360.
 */
class PieChart @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Square around the centre with half-side innerRadius + 6 dp, rebuilt in every non-empty
     * onDraw; unselected slices use it as their inner arc, and the selected slice shrinks it by 6
     * dp to innerRadius.
     */
    private var chartRect: RectF? = null
    /**
     * Set in every non-empty onDraw and used as the inner arc of the white outline around the
     * selected slice.
     */
    private var innerRect: RectF? = null

    private var downX = 0f
    private var downY = 0f
    private var isDragging: Boolean = false
    /**
     * Index into pieItems of the highlighted slice; 0 by default and after setPieList, otherwise
     * changed only by touch handling. The centre text is drawn only while it lies in 0 until the
     * item count.
     */
    private var selectedIndex: Int = 0

    private var paint = Paint()
    /**
     * Colours are picked by item position; items from index 11 on all use R.color.color_c0.
     */
    private var sliceColors: List<Int> = listOf(
        "#FFA22E".toColorInt(),
        "#FEED55".toColorInt(),
        "#A1E87E".toColorInt(),
        "#5AE3CA".toColorInt(),
        "#5CDCF0".toColorInt(),
        "#9FDAFF".toColorInt(),
        "#9FB3FF".toColorInt(),
        "#D19FFF".toColorInt(),
        "#FF847A".toColorInt(),
        "#FF6969".toColorInt(),
        "#FF822E".toColorInt(),
    )

    /**
     * The dp fields below are converted once, at construction, with this view's context.
     */
    private fun dpToPx(value: Float): Float = DimensionUtils.dpToPxFloat(context, value)

    private val outerRadius = dpToPx(91f) // 外环半径
    /**
     * Outer edge of every unselected slice (84 dp, against 91 dp for the selected one) and the
     * radius from which re-anchored labels start.
     */
    private var labelRadius = dpToPx(84f) // 外环半径
    private var innerRadius = dpToPx(34f) // 内环半径
    /**
     * Empty until setPieList; an empty list makes onDraw show the empty-state image and text
     * instead of a chart.
     */
    private var pieItems: List<PieEntry> = ArrayList()
    /**
     * In raw pixels, not dp: pushes each label anchor out along both axes, shrinks innerRect, and
     * is the stroke width of the white outline around the selected slice.
     */
    private val labelGap = 8f
    /**
     * Rebuilt on each draw so index i is the hit area of item i: unselected slices add theirs in
     * order, zero-share items add an empty Region, and the selected slice's region is inserted at
     * its index after the loop.
     */
    private var touchRegions: MutableList<Region> = ArrayList()
    /**
     * Start of the first slice: 90 degrees, the bottom of the ring.
     */
    private val startAngle = 90f
    private var arcPath = Path()
    /**
     * "#.#" keeps at most one decimal and drops a trailing zero, so a share of 0.25 prints as 25
     * and 0.1234 as 12.3.
     */
    private val percentFormat = DecimalFormat("#.#")

    private val elbowLength = dpToPx(4f)         // 第一条线（从圆到点）的长度
    private val horizontalGap = 7f             // 第二段（从点横向到文本）
    private val verticalGap = 14f                // 第二段（从点竖向到文本）

    /**
     * Gap in dp between the outer radius and the label anchor, before labelGap is added.
     */
    private val lineOffset = dpToPx(2f)

    /**
     * Label text baseline sits this many raw pixels above the horizontal leader line.
     */
    private var baselineOffset = 15f

    /**
     * Finger travel that onTouchEvent treats as a drag rather than a tap.
     */
    private var touchSlop: Int

    init {
        // Shadow layers on non-text drawing, used for the selected slice's glow, are only rendered
        // by hardware acceleration on newer Android versions; a software layer renders them on all
        // of them.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        paint.apply {
            isAntiAlias = true
            strokeWidth = 2f
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.SQUARE
            textSize = dpToPx(12f)
        }

        touchSlop = ViewConfiguration.get(this.context).scaledTouchSlop
    }

    /**
     * Draws one slice's label: a small ring at an anchor just outside the slice, a sloped segment,
     * a level line out to 15 dp from the left or right edge, and the label followed by its
     * percentage above that line. The anchor angle comes from labelRatio, and the quadrant of that
     * angle decides the side and whether the lines rise or fall. A few cases for items 1 and 2
     * re-anchor the label when the previous item's sweep is under 50 degrees.
     */
    private fun drawLabel(
        canvas: Canvas,
        color: Int,
        entry: PieEntry,
        startAngle: Float,
        angle: Float,
        cosL: Float,
        sinL: Float,
        lastStartAngle: Float,
        lastAngle: Float,
        index: Int
    ) {
        paint.style = Paint.Style.FILL
        val labelRatio = labelRatio(
            startAngle,
            angle,
            index,
        )

        var fixStartX: Float
        var fixStartY: Float
        // Example: a slice from 100 to 140 degrees with ratio 0.5 gets labelAngle 120, in the
        // bottom-left quadrant.
        var labelAngle = startAngle + angle * labelRatio

        // Angles from 270 to 272 would fall in quadrant 0 (top right); moving them to 269 puts a
        // label at the very top into quadrant 3, on the left side.
        if (labelAngle <= 272f && labelAngle >= 270f) {
            labelAngle = 269f
        }

        val labelAngleDouble = labelAngle.toDouble()
        val labelCosL = cos(Math.toRadians(labelAngleDouble)).toFloat()
        val labelSinL = sin(Math.toRadians(labelAngleDouble)).toFloat()
        // Anchor point outerRadius + lineOffset from the centre along labelAngle; each quadrant
        // branch then moves it labelGap further out on both axes.
        var startX = labelCosL * (outerRadius + lineOffset) + measuredWidth / 2f
        var startY = labelSinL * (outerRadius + lineOffset) + measuredHeight / 2f

        paint.color = color
        var endX: Float
        var endY: Float
        var lineEndX: Float

        // Quadrant from the running angle, which may exceed 360: 270–359 gives 0 (top right),
        // 360–449 gives 1 (bottom right), 90–179 gives 2 (bottom left), 180–269 gives 3 (top
        // left). For 300, (90 + 300) / 90 = 4 and 4 % 4 = 0.
        val relativeX = (90 + labelAngle).toInt() / 90 % 4

        // cosL and sinL come from atan(verticalGap / horizontalGap), so the end point lies
        // elbowLength from the anchor at a slope of two pixels down or up per pixel across, the
        // same slope as the following segment.
        val dx = elbowLength * cosL
        val dy = elbowLength * sinL

        when (relativeX) {
            0 -> {
                // 右上
                startX += labelGap
                startY -= labelGap

                endX = startX + dx
                endY = startY - dy

                lineEndX = endX + horizontalGap
                fixStartY = endY - verticalGap
                // Right-side labels end 15 dp from the right edge and are right-aligned there.
                fixStartX = measuredWidth - dpToPx(15f)

                paint.textAlign = Paint.Align.RIGHT
            }

            1 -> {
                // 右下
                startX += labelGap
                startY += labelGap

                endX = startX + dx
                endY = startY + dy

                lineEndX = endX + horizontalGap
                fixStartY = endY + verticalGap
                fixStartX = measuredWidth - dpToPx(15f)

                paint.textAlign = Paint.Align.RIGHT
            }

            2 -> {
                // 左下

                if ((labelAngle <= 125f && labelAngle >= 90f) && lastAngle < 50f && index == 1) {
                    // 90~125度且前一扇区较小时，按扇区内的固定比例重新定位标签起点
                    val fixAngle =
                        startAngle + angle * if (labelAngle in 120f..125f) 0.2f else 0.5f

                    // Re-anchored on labelRadius rather than outerRadius and routed to the right
                    // edge. Example: item 0 covers 90–100 degrees and item 1 spans 100–140 with
                    // labelAngle 120, so fixAngle = 100 + 40 × 0.2 = 108.
                    val fixCosL = cos(Math.toRadians(fixAngle.toDouble())).toFloat()
                    val fixSinL = sin(Math.toRadians(fixAngle.toDouble())).toFloat()
                    val fixStartX0 = (labelRadius + lineOffset) * fixCosL + measuredWidth / 2f
                    val fixStartY0 = (labelRadius + lineOffset) * fixSinL + measuredHeight / 2f

                    startX = fixStartX0 + labelGap
                    startY = fixStartY0 + labelGap
                    endX = startX + dx
                    endY = startY + dy
                    lineEndX = endX + horizontalGap
                    fixStartY = endY + verticalGap
                    fixStartX = measuredWidth - dpToPx(15f)

                    paint.textAlign = Paint.Align.RIGHT
                } else if ((labelAngle <= 180f && labelAngle >= 135f) && lastAngle < 50f && index == 2) {
                    // 135~180度且前一扇区较小时，从扇区终点引出标签
                    val fixAngle =
                        startAngle + angle
                    // Anchored at the slice's end angle on labelRadius; the lines then climb up
                    // and out to the left edge instead of falling.
                    val fixCosL = cos(Math.toRadians(fixAngle.toDouble())).toFloat()
                    val fixSinL = sin(Math.toRadians(fixAngle.toDouble())).toFloat()
                    val fixStartX0 = (labelRadius + lineOffset) * fixCosL + measuredWidth / 2f
                    val fixStartY0 = (labelRadius + lineOffset) * fixSinL + measuredHeight / 2f

                    startX = fixStartX0 - labelGap
                    startY = fixStartY0 - labelGap
                    endX = startX - dx
                    endY = startY - dy
                    lineEndX = endX - horizontalGap
                    fixStartY = endY - verticalGap
                    fixStartX = dpToPx(15f)

                    paint.textAlign = Paint.Align.LEFT
                } else {
                    startX -= labelGap
                    startY += labelGap

                    endX = startX - dx
                    endY = startY + dy

                    lineEndX = endX - horizontalGap
                    fixStartY = endY + verticalGap
                    fixStartX = dpToPx(15f)

                    paint.textAlign = Paint.Align.LEFT
                }
            }

            3 -> {
                // 左上
                if (labelAngle in 240f..270f && lastAngle < 50f && index == 2) {
                    // 240~270度且前一扇区较小时，按扇区内的固定比例重新定位标签起点
                    val fixAngle =
                        startAngle + angle * if (labelAngle in 240f..245f) 0.8f else 0.5f

                    // With ratio 0.8 for labels at 240–245 degrees and 0.5 otherwise, the anchor
                    // moves within the slice and the lines go up to the right edge rather than the
                    // left.
                    val fixCosL = cos(Math.toRadians(fixAngle.toDouble())).toFloat()
                    val fixSinL = sin(Math.toRadians(fixAngle.toDouble())).toFloat()
                    val fixStartX0 = (labelRadius + lineOffset) * fixCosL + measuredWidth / 2f
                    val fixStartY0 = (labelRadius + lineOffset) * fixSinL + measuredHeight / 2f

                    startX = fixStartX0 + labelGap
                    startY = fixStartY0 - labelGap

                    endX = startX + dx
                    endY = startY - dy

                    lineEndX = endX + horizontalGap
                    fixStartY = endY - verticalGap
                    fixStartX = measuredWidth - dpToPx(15f)

                    paint.textAlign = Paint.Align.RIGHT
                } else if (labelAngle in 180f..225f && angle < 15f && index == 1) {
                    // 180~225度且本扇区较小时，从扇区起点引出标签
                    val fixCosL = cos(Math.toRadians(startAngle.toDouble())).toFloat()
                    // Anchored at the slice's start angle on labelRadius and routed down to the
                    // left edge.
                    val fixSinL = sin(Math.toRadians(startAngle.toDouble())).toFloat()
                    val fixStartX0 = (labelRadius + lineOffset) * fixCosL + measuredWidth / 2f
                    val fixStartY0 = (labelRadius + lineOffset) * fixSinL + measuredHeight / 2f

                    startX = fixStartX0 - labelGap
                    startY = fixStartY0 + labelGap

                    endX = startX - dx
                    endY = startY + dy

                    lineEndX = endX - horizontalGap
                    fixStartY = endY + verticalGap
                    fixStartX = dpToPx(15f)

                    paint.textAlign = Paint.Align.LEFT
                } else {
                    startX -= labelGap
                    startY -= labelGap

                    endX = startX - dx
                    endY = startY - dy

                    lineEndX = endX - horizontalGap
                    fixStartY = endY - verticalGap
                    fixStartX = dpToPx(15f)

                    paint.textAlign = Paint.Align.LEFT
                }
            }

            else -> {
                endY = 0f
                lineEndX = 0f
                endX = lineEndX
                fixStartY = endY
                fixStartX = 0f
            }
        }

        // The anchor is drawn as a hollow ring of radius elbowLength − 2 dp, that is 2 dp, with a
        // 2 dp stroke; both lines keep that stroke width.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dpToPx(2f)

        canvas.drawCircle(startX, startY, elbowLength - dpToPx(2f), paint)
        paint.style = Paint.Style.FILL

        // The sloped segment ends horizontalGap across and verticalGap up or down from the end
        // point; the second line runs level from there to fixStartX near the view edge.
        canvas.drawLine(endX, endY, lineEndX, fixStartY, paint)
        canvas.drawLine(lineEndX, fixStartY, fixStartX, fixStartY, paint)

        // Bold stays set on the shared paint after this call, so once any label has been drawn the
        // centre name in onDraw is bold too.
        paint.color = ContextCompat.getColor(context, R.color.color_98)
        paint.typeface = Typeface.DEFAULT_BOLD
        // The trailing space separates the label from the percentage drawn right after it.
        val labelText = "${entry.label} "
        val valueText =
            "${percentFormat.format(entry.percentage * 100)}%"
        // The text must fit between the sloped segment and the edge, less 4 dp; the size
        // fitTextSize returns is treated as dp.
        val totalWidth = Math.abs(fixStartX - endX) - dpToPx(4f)
        val textSizeSp = DimensionUtils.fitTextSize(
            context,
            labelText + valueText,
            totalWidth,
            13,
            6
        )
        paint.textSize = dpToPx(
            textSizeSp
        )
        var textStartX = fixStartX
        // With RIGHT alignment each string ends at its x: the label ends at fixStartX minus the
        // percentage width, and the percentage ends at fixStartX, so the pair reads in order and
        // finishes at the edge. A 30 px percentage puts the label's end 30 px left of fixStartX.
        if (paint.textAlign == Paint.Align.RIGHT) {
            val textWidth =
                paint.measureText(valueText)
            textStartX -= textWidth
            // 绘制name
            canvas.drawText(
                labelText,
                textStartX,
                fixStartY - baselineOffset,
                paint
            )
            // 绘制value
            paint.color = Color.BLACK
            canvas.drawText(
                valueText,
                textStartX + textWidth,
                fixStartY - baselineOffset,
                paint
            )
        } else {
            // With LEFT alignment the label starts at fixStartX near the left edge, and the
            // percentage starts where the label's measured width ends.
            val textWidth = paint.measureText(labelText)
            canvas.drawText(
                labelText,
                textStartX,
                fixStartY - baselineOffset,
                paint
            )
            paint.color = Color.BLACK
            canvas.drawText(
                valueText,
                textStartX + textWidth,
                fixStartY - baselineOffset,
                paint
            )
        }
    }

    /**
     * Returns the fraction of the slice's sweep, from 0 to 0.9, at which its label is anchored: at
     * or near the start for 0 to 0.3, the middle for 0.5, near the end for 0.7 and 0.9.
     */
    private fun labelRatio(
        startAngle: Float,
        angle: Float,
        index: Int,
    ): Float {
        val labelRatio: Float

        val endAngle = startAngle + angle

        // Holds the slice's middle angle; the cases below test which sector it falls in.
        val angleRatio = startAngle + angle * 0.5f

        // 再来对角度所占比例做下优化
        if (angle <= 30 && index == 2) {
            labelRatio = 0.9f

        } else if (angle <= 30 && index == 1) {
            labelRatio = 0.1f

        } else if (angleRatio.toDouble() in 135.0..225.0) {
            // leftValue is how far past the bottom (90) the slice starts and rightValue how far
            // its end is short of the top (270). Example: a slice from 200 to 240 has leftValue
            // 110 and rightValue 30, so the ratio is 0.7 unless it is item 1.
            val leftValue = startAngle - 90f
            val rightValue = 270f - endAngle

            // leftValue ≤ 0 means the slice starts at the bottom, as the first slice does; for 90
            // to 240, 0 > 30 is false, so the ratio is 0.3 and the anchor sits at 135.
            labelRatio = if (leftValue <= 0) {
                if (abs(leftValue) > rightValue) {
                    0.7f
                } else {
                    0.3f
                }
            } else {
                if (leftValue > rightValue && index != 1) {
                    0.7f
                } else {
                    0.3f
                }
            }
        } else {
            // Middle angles from -45 to 45 compare how far the start is past -90 with the end's
            // distance from 90. Other middle angles anchor at the middle when the sweep exceeds 30
            // degrees, so 300 to 360 gets 0.5; narrower sweeps go near the end (0.9) for item 2
            // and to the exact start otherwise.
            if (angleRatio.toDouble() in -90.0 / 2..90.0 / 2) {
                if (startAngle + 90 > abs(90 - endAngle)) {
                    labelRatio = 0.7f
                } else {
                    labelRatio = 0.3f
                }
            } else {
                if (angle <= 30) {
                    if (index == 2) {
                        labelRatio = 0.9f
                    } else {
                        labelRatio = 0f
                    }
                } else {
                    labelRatio = 0.5f
                }
            }
        }

        return labelRatio
    }

    /**
     * Returns this so that calls can be chained; touch regions stay as they were after the
     * previous draw until the redraw runs.
     */
    fun setPieList(pieList: List<PieEntry>): PieChart {
        pieItems = pieList
        selectedIndex = 0
        invalidate()
        return this
    }

    /**
     * Height from ascent to descent of the shared paint's font, at whatever text size the last
     * drawing step left on it.
     */
    fun getFontHeight(): Float {
        val fm = paint.fontMetrics
        return fm.descent - fm.ascent
    }

    /**
     * Lays out everything around the view's centre on every call: unselected slices and their
     * labels first, then the selected slice on top with its glow and white outline, then the
     * centre text, refilling the touch regions along the way.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no entries, draws the empty-state image centred horizontally 68 dp from the top and
        // the tip text centred with its baseline at 190 dp, then returns.
        if (pieItems.isEmpty()) {
            ContextCompat.getDrawable(context, R.mipmap.ic_data_list_empty)?.run {
                val w = this.intrinsicWidth
                val h = this.intrinsicHeight
                val l = (width - w) / 2
                val t = dpToPx(68f).toInt()
                this.setBounds(l, t, l + w, t + h)
                this.draw(canvas)
            }

            val tip = context.getString(R.string.string_pie_chart_empty)
            paint.color = ContextCompat.getColor(context, R.color.color_98)
            val textWidth = paint.measureText(tip)

            canvas.drawText(tip, (width - textWidth) / 2f, dpToPx(190f), paint)
            return
        }

        val cx = measuredWidth / 2f
        val cy = measuredHeight / 2f

        val rect1 = RectF(
            cx - innerRadius - dpToPx(6f),
            cy - innerRadius - dpToPx(6f),
            cx + innerRadius + dpToPx(6f),
            cy + innerRadius + dpToPx(6f),
        )
        chartRect = rect1

        innerRect = RectF(
            cx - innerRadius + labelGap / 2f, cy - innerRadius + labelGap / 2f,
            cx + innerRadius - labelGap, cy + innerRadius - labelGap,
        )

        paint.style = Paint.Style.STROKE
        paint.clearShadowLayer()
        // A stroke as wide as outerRadius − innerRadius on a circle of their mean radius fills the
        // whole band: with 91 and 34 dp, a 57 dp stroke at 62.5 dp covers 34 to 91 dp. The grey
        // shows wherever no slice is drawn.
        paint.strokeWidth = outerRadius - innerRadius
        paint.color = ContextCompat.getColor(context, R.color.color_f4)
        canvas.drawCircle(cx, cy, (outerRadius + innerRadius) / 2f, paint)

        // Regions are rebuilt from scratch on every draw, so indices track the current pieItems.
        touchRegions.clear()

        var startAngle = this.startAngle

        // atan(14 / 7), about 63.4 degrees: the fixed slope passed to every drawLabel call.
        val radian = atan(verticalGap.toDouble() / horizontalGap)
        val cosL = cos(radian).toFloat()
        val sinL = sin(radian).toFloat()

        // Hold the selected slice so it can be drawn after the loop, over its neighbours; they
        // stay 0 if the selected item has a zero share.
        var tempColor = 0
        var tempStartAngle = 0f
        var tempAngle = 0f
        for ((index, entry) in pieItems.withIndex()) {

            // percentageValue is a fraction: 0.25 gives 90° and a label of "25%". Zero-share
            // slices get no path or label, only an empty region so that region indices match
            // item indices, and colours still follow the item index.
            val angleF = 360.0 * entry.percentage.toDouble()
            val angle = angleF.toFloat()
            if (angle == 0f) {
                touchRegions.add(Region())
                continue
            }

            val color = if (index < sliceColors.size)
                sliceColors[index]
            else
                ContextCompat.getColor(context, R.color.color_c0)

            // Only unselected slices are drawn here; the selected one adds no region in the loop
            // and is drawn afterwards.
            if (selectedIndex != index) {
                if (chartRect != null) {
                    arcPath.reset()

                    // 实心扇形
                    paint.color = color
                    paint.style = Paint.Style.FILL

                    val bounds = RectF(chartRect)
                    arcPath.addArc(
                        bounds, startAngle, angle
                    )

                    // Growing chartRect by labelRadius − innerRadius − 6 dp takes its radius from
                    // 40 dp to 84 dp, so the path is a ring sector from 40 to 84 dp: a forward arc
                    // on the inner edge, a backward arc on the outer edge, joined by close().
                    val margin1 = -(labelRadius - innerRadius - dpToPx(6f))
                    bounds.inset(margin1, margin1)
                    arcPath.arcTo(
                        bounds, startAngle + angle, -angle
                    )
                    arcPath.close()

                    val rectF = RectF()
                    // setPath needs a clip region; the path's own bounds, truncated to ints, keep
                    // the whole sector inside the resulting Region.
                    arcPath.computeBounds(rectF, true)
                    val region = Region()
                    region.setPath(
                        arcPath, Region(
                            rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()
                        )
                    )
                    touchRegions.add(region)

                    canvas.drawPath(arcPath, paint)
                }
            } else {
                tempColor = color
                tempStartAngle = startAngle
                tempAngle = angle
            }

            // 绘制标签
            var lastStartAngle = 0f
            var lastAngle = 0f
            // For the first item the previous sweep stays 0; otherwise it is recomputed from the
            // previous entry, and lastStartAngle is where that entry began.
            if (index > 0) {
                val lastEntry = pieItems[index - 1]
                val lastAngleF =
                    360.0 * lastEntry.percentage
                lastAngle = lastAngleF.toFloat()
                lastStartAngle = startAngle - lastAngle
            }

            // Only shares of at least 0.1 (36 degrees) get a label.
            if (entry.percentage >= 0.1) {
                drawLabel(
                    canvas,
                    color,
                    entry,
                    startAngle,
                    angle,
                    cosL,
                    sinL,
                    lastStartAngle,
                    lastAngle,
                    index
                )
            }

            // The running angle keeps growing past 360, which drawLabel's quadrant formula relies
            // on.
            startAngle += angle
        }

        // A single item is the selected one; it is drawn as a full glowing ring from innerRadius
        // to outerRadius, and since neither branch records a region for it, touches on it go to
        // View's default handling.
        if (pieItems.size == 1) {
            paint.color = tempColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outerRadius - innerRadius
            paint.setShadowLayer(dpToPx(7f), 0f, 0f, tempColor)
            canvas.drawCircle(cx, cy, (outerRadius + innerRadius) / 2f, paint)

        } else if (tempAngle > 0) {
            // 绘制色块区域
            val bounds = chartRect
            if (bounds != null) {
                arcPath.reset()
                paint.color = tempColor
                // The selected slice is larger than the others: shrinking chartRect by 6 dp gives
                // innerRadius, then growing it by outerRadius − innerRadius gives outerRadius, so
                // it spans 34 to 91 dp against 40 to 84 dp for the rest.
                val bounds = RectF(bounds)
                bounds.inset(dpToPx(6f), dpToPx(6f))
                arcPath.addArc(
                    bounds, tempStartAngle, tempAngle
                )
                bounds.inset(
                    -(outerRadius - innerRadius),
                    -(outerRadius - innerRadius)
                )
                arcPath.arcTo(
                    bounds, tempStartAngle + tempAngle, -tempAngle
                )
                arcPath.close()

                val rectF = RectF()
                arcPath.computeBounds(rectF, true)
                val region = Region()
                region.setPath(
                    arcPath, Region(
                        rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()
                    )
                )
                // Inserted at selectedIndex rather than appended, because the loop skipped this
                // item; this keeps each region at its item's index.
                touchRegions.add(selectedIndex, region)

                // A 7 dp blur in the slice's own colour with no offset gives an even glow around
                // it, drawn through the software layer set in init.
                paint.setShadowLayer(dpToPx(7f), 0f, 0f, tempColor)
                canvas.drawPath(arcPath, paint)
            }

            // 绘制遮罩
            val rect2 = innerRect
            if (rect2 != null) {
                arcPath.reset()
                paint.clearShadowLayer()
                // Strokes the outline of the selected sector in white with an 8-pixel,
                // round-capped line, separating it visually from its neighbours.
                paint.strokeCap = Paint.Cap.ROUND
                paint.color = Color.WHITE
                paint.strokeWidth = labelGap
                paint.style = Paint.Style.STROKE
                val bounds = RectF(rect2)
                arcPath.addArc(
                    bounds, tempStartAngle, tempAngle
                )
                bounds.inset(
                    -(outerRadius - innerRadius + labelGap),
                    -(outerRadius - innerRadius + labelGap),
                )
                arcPath.arcTo(
                    bounds, tempStartAngle + tempAngle, -tempAngle
                )
                arcPath.close()
                canvas.drawPath(arcPath, paint)
            }
        }

        // 绘制内部
        val count = pieItems.size

        // Draws the selected entry's label above the centre and its rounded money amount below,
        // each sized to fit inside the hole.
        if (selectedIndex in 0..<count) {
            val entry = pieItems[selectedIndex]
            val name = entry.label

            val amountStr = entry.money.formatRoundedMoney()

            // 预先适配好字体
            val maxWidth = innerRadius * 2 - dpToPx(8f)
            // The name must fit the hole's diameter less 8 dp; the returned size is treated as dp.
            var textSize = dpToPx(
                DimensionUtils.fitTextSize(
                    context,
                    name,
                    maxWidth,
                    13, 4
                )
            )

            paint.style = Paint.Style.FILL
            paint.textSize = textSize
            paint.color = ContextCompat.getColor(context, R.color.color_98)
            paint.textAlign = Paint.Align.LEFT
            paint.clearShadowLayer()
            val bounds = Rect()
            paint.getTextBounds(
                name, 0, name.length,
                bounds
            )
            // Centred by subtracting half the measured bounds width; the baseline sits 6 dp above
            // the centre, so the name is in the upper half of the hole.
            canvas.drawText(
                name,
                cx - bounds.width() / 2,
                cy - dpToPx(6f),
                paint
            )

            textSize = dpToPx(
                DimensionUtils.fitTextSize(
                    context,
                    amountStr,
                    innerRadius * 2 - dpToPx(6f),
                    13, 4
                )
            )

            paint.style = Paint.Style.FILL
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.textSize = textSize
            paint.color = Color.BLACK
            val bounds2 = Rect()
            paint.getTextBounds(
                amountStr,
                0,
                amountStr.length,
                bounds2
            )
            // The amount's baseline sits its own text height plus 2 dp below the centre, placing
            // it in the lower half.
            canvas.drawText(
                amountStr,
                cx - bounds2.width() / 2,
                cy + bounds2.height() + dpToPx(2f),
                paint
            )
        }
    }

    /**
     * Only points inside a recorded region are handled; the first region containing the point
     * handles the event and consumes it. Anywhere else goes to View's default, which for a
     * non-clickable view declines ACTION_DOWN and with it the rest of that gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }

        val ex = event.x
        val ey = event.y

        // 点击
        for ((index, region) in touchRegions.withIndex()) {
            if (region.contains(ex.toInt(), ey.toInt())) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = ex
                        downY = ey
                        // Stops scrolling parents from taking over a gesture that starts on a
                        // slice.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!isDragging && (downY - ey).absoluteValue >= touchSlop || (downX - ex).absoluteValue >= touchSlop) {
                            isDragging = true
                        }

                        // While dragging, the slice under the finger becomes selected, so sliding
                        // across the ring moves the highlight.
                        if (isDragging) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            if (selectedIndex != index) {
                                selectedIndex = index
                                invalidate()
                            } else {
                                return true
                            }
                        }
                        return true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Lifting after moving past touchSlop on both axes ends the gesture
                        // without changing the selection; otherwise a tap on an unselected slice
                        // selects it and redraws.
                        if ((ex - downX).absoluteValue > touchSlop && (ey - downY).absoluteValue > touchSlop) {
                            return true
                        }

                        if (selectedIndex != index) {
                            selectedIndex = index
                            invalidate()
                        } else {
                            return true
                        }
                    }
                }

                // Any other action inside a region, including a tap on the already-selected slice,
                // is consumed as well.
                return true
            }
        }

        return super.onTouchEvent(event)
    }
}
