package com.alrador.xiaoben.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import java.lang.reflect.ParameterizedType

/**
 * Base of the screens and their Hilt_ classes: inflates the binding named by the type argument, draws under a transparent
 * status bar (getAdjustView gets the status-bar height added on top), then calls initViews and
 * initData.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<T : ViewBinding> : BasePageActivity() {
    lateinit var binding: T

    val mBinding: T get() = binding

    private var keyboardHeight = 0

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()

    /**
     * The view that takes the status-bar height as extra height and top padding, or null.
     */
    open fun getAdjustView(): View? = null

    /**
     * True when the content is lifted above the soft keyboard by bottom padding.
     */
    open fun needsKeyboardListener(): Boolean = false

    /**
     * Called with the keyboard height whenever it changes, 0 when the keyboard hides.
     */
    open fun onKeyboardHeightChanged(height: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        binding = inflateBinding()
        setContentView(binding.root)
        getAdjustView()?.let { view ->
            val statusBarHeight = DimensionUtils.getStatusBarHeight(this)
            view.layoutParams?.let { params ->
                // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative.
                if (params.height >= 0) {
                    params.height += statusBarHeight
                    view.layoutParams = params
                }
            }
            view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
        }
        val root = binding.root
        val rootPaddingBottom = root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val height = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            } else {
                0
            }
            if (height != keyboardHeight) {
                keyboardHeight = height
                if (needsKeyboardListener()) {
                    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, rootPaddingBottom + height)
                }
                onKeyboardHeightChanged(height)
            }
            insets
        }
        initViews(savedInstanceState)
        initData()
    }

    /**
     * The binding class is the first ViewBinding type argument found going up from this class, so
     * a screen may extend a generic base such as its Hilt_ class or a concrete one.
     */
    private fun inflateBinding(): T {
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                val bindingClass = superType.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (bindingClass != null) {
                    return bindingClass.getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, layoutInflater) as T
                }
            }
            type = type.superclass
        }
        error("No ViewBinding type argument on ${javaClass.name}")
    }

    fun agentPageClick(target: String, data: Map<String, Any?>? = null) {
        trackUiClick(getPageName(), target, data)
    }

    fun agentPageView(data: Map<String, Any>? = null) {
        trackUiView(getPageName(), data)
    }

    fun reportEvent(target: String) {
        agentPageClick(target)
    }

    /** False until onCreate has inflated the binding (an activity may be destroyed before). */
    fun isBindingInitialized(): Boolean = ::binding.isInitialized

    /**
     * For a dark top bar (true) the status-bar icons turn light; false turns them dark again.
     */
    fun setSystemBarsHidden(darkTopBar: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !darkTopBar
    }

    /**
     * Shows the shared loading dialog; the title is not shown by that dialog.
     */
    fun showLoading(title: String? = null) {
        DialogManager.showForActivity(this)
    }

    fun hideLoading() {
        DialogManager.dismissForActivity(this)
    }

    open fun trackClick(target: String, data: Map<String, Any?>? = null) {
        trackUiClick(getPageName(), target, data)
    }

    /** Run by a screen at the end of initViews: reports the page view. */
    fun afterInitViews() {
        agentPageView()
    }

    /**
     * For a screen that does not draw under the status bar (no getAdjustView): its content starts
     * below the transparent status bar, whose icons are dark for the light title bar.
     */
    fun initStatusBar() {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        val root = binding.root
        root.setPadding(root.paddingLeft, root.paddingTop + DimensionUtils.getStatusBarHeight(this), root.paddingRight, root.paddingBottom)
    }

    /** When the back key last asked to leave, for handleBackPressedExit. */
    private var lastExitBackTime = 0L

    /**
     * Back leaves only when pressed twice within 2 seconds: the first press shows the exit hint
     * and returns false.
     */
    fun handleBackPressedExit(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastExitBackTime < 2000) {
            return true
        }
        lastExitBackTime = now
        ToastUtils2.show(this, R.string.exit_app_hint)
        return false
    }
}
