/*
 * Limits an EditText to maxLength weighted units, where a character in the range u4e00 to u9fa5
 * counts as two and any other counts as one. filter first totals the weighted length of the kept
 * text plus the input, then trims the input when the total is too long.
 */
package com.alrador.xiaoben.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

// 自定义的 InputFilter 用于限制输入长度和中文字符计数
class ChineseCharLengthFilter(private val maxLength: Int) : InputFilter {

    // 中文字符的正则表达式
    private val chinesePattern = "[\\u4e00-\\u9fa5]"

    // 计算字符串中中文字符的数量
    private fun countChineseChars(str: String): Int {
        var count = 0
        // Counts every match of the single-character pattern, which gives the extra unit added for
        // each such character.
        val pattern = Pattern.compile(chinesePattern)
        val matcher = pattern.matcher(str)
        while (matcher.find()) {
            count++
        }
        return count
    }

    // 判断是否为中文字符
    private fun isChineseOnly(str: String): Boolean {
        // Matches only when the string is exactly one character from the range.
        return Pattern.matches(chinesePattern, str)
    }

    // 重写 filter 方法
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {

        // 当前内容中的中文字符数
        val destChineseCount = countChineseChars(dest.toString())

        // 输入的字符串中的中文字符数
        val sourceChineseCount = countChineseChars(source.toString())

        // 计算结果的总字符数（中文字符算两个）
        val resultLength = dest.length - (dend - dstart) + destChineseCount + (end - start) + sourceChineseCount

        // 如果输入的内容使总长度超出最大长度
        if (resultLength > maxLength) {
            // 计算剩余允许的字符数
            val remainingLength = maxLength - (dest.length - (dend - dstart) + destChineseCount)

            // 构造新的字符串
            var newSource = ""
            var currentLength = 0

            // Greedy trim from the front, stopping at the first character that does not fit; e.g.
            // maxLength 10 and dest "ab中" (weight 4) leave 6, so source "中文字x" (weight 7) becomes
            // "中文字".
            for (i in source.indices) {
                val char = source[i]
                val isChinese = isChineseOnly(char.toString())

                // 中文字符占两个长度
                val charLength = if (isChinese) 2 else 1

                if (currentLength + charLength <= remainingLength) {
                    newSource += char
                    currentLength += charLength
                } else {
                    break
                }
            }

            return newSource
        }

        // 如果没有超出长度，返回原始输入
        return source
    }
}
