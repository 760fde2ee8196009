package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * A RecyclerView that grows with its items up to a maximum height (the `maxHeight` attribute of
 * the `maxHeight_RecyclerView` styleable, or [setMaxHeight] in dp); 0 means no limit.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var maxHeight = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView, 0, 0)
        try {
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.maxHeight_RecyclerView_maxHeight, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /** Sets the maximum height in dp and lays the list out again. */
    fun setMaxHeight(dp: Float) {
        maxHeight = DimensionUtils.dpToPx(context, dp)
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
