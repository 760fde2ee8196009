/*
 * Kotlin string extensions for host extraction, bracket and emoji stripping, digit detection and
 * resource-based reformatting of bracketed text; each works on its receiver alone.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import com.alrador.xiaoben.R
import java.net.URI

/**
 * 提取URL的Host部分
 * @return Host或原字符串（如果解析失败）
 */
fun String.extractHost(): String {
    // Only strings starting with "http" are parsed; anything else, and any string java.net.URI
    // rejects, comes back unchanged.
    if (!this.startsWith("http")) return this

    return try {
        URI(this).host
    } catch (e: Exception) {
        this
    }
}

/**
 * 去除括号（圆括号和中文括号）及其内容，以及所有emoji字符
 * 例如：
 * - "餐饮(外卖)🍔" -> "餐饮"
 * - "收入（奖金）💰" -> "收入"
 */
fun String?.stripBracketsAndEmoji(): String {
    return if (isNullOrEmpty()) {
        ""
    } else {
        // Brackets may be mixed, so "(a）" is removed too. The second pass drops characters in the
        // Unicode categories So (other symbols) and Cn (unassigned).
        this
            .replace(Regex("[(（][^)）]*[)）]"), "")
            .replace(Regex("[\\p{So}\\p{Cn}]"), "")
    }
}

/**
 * 是否是视频
 * @return true-是MP4，false-不是。
 */
fun String.isMp4(): Boolean {
    return this.endsWith("mp4")
}

/**
 * 判断是否包含数字和大写数字
 */
fun String?.containsNumber(): Boolean {
    // A null receiver becomes "null" through toString(), which has no digit, so the result is
    // false.
    return ".*(\\d|[一二三四五六七八九十壹贰叁肆伍陆柒捌玖拾两]).*".toRegex().containsMatchIn(toString())
}

/**
 * 将字符串中的括号及其内容替换为资源 string_content_reduce_color 格式化后的括号内容
 *
 * @param context 用于获取字符串资源的Context
 * @return 替换后的字符串，context 为空或字符串为空时返回空串
 */
fun String?.colorizeBracketedText(context: Context?): String {
    if (context == null || isNullOrEmpty()) return ""

    // Each bracketed span, brackets included, is replaced by the formatted resource, with the
    // inner text as the argument.
    return Regex("[(（]([^）)]*)[)）]").replace(this) { match ->
        val string = match.groupValues[1]
        context.getString(R.string.string_content_reduce_color, string)
    }
}

fun String.stripUrlQuery(): String {
    // "a/b/c.png?x=1" becomes "a/b/c.png" and then "a/b". With no "/" present, everything before
    // "?" is returned whole.
    return substringBefore("?").substringBeforeLast("/")
}
