/*
 * Shows a toast-style message inside an existing ViewGroup instead of a system window. Instances
 * come only from `create`, which records the parent, text and duration. `show` adds the view to
 * that parent and posts its own removal after `durationMs`. Attaching writes the stored text into
 * the layout and detaching clears the showing flag.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alrador.xiaoben.databinding.LayoutToastCustomBinding
import com.alrador.xiaoben.utils.DimensionUtils

class ToastView private constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    private constructor(context: Context) : this(context, null)

    private constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Only this constructor sets a parent; without one, `show` returns at once.
     */
    private constructor(parent: ViewGroup) : this(parent.context) {
        parentGroup = parent
    }

    private var message: CharSequence? = null
    private lateinit var binding: LayoutToastCustomBinding
    /**
     * Delay in milliseconds before the toast removes itself; `create` overrides it.
     */
    private var durationMs: Long = 2500
    private var parentGroup: ViewGroup? = null
    private var showing = false

    val isShowing: Boolean
        get() = showing

    /**
     * Calls made while already showing, or when no parent was given, are ignored.
     */
    fun show() {
        if (showing) return
        val parent = parentGroup ?: return
        showing = true
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        parent.addView(this, ViewGroup.LayoutParams(-1, -2))
        // If the view was detached earlier, the flag is already false and removal is skipped;
        // `runCatching` swallows any error thrown by `removeView`.
        postDelayed({
            if (showing) {
                runCatching {
                    showing = false
                    parent.removeView(this)
                }
            }
        }, durationMs)
    }

    init {
        // 20 dp of padding on the left and right only.
        val horizontalPadding = DimensionUtils.dpToPx(context, 20F)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        binding = LayoutToastCustomBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `create` stores the text in `message` without touching the binding, so it is applied
        // here.
        binding.content.text = message
        showing = true
    }

    override fun onDetachedFromWindow() {
        showing = false
        super.onDetachedFromWindow()
    }

    /**
     * Updates both the stored message and the label, so a later re-attach shows the same text.
     */
    fun setText(text: CharSequence?) {
        this.message = text
        binding.content.text = text
    }

    companion object ToastViewCompanion {
        @JvmOverloads
        fun create(viewGroup: ViewGroup, text: CharSequence?, duration: Long = 2500): ToastView {
            val view = ToastView(viewGroup)
            view.message = text
            view.durationMs = duration
            return view
        }
    }
}
