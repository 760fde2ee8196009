/*
 * TextView that loads a font from the assets folder and trims the font's extra space after each
 * measure. It shrinks the measured height by the gap between bottom and descent, and scrolls the
 * text up by the gap between top and ascent.
 */
package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

class AlibabaTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/Alibaba_PuHuiTi_Heavy.otf")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val fmAlibaba: Paint.FontMetrics = paint.fontMetrics ?: return
        val descent = abs(fmAlibaba.bottom - fmAlibaba.descent)
        val paddingTop = (fmAlibaba.ascent - fmAlibaba.top).toInt()
        val textStr = text.toString()
        // Only lowercase g, y and p count here. Other text loses a further tenth of textSize. For
        // example, with textSize 40, top -42, ascent -37, bottom 12 and descent 10, the height
        // drops by 6 and scrollY is 9, against 2 and 5 in this branch.
        if (textStr.contains("g") || textStr.contains("y") || textStr.contains("p")) {
            setMeasuredDimension(measuredWidth, measuredHeight - descent.toInt())
            if (scrollY != paddingTop) {
                scrollY = paddingTop
            }
            scrollY = abs(fmAlibaba.top - fmAlibaba.ascent).toInt()
        } else {
            setMeasuredDimension(measuredWidth, (measuredHeight - descent - 0.1 * textSize).toInt())
            scrollY = abs(fmAlibaba.top - fmAlibaba.ascent - 0.1 * textSize).toInt()
        }
    }
}
