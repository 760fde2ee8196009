package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * A RecyclerView that wraps its content but grows no taller than maxHeight (attribute
 * `maxHeight`, or setMaxHeight in dp); a maxHeight of 0 or less means no limit.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxHeight = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView)
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.maxHeight_RecyclerView_maxHeight, 0)
        typedArray.recycle()
    }

    fun setMaxHeight(dp: Float) {
        maxHeight = DimensionUtils.dpToPx(context, dp)
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val parentSize = View.MeasureSpec.getSize(heightSpec)
        val limit = if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) maxHeight else minOf(maxHeight, parentSize)
        val spec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
