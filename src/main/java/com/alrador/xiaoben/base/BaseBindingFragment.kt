/*
 * Base fragment that inflates its ViewBinding by reflection from the subclass's type argument,
 * keeps it only between onCreateView and onDestroyView, and reports page, click and visibility
 * events to ThinkingData. onCreateView sets the screen density and inflates the binding.
 * onViewCreated then installs a keyboard-inset listener, moves the optional padding view down by
 * the status bar height, and calls initView, observeViewModel and onViewReady in that order. The
 * binding getter throws outside that window, while withBinding quietly does nothing.
 */
package com.alrador.xiaoben.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.thinkingdata.analytics.aop.FragmentTrackHelper
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ScreenUtils
import com.alrador.xiaoben.utils.show
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import kotlin.jvm.internal.Ref
import me.jessyan.autosize.AutoSize
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    /**
     * Non-null only from a successful inflate in onCreateView until onDestroyView; read it through
     * binding or withBinding.
     */
    private var _binding: T? = null
    /**
     * Starts true, turns false once onCreateView runs, and is true again after onDestroyView.
     */
    private var viewDestroyed: Boolean = true
    /**
     * Zero means not yet computed; it is filled on the first onCreateView and reused for every
     * later view of the same fragment instance.
     */
    private var designWidth = 0f

    protected abstract fun initView(savedInstanceState: Bundle?)

    open fun getPageName(): String? = javaClass.simpleName

    open fun computeDesignWidth(): Float {
        return if (DimensionUtils.isLargeScreen(context)) 700f else 375f
    }

    /**
     * When non-null, this view gets the status bar height added to its top padding, and to its
     * height if that is fixed, in onViewCreated; it is asked after the binding exists, so
     * subclasses may return a binding view.
     */
    open fun getContentPaddingView(): View? = null

    fun isViewDestroyed(): Boolean = viewDestroyed

    fun hasBinding(): Boolean = _binding != null

    protected open fun onViewReady() {}

    /** Subscribes to the view model; called right after [initView]. */
    open fun observeViewModel() {}

    /**
     * Receives the keyboard's bottom inset in pixels, or 0 when it hides; adjustForInsets decides
     * which changes are delivered.
     */
    open fun onInsetsChanged(inset: Int) {}

    fun setLightStatusBar(lightStatusBar: Boolean) {
        val activity = activity ?: return
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = !lightStatusBar
    }

    fun showToast(resId: Int) {
        context?.let { it.show(getString(resId)) }
    }

    fun showToast(content: String) {
        context?.let { it.show(content) }
    }

    /**
     * Unlike binding, this skips the block without error when no view exists, so it suits
     * callbacks that may arrive after onDestroyView.
     */
    protected fun withBinding(block: T.() -> Unit) {
        val currentBinding = _binding ?: return
        currentBinding.block()
    }

    /**
     * Scans only the type arguments of the direct superclass, so a subclass must extend
     * BaseBindingFragment<SomeBinding> itself; an intermediate generic subclass leaves nothing to
     * find. The first argument that is a ViewBinding class, or a parameterized type whose raw
     * class is one, wins.
     */
    private fun findBindingClass(): Class<*>? {
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            for (type in superClass.actualTypeArguments) {
                when (type) {
                    is Class<*> -> {
                        if (ViewBinding::class.java.isAssignableFrom(type)) {
                            return type
                        }
                    }
                    is ParameterizedType -> {
                        val rawType = type.rawType
                        if (rawType is Class<*> && ViewBinding::class.java.isAssignableFrom(rawType)) {
                            return rawType
                        }
                    }
                }
            }
        }
        return null
    }

    @SuppressLint("NewApi")
    private fun inflateBinding(container: ViewGroup?): T? {
        return try {
            val bindingClass = findBindingClass()
            // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean);
            // attachToParent is false because the fragment manager adds the returned root itself.
            // A missing class or method, or a failing call, lands in the catch and yields null.
            val inflateMethod = bindingClass?.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            inflateMethod?.invoke(null, layoutInflater, container, false) as? T
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDestroyed = false
        // Example: computeDesignWidth returning 700 on a large screen is kept, while an override
        // returning 0 or -1 falls back to 375.
        if (designWidth == 0f) {
            designWidth = computeDesignWidth()
            if (designWidth <= 0f) {
                designWidth = 375f
            }
        }
        // The density adaptation is skipped when ScreenUtils.restoreOnPip returns true.
        if (!ScreenUtils.restoreOnPip(super.getResources())) {
            AutoSize.autoConvertDensity(activity, designWidth, true)
        }
        // No binding means no view, and the framework then does not call onViewCreated.
        val viewBinding = inflateBinding(container) ?: return null
        _binding = viewBinding
        return binding.root.apply {
            // Clicks on the root view are reported to ThinkingData's auto-tracking.
            setOnClickListener { trackViewClick(it) }
        }
    }

    override fun onDestroyView() {
        viewDestroyed = true
        // Cleared before super so the binding never outlives the view hierarchy it points into.
        _binding = null
        super.onDestroyView()
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One holder per created view, so the last reported keyboard inset starts at 0 for each
        // new view.
        val insets = Ref.IntRef()
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetsView, rawInsets ->
            adjustForInsets(insets, this, insetsView, rawInsets)
        }
        getContentPaddingView()?.let { paddingView ->
            val statusBarHeight = DimensionUtils.getStatusBarHeight(context)
            paddingView.layoutParams?.let { layoutParams ->
                if (layoutParams.height >= 0) {
                    layoutParams.height += statusBarHeight
                    paddingView.layoutParams = layoutParams
                }
            }
            paddingView.setPadding(
                paddingView.paddingLeft,
                paddingView.paddingTop + statusBarHeight,
                paddingView.paddingRight,
                paddingView.paddingBottom
            )
        }
        // Runs after the inset and padding setup so initView sees the final layout params;
        // observeViewModel comes next so observers can use views prepared in initView.
        initView(savedInstanceState)
        observeViewModel()
        onViewReady()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun agentPageClick(target: String, dataJson: Map<String, Any>? = null) {
        trackUiClick(getPageName(), target, dataJson)
    }

    fun agentPageView(dataJson: Map<String, Any>? = null) {
        trackUiView(getPageName(), dataJson)
    }

    /**
     * Alias for agentPageClick, so the event is tagged with getPageName.
     */
    fun trackClick(target: String, dataJson: Map<String, Any>? = null) = agentPageClick(target, dataJson)

    fun trackCurrentPage(dataJson: Map<String, Any>? = null) = agentPageView(dataJson)

    val binding: T get() {
        // The error message includes the fragment and view lifecycle states, which shows when the
        // access happened.
        return _binding ?: error("Accessing ViewBinding outside of view lifecycle. FragmentState=${lifecycle.currentState}, ViewState=${if (view != null) viewLifecycleOwner.lifecycle.currentState else "NO_VIEW"}")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        private fun trackViewClick(view: View) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun adjustForInsets(
            containerBottom: Ref.IntRef,
            fragment: BaseBindingFragment<*>,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // The keyboard inset counts only while the IME is visible; otherwise 0 is used.
            val inset = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            } else {
                0
            }
            // Growth and a drop to zero are delivered, but smaller nonzero values are not.
            // Example: going from 0 to 300 reports 300; a following 250 is ignored and 300 is
            // kept; 0 then reports 0 and resets, so a later 250 is reported again.
            if (containerBottom.element != inset) {
                if (inset > 0) {
                    if (inset > containerBottom.element) {
                        containerBottom.element = inset
                        fragment.onInsetsChanged(inset)
                    }
                } else {
                    containerBottom.element = inset
                    fragment.onInsetsChanged(inset)
                }
            }
            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }
    }
}
