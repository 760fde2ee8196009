/*
 * Restricts numeric input to at most one point, one leading minus, a value between minValue and
 * maxValue, and decimalDigits digits after the point. filter builds the text the edit would
 * produce and checks it. Returning dest's replaced slice keeps the old text and so rejects the
 * edit.
 */
package com.alrador.xiaoben.utils

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter(
    private val decimalDigits: Int=2, // 小数位数
    private val maxValue: Double=1e9, // 最大值
    private val minValue: Double=-1e9, // 最小值

    ) : InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        // 如果已经有小数点，则不允许再输入其他小数点
        if (dest?.contains(".") == true) {
            if (source?.contains(".") == true) {
                return ""
            }
        }

        // 如果已经有负号，则不允许输入其他负号
        if (source?.contains("-") == true) {
            // A minus is kept only when the input ends with it, it is inserted at position 0 and
            // dest has no minus yet.
            if (source.endsWith("-") && dstart == 0 && dest?.contains("-") != true ) {
            } else {
                return ""
            }
        }
        // 正常情况下，用户输入似乎是在源字符串上的，但生成的文本被附加到目标字符串中
        // 我们需要将用户输入和目标字符串合并
        val expectedText = buildString {
            // expectedText is dest with the span dstart to dend replaced by source.
            dest?.subSequence(0, dstart)?.let { append(it) }
            source?.let { append(it) }
            dest?.subSequence(dend, dest.length)?.let { append(it) }
        }

        // 如果输入的内容是一个小数点或负号开始，直接返回
        val pointIndex = expectedText.indexOf(".")
        // Text that starts with a point, or with a minus and then a point, is rejected; the one
        // exception is a lone ".", which becomes "0.".
        if (pointIndex == 0 || (pointIndex == 1 && dest?.contains("-") == true)) {
            if (expectedText.length == 1) {
                return "0."
            }
            return dest?.subSequence(dstart, dend)
        }

        // 如果输入的内容以0开头，且后面没有小数点，则不允许
        if (expectedText.startsWith("0") && !expectedText.startsWith("0.")) {
            // A leading zero is allowed only as "0" itself or before the point, so "05" is
            // refused.
            if("0" != expectedText) {
                return dest?.subSequence(dstart, dend)
            }
        }

        // 判断当前的字符串是否大于最大值
        val currentStr = expectedText.toDoubleOrNull() ?: 0.0
        if (currentStr > maxValue) {
            return dest?.subSequence(dstart, dend)
        }

        // 判断当前的字符串是否小于最小值
        if (currentStr < minValue) {
            return dest?.subSequence(dstart, dend)
        }

        if (pointIndex >= 0) {
            // 如果小数点后的位数超过允许的最大位数
            if (pointIndex + decimalDigits + 2 <= expectedText.length) {
                // A point index plus decimalDigits plus 2 within the length means there are too
                // many decimals: with 2 digits, "1.234" gives 1+2+2=5, which is at most 5, so it
                // is rejected, while "1.23" is kept.
                return dest?.subSequence(dstart, dend)
            }
        }
        // 其他情况下，允许输入
        return source
    }

}
