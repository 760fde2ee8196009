package com.alrador.xiaoben.ui.activity.funding

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * Base of the budget screens that build their views in initView and then observe their view
 * model; the optional spaceBar takes the status-bar height.
 */
abstract class BaseVMActivity<T : ViewBinding> : BaseActivity<T>() {
    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun observeViewModel()

    open fun getSpaceBar(): View? = null

    override fun initViews(savedInstanceState: Bundle?) {
        getSpaceBar()?.let { bar ->
            bar.layoutParams = bar.layoutParams.apply { height = DimensionUtils.getStatusBarHeight(this@BaseVMActivity) }
        }
        initView(savedInstanceState)
    }

    override fun initData() {
        observeViewModel()
    }
}
