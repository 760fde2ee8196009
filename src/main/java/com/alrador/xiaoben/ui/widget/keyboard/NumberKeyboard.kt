/*
 * Inflates the keypad layout into a BaseKeyboard and connects each button to the base input
 * methods. Digit and dot keys append, the delete key removes the last character, and plus and
 * minus first commit the pending expression and then append their sign. Public setters let a host
 * replace the plus, minus, again and confirm handlers. Each replacement still calls commitValue
 * before the host's listener, so a pending expression has been folded when the listener reads the
 * value. When animation is enabled, each visibility change attaches a vertical slide the height of
 * the view.
 */
package com.alrador.xiaoben.ui.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ViewNumKeypadBinding
import com.alrador.xiaoben.utils.createClickListener
import com.alrador.xiaoben.utils.createDebouncedClickListener

class NumberKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseKeyboard(context, attrs, defStyleAttr) {
    /**
     * Kotlin runs property initializers and init blocks in source order, so this binding must stay
     * above the init block that calls bindKeys.
     */
    private var binding: ViewNumKeypadBinding = ViewNumKeypadBinding.inflate(
        LayoutInflater.from(
            context
        ), this
    )

    private var animated = false
    /**
     * The same value as BaseKeyboard's own default, set again explicitly in init.
     */
    private val defaultMaxData = 10000000L


    init {
        setMaxData(defaultMaxData)
        bindKeys()
    }

    fun setAnimated(animate: Boolean): NumberKeyboard {
        animated = animate
        return this
    }

    override fun setVisibility(visibility: Int) {
        // Returning on an unchanged visibility stops repeated calls from attaching the slide
        // again.
        if (visibility == getVisibility()) {
            return
        }
        super.setVisibility(visibility)
        if (this.animated) {
            if (visibility == VISIBLE) {
                setAnimation(createSlideInAnimation())
            } else {
                setAnimation(createSlideOutAnimation())
            }
        }
    }

    /**
     * Moves the view from its resting place down by its own full height over 500 ms;
     * createSlideInAnimation runs the same path in reverse.
     */
    private fun createSlideOutAnimation(): Animation {
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f
        )
        animation.setDuration(500)
        return animation
    }

    private fun bindKeys() {
        binding.zero.setOnClickListener(createClickListener {
            appendKey(
                "0"
            )
        })
        binding.one.setOnClickListener(createClickListener {
            appendKey(
                "1"
            )
        })
        binding.two.setOnClickListener(createClickListener {
            appendKey(
                "2"
            )
        })
        binding.three.setOnClickListener(createClickListener {
            appendKey(
                "3"
            )
        })
        binding.four.setOnClickListener(createClickListener {
            appendKey(
                "4"
            )
        })
        binding.five.setOnClickListener(createClickListener {
            appendKey(
                "5"
            )
        })
        binding.six.setOnClickListener(createClickListener {
            appendKey(
                "6"
            )
        })
        binding.seven.setOnClickListener(createClickListener {
            appendKey(
                "7"
            )
        })
        binding.eight.setOnClickListener(createClickListener {
            appendKey(
                "8"
            )
        })
        binding.nine.setOnClickListener(createClickListener {
            appendKey(
                "9"
            )
        })
        binding.deleteIcon.setOnClickListener(createClickListener {
            deleteLast()
        })
        binding.add.setOnClickListener(createClickListener {
            // Committing first folds a pending expression, so "12+3" becomes "15" and then "15+".
            commitValue()
            appendKey("+")
        })
        binding.minus.setOnClickListener(createClickListener {
            commitValue()
            appendKey("-")
        })
        binding.decimalPoint.setOnClickListener(createClickListener {
            appendKey(
                "."
            )
        })
    }

    private fun createSlideInAnimation(): Animation {
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        animation.setDuration(500)
        return animation
    }

    fun setAddClickListener(listener: View.OnClickListener) {
        // Replaces the default add handler from bindKeys. The host listener runs after the sign is
        // appended, so it sees the updated text.
        binding.add.setOnClickListener(createClickListener { view: View ->
            commitValue()
            appendKey("+")
            listener.onClick(view)
        })
    }

    fun setAgainClickListener(listener: View.OnClickListener) {
        // Uses a debounced listener with 500 and true, and commits before the host runs.
        // initEqualsButton sets a listener on the same button, so whichever of the two runs last
        // wins.
        binding.again.setOnClickListener(createDebouncedClickListener(500, true) { view: View ->
            commitValue()
            listener.onClick(view)
        })
    }

    fun setMinusClickListener(listener: View.OnClickListener) {
        // Replaces the default minus handler; as with add, the host listener sees the text after
        // commit and the appended "-".
        binding.minus.setOnClickListener(createClickListener { view: View ->
            commitValue()
            appendKey("-")
            listener.onClick(view)
        })
    }

    fun setConfirmClickListener(listener: View.OnClickListener) {
        // Committing before the host listener lets it read the folded number through getData.
        binding.complete.setOnClickListener(createDebouncedClickListener(playSound = true) { view: View ->
            commitValue()
            listener.onClick(view)
        })
    }

    fun initEqualsButton() {
        // Relabels the again button as equals and drops any host listener set on it; the button
        // then only commits the expression.
        binding.again.text = binding.again.context.getString(R.string.num_keypad_equals)
        binding.again.textSize = 22f
        binding.again.setOnClickListener(createDebouncedClickListener(500, true) { commitValue() })
    }

    fun setAgainClickable(clickable: Boolean) {
        // Only clickability and background change; the current listener stays attached.
        binding.again.isClickable = clickable
        if (clickable) {
            binding.again.setBackgroundResource(R.drawable.shape_rectangle_corner_12_white)
        } else {
            binding.again.setBackgroundResource(R.drawable.shape_rectangle_corner_12_eb)
        }
    }
}
