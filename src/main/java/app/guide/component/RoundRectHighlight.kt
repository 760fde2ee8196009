package app.guide.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.evretec.library.guide.HighlightShape
import com.alrador.xiaoben.utils.DimensionUtils

class RoundRectHighlight(private val width: Float) : HighlightShape {

    /**
     * The right edge comes from width, not rectF.right, and size is unused. Example: left 100,
     * offset 72, width 200 gives a rectangle from 28 to 372.
     */
    override fun draw(context: Context, canvas: Canvas, rectF: RectF, size: Float, paint: Paint) {
        val radius = DimensionUtils.dpToPxFloat(context, 15f)
        val offset = DimensionUtils.dpToPx(context, 24f)


        val left = rectF.left
        val top = rectF.top

        // Widen the highlight by the offset on the left and by the given width on the right
        val right = left + width + offset
        // Extends below the target by one corner radius.
        val bottom = rectF.bottom + radius

        canvas.drawRoundRect(RectF(left - offset, top, right, bottom), radius, radius, paint)
    }

    fun getWidth() = width


}
