/*
 * Attaches a TextWatcher to a TextView, built from up to three lambdas; any lambda left out is
 * replaced by a no-op object. The watcher passes the before and on callbacks through unchanged.
 * For afterTextChanged it also passes a weighted length in which each character in the CJK range
 * counts twice. A separate helper sets the text colour from a grey percentage.
 */
package com.alrador.xiaoben.utils

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import java.util.regex.Matcher
import java.util.regex.Pattern

fun TextView.addTextWatcher(
      beforeTextChanged: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit = NoOpBeforeTextChanged,
      onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = NoOpOnTextChanged,
      afterTextChanged: (result: Editable?, count: Int) -> Unit = NoOpAfterTextChanged
  ):TextWatcher {

      // The watcher is returned so the caller keeps a handle it can later pass to
      // removeTextChangedListener.
      val tw = DelegatingTextWatcher(afterTextChanged, beforeTextChanged, onTextChanged)
      addTextChangedListener(tw)
      return tw
}
private object NoOpBeforeTextChanged : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(text: CharSequence?, start: Int, count: Int, after: Int) {

        /*nothing*/
    }
}

private object NoOpOnTextChanged : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {

        /*nothing*/
    }
}

private object NoOpAfterTextChanged : (Editable?, Int) -> Unit {

    override fun invoke(text: Editable?, count: Int) {

        /*nothing*/
    }
}

private class DelegatingTextWatcher(
    private val afterTextChangedCallback: (result: Editable?, count: Int) -> Unit,
    private val beforeTextChangedCallback: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit,
    private val onTextChangedCallback: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit
) : TextWatcher {

    override fun afterTextChanged(text: Editable?) {

        // 汉字按两个字符计，其他字符按一个字符计
        var chinese = 0
        if (!text.isNullOrEmpty()) {
            // 统计汉字个数
            val pt: Pattern =
                Pattern.compile("[\\u4e00-\\u9fa5]")
            val mc: Matcher =
                pt.matcher(text.toString())
            while (mc.find()) {
                chinese++
            }
        }
        // For "ab中文" the length is 4 and two characters match, so the callback gets 6; null or
        // empty text gives 0.
        afterTextChangedCallback.invoke(text, if (!text.isNullOrEmpty()) (text.length+ chinese) else 0)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        beforeTextChangedCallback.invoke(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        onTextChangedCallback.invoke(text, start, before, count)
    }
}

/**
 * 设置TextView的文字颜色灰度
 * @receiver TextView
 * @param percent 灰度百分比 0-100，0为全黑，100为全白
 */
fun TextView.setTextGrayLevel(percent: Int) {
    // Integer math truncates, so 50 gives 255*50/100 = 127. Input out of range, such as 150, is
    // clamped to 100 and gives 255 (white).
    val colorValue = (255 * percent.coerceIn(0, 100) / 100)
    val grayColor = Color.rgb(colorValue, colorValue, colorValue)
    setTextColor(grayColor)
}
