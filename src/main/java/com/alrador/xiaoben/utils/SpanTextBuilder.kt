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
 * Builds styled text segment by segment: each style call (size, colour, span) applies to the
 * segment appended last. Sizes are in sp.
 */
class SpanTextBuilder private constructor(private val context: Context?, text: CharSequence) {
    private val builder = SpannableStringBuilder()
    private var segmentStart = 0

    init {
        append(text)
    }

    fun append(text: CharSequence?): SpanTextBuilder = apply {
        segmentStart = builder.length
        builder.append(text ?: "")
    }

    fun size(sp: Int): SpanTextBuilder = span(AbsoluteSizeSpan(sp, true))

    fun textSize(sp: Int): SpanTextBuilder = size(sp)

    fun setFontSize(sp: Int): SpanTextBuilder = size(sp)

    fun color(context: Context?, colorRes: Int): SpanTextBuilder {
        val ctx = context ?: this.context ?: return this
        return span(ForegroundColorSpan(ContextCompat.getColor(ctx, colorRes)))
    }

    /** Puts span on the last segment; an empty segment takes none. */
    fun span(span: Any): SpanTextBuilder = apply {
        if (builder.length > segmentStart) {
            builder.setSpan(span, segmentStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setClickSpan(span: ClickableSpan): SpanTextBuilder = span(span)

    fun build(): SpannableStringBuilder = builder

    fun create(): SpannableStringBuilder = builder

    /** Shows the text in view; clickable segments make the view follow links. */
    fun into(view: TextView) {
        if (builder.getSpans(0, builder.length, ClickableSpan::class.java).isNotEmpty()) {
            view.movementMethod = LinkMovementMethod.getInstance()
        }
        view.text = builder
    }

    companion object {
        @JvmStatic
        fun create(context: Context?, text: CharSequence): SpanTextBuilder = SpanTextBuilder(context, text)

        @JvmStatic
        fun of(context: Context?, text: CharSequence): SpanTextBuilder = SpanTextBuilder(context, text)

        @JvmStatic
        fun begin(context: Context?, text: CharSequence): SpanTextBuilder = SpanTextBuilder(context, text)

        @JvmStatic
        fun with(text: CharSequence): SpanTextBuilder = SpanTextBuilder(null, text)

        @JvmStatic
        fun from(text: CharSequence): SpanTextBuilder = SpanTextBuilder(null, text)
    }
}
