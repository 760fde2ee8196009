package com.alrador.xiaoben.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/*
 * Dialog bases that are BaseDialog under the hook names their dialogs override. Each maps its
 * hooks onto BaseDialog's; a dialog may override either name.
 */

/**
 * BaseDialog whose views are set up in [initView]/[setupViews]/[initData] and whose view model
 * is observed in [observeViewModel]/[observeData], called in that order.
 */
abstract class BaseBindingDialog<B : ViewBinding> : BaseDialog<B>() {

    override fun initViews(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        setupViews(savedInstanceState)
        initData(savedInstanceState)
        onViewsReady(savedInstanceState)
        observeViewModel()
        observeData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    /** Called after the views are set up, before the view model is observed. */
    protected open fun onViewsReady(savedInstanceState: Bundle?) {}

    open fun observeViewModel() {}

    open fun observeData() {}

    /** Window animation style; 0 keeps BaseDialog's. */
    open fun getThemeRes(): Int = 0

    override fun getWindowAnimations(): Int = getThemeRes().takeIf { it != 0 } ?: super.getWindowAnimations()

    open fun getWindowWidth(): Int = super.getWidth()

    override fun getWidth(): Int = getWindowWidth()

    open fun isCancelableOnTouchOutside(): Boolean = super.isCancelOnTouchOutside()

    open fun isTouchOutsideCancelable(): Boolean = isCancelableOnTouchOutside()

    override fun isCancelOnTouchOutside(): Boolean = isTouchOutsideCancelable()

    open fun isBackPressCancelable(): Boolean = super.isDialogCancelable()

    override fun isDialogCancelable(): Boolean = isBackPressCancelable()

    open fun getBackgroundView(): View? = null

    override fun getCustomView(): View? = getBackgroundView()

    /** Page name for tracking; null keeps BaseDialog's. */
    open fun getDialogName(): String? = null

    override fun getPageName(): String? = getDialogName() ?: super.getPageName()
}

/** [BaseBindingDialog] whose dialogs set up views in [onViewCreated] and name the page [getTitle]. */
abstract class BaseBindingDialog2<B : ViewBinding> : BaseBindingDialog<B>() {

    open fun getThemeResId(): Int = 0

    override fun getThemeRes(): Int = getThemeResId()

    open fun getTitle(): String? = null

    open val trackName: String? get() = null

    override fun getDialogName(): String? = trackName ?: getTitle()

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    override fun onViewsReady(savedInstanceState: Bundle?) = onViewCreated(savedInstanceState)
}

/** [BaseBindingDialog] set up in initView and observeViewModel. */
abstract class BindingDialogBase<B : ViewBinding> : BaseBindingDialog<B>()

/** [BindingDialogBase] at the bottom, full width. */
abstract class BindingBottomDialog<B : ViewBinding> : BindingDialogBase<B>() {
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}

/** Dialog of the VIP pages; observes its view model after the views are set up. */
abstract class BaseVipDialog<B : ViewBinding> : BaseBindingDialog<B>() {
    /** Whether the content may be dragged to dismiss. */
    open fun isDraggable(): Boolean = false
}

/** [BaseVipDialog] drawn over the page, on a transparent window. */
abstract class BaseVipOverlayDialog<B : ViewBinding> : BaseVipDialog<B>() {
    override fun isTransparent(): Boolean = true
}

/** BaseDialog as fragment dialogs use it. */
abstract class BaseFragmentDialog<B : ViewBinding> : BaseDialog<B>()

/** BaseDialog of the book dialogs, under their hook names. */
abstract class BaseBookDialog<B : ViewBinding> : BaseDialog<B>() {
    open fun getUsesAltAutoSize(): Boolean = false

    override fun usesAltAutoSize(): Boolean = getUsesAltAutoSize()

    open fun getUmengPageName(): String? = null

    override fun getPageName(): String? = getUmengPageName() ?: super.getPageName()
}
