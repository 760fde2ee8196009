package com.alrador.xiaoben.ui.dialog.riches

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import callback.MenuListener
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogRichesDetailMenuBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 资产详情操作菜单对话框
 *
 * - 显示编辑/启用停用/删除操作选项
 * - 通过回调通知调用方
 */
@AndroidEntryPoint
class RichesDetailMenuDialog : HiltRichesDialog<DialogRichesDetailMenuBinding>() {
    /**
     * Set only through create(), not stored in the arguments Bundle, so an instance recreated by
     * the system has mode 0 and a null listener.
     */
    private var mode: Int = 0
    private var menuListener: MenuListener? = null

    /**
     * The listener runs before the dismiss, so it still sees the dialog attached. With no
     * listener, the tap only closes the menu.
     */
    private fun handleEdit(view: View) {
        menuListener?.edit()
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun handleToggle(view: View) {
        menuListener?.toggleEnabled()
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun handleDelete(view: View) {
        menuListener?.delete()
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Mode 0 labels the toggle as enable. Any other value labels it as disable.
     */
    override fun initViews(bundle: Bundle?) {
        // 根据模式设置切换按钮文本：0=启用，其他=停用
        binding.stopText.setText(getString(if (mode == 0) R.string.string_assets_detail_menu_enable else R.string.string_assets_detail_menu_disable))

        binding.editText.setOnClickListener(::handleEdit)
        binding.stopText.setOnClickListener(::handleToggle)
        binding.deleteText.setOnClickListener(::handleDelete)
    }

    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val windowAnimations: Int
        get() = R.style.dialog_from_bottom_anim

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val isCancelOnTouchOutside: Boolean
        get() = true

    companion object {
        /**
         * The listener is optional. Without it, all three actions only dismiss the dialog.
         */
        fun create(mode: Int, menuListener: MenuListener? = null) = RichesDetailMenuDialog().apply {
            this.mode = mode
            this.menuListener = menuListener
        }
    }
}
