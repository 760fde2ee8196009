/*
 * Bottom sheet that asks the user for a review and records a page view on init. Each button
 * records a click label, opens a destination and dismisses the dialog. The dislike button opens
 * the feedback URL from ServerConfig through openUrlOrPage with type 1, and the like button opens
 * the activity named "application_mall".
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogPositiveReviewGuidanceBinding
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.openActivityByName
import com.alrador.xiaoben.utils.openUrlOrPage

class  ReviewGuidanceDialog : BaseDialog<DialogPositiveReviewGuidanceBinding>() {

    companion object {
        /**
         * Stores source directly on the new instance as a field rather than in fragment arguments.
         */
        fun newInstance(source: Int = 0): ReviewGuidanceDialog {
            val fragment = ReviewGuidanceDialog()
            fragment.source = source
            return fragment
        }
    }

    private var source = 0

    override fun getWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun isCancelOnTouchOutside(): Boolean =
         true

    override fun getPageName(): String =
         "好评引导弹窗"

    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()

        binding.tvLeftButton.setOnClickListener(createDebouncedClickListener { onDislikeClick(it) })
        binding.tvRightButton.setOnClickListener(createDebouncedClickListener { onLikeClick(it) })
    }

    private fun onDislikeClick(v: View) {
        agentPageClick("我不喜欢")
        // requireActivity throws IllegalStateException if the dialog is no longer attached to an
        // activity.
        val context = requireActivity()
        context.openUrlOrPage(1, ServerConfig.getInstance().getFeedbackUrl(), null)
        dismissAllowingStateLoss()
    }

    private fun onLikeClick(v: View) {
        agentPageClick("五星好评")
        val context = requireActivity()
        context.openActivityByName("application_mall", null)
        dismissAllowingStateLoss()
    }
}
