package com.alrador.xiaoben.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Builds styled text piece by piece: each style call (size, colour, click) applies to the piece
 * appended last, e.g. `of(ctx, "8").append("折").size(20)` makes only "折" 20 dp.
 */
class SpanTextBuilder private constructor(private val context: Context?, text: CharSequence?) {

    private val builder = SpannableStringBuilder()
    private var start = 0
    private var clickable = false

    init {
        append(text)
    }

    fun append(text: CharSequence?): SpanTextBuilder {
        start = builder.length
        builder.append(text ?: "")
        return this
    }

    private fun style(span: Any): SpanTextBuilder {
        if (builder.length > start) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /** Text size of the last piece, in dp. */
    fun size(sizeDp: Int): SpanTextBuilder = style(AbsoluteSizeSpan(sizeDp, true))

    fun textSize(sizeDp: Int): SpanTextBuilder = size(sizeDp)

    fun setFontSize(sizeDp: Int): SpanTextBuilder = size(sizeDp)

    /** Colour of the last piece, from a colour resource. */
    fun color(context: Context?, colorRes: Int): SpanTextBuilder {
        val ctx = context ?: this.context ?: return this
        return style(ForegroundColorSpan(ContextCompat.getColor(ctx, colorRes)))
    }

    /** Makes the last piece clickable; [into] then lets the view handle the clicks. */
    fun span(clickableSpan: ClickableSpan): SpanTextBuilder {
        clickable = true
        return style(clickableSpan)
    }

    fun setClickSpan(clickableSpan: ClickableSpan): SpanTextBuilder = span(clickableSpan)

    fun build(): SpannableStringBuilder = builder

    fun create(): SpannableStringBuilder = builder

    fun into(textView: TextView?) {
        textView ?: return
        if (clickable) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = android.graphics.Color.TRANSPARENT
        }
        textView.text = builder
    }

    companion object {
        @JvmStatic
        fun of(context: Context?, text: CharSequence?) = SpanTextBuilder(context, text)

        @JvmStatic
        fun create(context: Context?, text: CharSequence?) = SpanTextBuilder(context, text)

        @JvmStatic
        fun begin(context: Context?, text: CharSequence?) = SpanTextBuilder(context, text)

        @JvmStatic
        fun from(text: CharSequence?) = SpanTextBuilder(null, text)

        @JvmStatic
        fun with(text: CharSequence?) = SpanTextBuilder(null, text)
    }
}
