package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DimensionUtils

/** A RecyclerView that grows with its rows up to a maximum height (attr maxHeight, or setMaxHeight in dp). */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** In px; 0 is no limit. */
    private var maxHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView)
        maxHeight = a.getDimensionPixelSize(R.styleable.maxHeight_RecyclerView_maxHeight, 0)
        a.recycle()
    }

    fun setMaxHeight(dp: Float) {
        maxHeight = DimensionUtils.dpToPx(context, dp)
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val spec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
