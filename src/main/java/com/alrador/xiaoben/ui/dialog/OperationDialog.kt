/*
 * Shows a full-screen promotional image taken from an Operation. Tapping the image opens the
 * operation's jump target and records a click with its pop_id. The close button records a close
 * event and dismisses the dialog. A page view carrying the same pop_id is sent once the views are
 * bound.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import app.operation.Operation
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.trackClick
import com.alrador.xiaoben.databinding.DialogOperationBinding
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.openUrlOrPage
import imageloader.load

class OperationDialog : BaseDialog<DialogOperationBinding>() {
    companion object {
        /**
         * The operation is stored in a field, not in fragment arguments, so an instance created
         * any other way has none and closes itself in initViews.
         */
        fun newInstance(operation: Operation?): OperationDialog {
            return OperationDialog().also {
                it.operation = operation
            }
        }
    }

    private var operation: Operation? = null

    private fun onImageClicked(v: View) {
        // Opens the target from the jump type, parameter and page parameters, then tracks the
        // click; both branches finish by dismissing and auto-tracking the view.
        operation?.let {
            context.openUrlOrPage(
                it.jumpType,
                it.jumpParam,
                it.jumpPageParams
            )
            // A missing id is sent as an empty string, so the event always carries a pop_id key.
            val pop_id  = operation?.id?: ""
            trackClick("点击", mapOf(
                "pop_id" to pop_id
            ))
        } ?: run {
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onCloseClicked(view: View) {

        // The close event is tracked before dismissing, while the operation is still held.
        val pop_id  = operation?.id?: ""
        trackClick("关闭", mapOf(
            "pop_id" to pop_id
        ))
        dismissAllowingStateLoss()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // With no operation there is nothing to show, so the dialog closes before any view is
        // bound.
        if (operation == null) {
            dismissAllowingStateLoss()
            return
        }
        with(binding) {
            ivContent.load(operation?.dialogImg)
            ivContent.setOnClickListener(::onImageClicked)
            ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener { view -> onCloseClicked(view) })
        }

        // Touches outside are ignored, so the image or the close button are the only ways out.
        setCancelOnTouchOutside(false)

        agentPageView(mapOf(
            "pop_id" to (operation?.id?: "")
        ))

    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "运营弹窗"
    }
}
