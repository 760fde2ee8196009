package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.alrador.xiaoben.R

/**
 * The four-digit lock-code field: it draws one cell per digit instead of its text, using the
 * styleable's drawables: passwordNumber for a typed digit, passwordEdit for the next one,
 * passwordNormal for the rest.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val cellCount = 4
    private val editDrawable: Drawable?
    private val normalDrawable: Drawable?
    private val numberDrawable: Drawable?

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText)
        editDrawable = a.getDrawable(R.styleable.PasswordEditText_passwordEdit)
        normalDrawable = a.getDrawable(R.styleable.PasswordEditText_passwordNormal)
        numberDrawable = a.getDrawable(R.styleable.PasswordEditText_passwordNumber)
        a.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(cellCount))
        isCursorVisible = false
        setTextIsSelectable(false)
    }

    override fun onDraw(canvas: Canvas) {
        if (editDrawable == null && normalDrawable == null && numberDrawable == null) {
            // No cell drawables set: the field shows its (password-masked) text as usual.
            super.onDraw(canvas)
            return
        }
        val length = text?.length ?: 0
        val cellWidth = width / cellCount
        val size = minOf(cellWidth, height)
        if (size <= 0) return
        for (i in 0 until cellCount) {
            val drawable = when {
                i < length -> numberDrawable
                i == length -> editDrawable
                else -> normalDrawable
            } ?: continue
            val left = i * cellWidth + (cellWidth - size) / 2
            val top = (height - size) / 2
            drawable.setBounds(left, top, left + size, top + size)
            drawable.draw(canvas)
        }
    }
}
