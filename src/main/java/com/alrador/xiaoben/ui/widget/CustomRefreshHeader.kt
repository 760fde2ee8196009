/*
 * Pull-to-refresh header for SmartRefreshLayout that follows the same pattern as CustomLoadFooter.
 * It uses the same custom-load layout and the same empty drag, animation and color hooks. Its text
 * changes only in onStateChanged and onFinish, here with the next-month strings. It uses the
 * Translate spinner style and declines auto-open and horizontal drag.
 */
package com.alrador.xiaoben.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.LayoutCustomLoadBinding

class CustomRefreshHeader : LinearLayout, RefreshHeader {
    private val binding: LayoutCustomLoadBinding


    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated with this as the parent, so the layout's children join this LinearLayout
        // directly.
        binding = LayoutCustomLoadBinding.inflate(LayoutInflater.from(context), this)
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // None shares the pull prompt, so the header reads drop_down_look_next_month_bill
            // again once it has closed; any unlisted state keeps the current text.
            RefreshState.PullDownToRefresh, RefreshState.None -> binding.tvContent.setText(R.string.drop_down_look_next_month_bill)
            RefreshState.Refreshing -> binding.tvContent.setText(R.string.loading)
            RefreshState.ReleaseToRefresh -> binding.tvContent.setText(R.string.release_look_next_month_bill)
            else -> {}
        }
    }


    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percent: Float, offset: Int, headerHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            binding.tvContent.setText(R.string.loading_completed)
        } else {
            binding.tvContent.setText(R.string.next_month_no_bill)
        }
        return 0
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * Translate slides the header in with the content instead of keeping it fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    /**
     * Returning false declines the layout's request to open the header automatically.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
}
