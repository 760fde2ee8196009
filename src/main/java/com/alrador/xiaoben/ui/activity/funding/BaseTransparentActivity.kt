package com.alrador.xiaoben.ui.activity.funding

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * Base of the budget manage screen: its content stays transparent until the screen has laid out
 * its header (setTransparent(false)); the spaceBar takes the status-bar height.
 */
abstract class BaseTransparentActivity<T : ViewBinding> : BaseActivity<T>() {
    @get:JvmName("isBindingReady")
    var isBindingInitialized = false
        private set

    abstract fun initialize(savedInstanceState: Bundle?)

    abstract val spaceBar: View

    open fun onEmptyHook() {}

    fun setTransparent(transparent: Boolean) {
        binding.root.alpha = if (transparent) 0f else 1f
    }

    override fun initViews(savedInstanceState: Bundle?) {
        isBindingInitialized = true
        setTransparent(true)
        spaceBar.layoutParams = spaceBar.layoutParams.apply { height = DimensionUtils.getStatusBarHeight(this@BaseTransparentActivity) }
        initialize(savedInstanceState)
    }

    override fun initData() {
        onEmptyHook()
    }
}
