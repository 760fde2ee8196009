/*
 * Shows a full-width notice dialog that slides up from the bottom; tapping tvKnow sets
 * AccountManager.showCateManageDialog to true and closes it.
 */
package com.alrador.xiaoben.ui.dialog.classify

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogClassifyManageBinding
import com.alrador.xiaoben.utils.AccountManager

class ClassifyManageDialog : BaseDialog<DialogClassifyManageBinding>(){
    override fun initViews(arguments: Bundle?) {
        binding.tvKnow.setOnClickListener {
            AccountManager.showCateManageDialog = true
            // Allowing state loss avoids the exception dismiss() throws once the host's state has
            // been saved.
            dismissAllowingStateLoss()
        }
    }
    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun getWidth(): Int =
         WindowManager.LayoutParams.MATCH_PARENT
    companion object{
        fun create(): ClassifyManageDialog = ClassifyManageDialog()
    }
}
