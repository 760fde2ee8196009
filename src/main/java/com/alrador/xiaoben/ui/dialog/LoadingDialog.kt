/*
 * Shows a transparent dialog with the animated loading image, 15 dp down from its default
 * position.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogLoadingBinding
import com.alrador.xiaoben.utils.DimensionUtils
import imageloader.loadResource

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        binding.ivLoading.loadResource(R.mipmap.ic_loading)
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getLocationY(): Float {
        return DimensionUtils.dp2px(context, 15f).toFloat()
    }
}
