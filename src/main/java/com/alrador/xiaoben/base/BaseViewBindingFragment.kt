package com.alrador.xiaoben.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/** [BaseBindingFragment] whose fragments set up their views in [onViewBound]. */
abstract class BaseViewBindingFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    override fun initView(savedInstanceState: Bundle?) = onViewBound(savedInstanceState)

    protected open fun onViewBound(savedInstanceState: Bundle?) {}
}
