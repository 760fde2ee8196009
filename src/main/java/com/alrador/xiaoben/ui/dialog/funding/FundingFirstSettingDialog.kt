/*
 * Bottom sheet that shows a single image with a close icon and a button, both of which only
 * dismiss it. newInstance stores the drawable id under "ID". initView reads the id back and
 * dismisses at once when it is 0, before any view is bound.
 */
package com.alrador.xiaoben.ui.dialog.funding

import com.alrador.xiaoben.base.BindingBottomDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogFundingFirstSettingBinding
import com.alrador.xiaoben.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundingFirstSettingDialog : BindingBottomDialog<DialogFundingFirstSettingBinding>() {

    override fun getPageName(): String =
         "预算设置成功"
    override fun getThemeRes(): Int =
         R.style.dialog_from_bottom_anim

    override fun isBackPressCancelable(): Boolean =
         true

    override fun isTouchOutsideCancelable(): Boolean =
         true

    override fun getHeight(): Int =
         WindowManager.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int =
         WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int =
         Gravity.BOTTOM

    /**
     * Overwritten in initView from the "ID" argument, so the arguments decide which image is
     * shown.
     */
    private var imageResId = 0
    fun setImageResId(imageResId: Int) {
        this.imageResId = imageResId
    }
    fun getImageResId(): Int = imageResId

    override fun initView(savedInstanceState: Bundle?) {
        imageResId = arguments?.getInt("ID") ?: 0
        // 0 means no image was supplied, as with newInstance(0) or a dialog created without
        // arguments; the return skips all binding.
        if (imageResId == 0) {
            dismissAllowingStateLoss()
            return
        }

        binding.ivPlant.setImageResource(imageResId)

        // The close icon and the button behave the same way, since both handlers only dismiss.
        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener { onLeftClick(it) })
        binding.tvButton.setOnClickListener(ViewUtils.createDebouncedClickListener { onRightClick(it) })
    }

    override fun observeViewModel() {
    }

    private fun onLeftClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRightClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(imageResId: Int): FundingFirstSettingDialog {
            return FundingFirstSettingDialog().apply {
                val args = Bundle()
                args.putInt("ID", imageResId)
                arguments = args
            }
        }
    }
}
