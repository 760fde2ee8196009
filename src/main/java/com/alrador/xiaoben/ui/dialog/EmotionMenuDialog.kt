/*
 * Shows a bottom sheet for a sticker, with its author and picture id and rows for download, report
 * and delete. Each row tracks its own click label, dismisses the sheet and then forwards the
 * tapped view to the caller's listener. Tapping the root layout outside the content closes the
 * sheet without calling any caller listener. A page view is reported each time the views are
 * built.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.trackClick
import com.alrador.xiaoben.base.trackPageView
import com.alrador.xiaoben.databinding.DialogEmotionMenuBinding
import com.alrador.xiaoben.utils.ViewUtils

class EmotionMenuDialog : BaseDialog<DialogEmotionMenuBinding>() {

    /**
     * Each is shown after a string-resource prefix; Kotlin string concatenation appends a null
     * value as the text null, so set both before showing.
     */
    private var author: CharSequence? = null
    private var picId: CharSequence? = null

    private var reportListener: View.OnClickListener? = null
    private var downloadListener: View.OnClickListener? = null
    private var deleteListener: View.OnClickListener? = null

    /**
     * Dismisses first, then calls the caller's listener; a missing listener just closes the sheet.
     */
    private fun onDownloadClicked(v: View) {
        trackClick("下载")
        dismissAllowingStateLoss()
        downloadListener?.onClick(v)
    }

    private fun onReportClicked(v: View) {
        trackClick("举报")
        dismissAllowingStateLoss()
        reportListener?.onClick(v)
    }

    private fun onDeleteClicked(v: View) {
        trackClick("删除")
        dismissAllowingStateLoss()
        deleteListener?.onClick(v)
    }

    /**
     * Closing uses the analytics auto-track helper rather than trackClick, so it records no custom
     * click label.
     */
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initViews(savedInstanceState: Bundle?) {
        trackPageView()
        with(binding) {
            authorText.text = resources.getString(R.string.author) + author
            picIdText.text = resources.getString(R.string.pic_id) + picId
            downloadText.setOnClickListener(ViewUtils.createDebouncedClickListener { view -> onDownloadClicked(view) })
            reportText.setOnClickListener(ViewUtils.createDebouncedClickListener { view -> onReportClicked(view) })
            deleteText.setOnClickListener(ViewUtils.createDebouncedClickListener { view -> onDeleteClicked(view) })
            layoutRoot.setOnClickListener(::onCloseClicked)
        }
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    /**
     * Hands BaseDialog the inner content layout rather than the root, which carries the
     * close-on-tap listener.
     */
    override fun getCustomView(): LinearLayout {
        return binding.contentLayout
    }

    /**
     * Wraps content height and fills the width, so the sheet sits at the bottom at its natural
     * height.
     */
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "角色聊天_表情包弹窗"
    }

    /**
     * Values are read only in initViews, so set them before the dialog is shown.
     */
    fun setAuthor(author: CharSequence?): EmotionMenuDialog {
        this.author = author
        return this
    }

    fun setPicId(picId: CharSequence?): EmotionMenuDialog {
        this.picId = picId
        return this
    }

    fun setReportListener(reportListener: View.OnClickListener?): EmotionMenuDialog {
        this.reportListener = reportListener
        return this
    }

    fun setDownloadListener(downloadListener: View.OnClickListener?): EmotionMenuDialog {
        this.downloadListener = downloadListener
        return this
    }

    fun setDeleteListener(deleteListener: View.OnClickListener?): EmotionMenuDialog {
        this.deleteListener = deleteListener
        return this
    }
}
