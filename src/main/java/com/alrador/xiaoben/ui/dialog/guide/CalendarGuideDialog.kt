/*
 * Shows a transparent calendar guide anchored to the bottom of the screen, full width, that slides
 * in from the bottom. Touching outside does not close it; the got-it button dismisses it.
 */
package com.alrador.xiaoben.ui.dialog.guide

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogGuideOfCalendarBinding

class CalendarGuideDialog : BaseDialog<DialogGuideOfCalendarBinding>() {

    override fun getWindowAnimations() = R.style.dialog_from_bottom_anim

    override fun isTransparent() = true

    override fun isCancelOnTouchOutside() = false

    override fun getGravity() = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Dismisses first, then reports the tap on the clicked view to ThinkingData's auto-tracking.
     */
    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvGotIt.setOnClickListener { onCloseClick(it) }
    }

    companion object {
        fun newInstance() = CalendarGuideDialog()
    }

}
