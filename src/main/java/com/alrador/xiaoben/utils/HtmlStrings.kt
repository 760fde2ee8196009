package com.alrador.xiaoben.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * 获取HTML格式的字符串。
 *
 * @param context 上下文
 * @param resultId 字符串资源的id
 *
 * @return 解析HTML后的文本
 */
fun getHtmlString(context: Context?, @StringRes resultId: Int): CharSequence {

    // A null context or an empty string yields an empty StringBuilder, so callers never receive
    // null.
    return context?.getString(resultId)?.let {
        toSpanned(it)
    } ?: StringBuilder()
}

/**
 * 获取HTML格式的字符串。
 *
 * @param context 上下文
 * @param resultId 字符串资源的id
 * @param formatArgs 格式化参数
 *
 * @return 解析HTML后的文本
 */
fun getFormattedHtmlString(
    context: Context?,
    @StringRes resultId: Int,
    vararg formatArgs: Any
): CharSequence {

    // The format arguments are substituted before HTML parsing, so markup inside an argument is
    // parsed too.
    return context?.getString(resultId, *formatArgs)?.let {
        toSpanned(it)
    } ?: StringBuilder()
}

/**
 * 获取HTML格式的字符串。
 *
 * @param fragment 来源于Fragment
 * @param resultId 字符串资源的id
 *
 * @return 解析HTML后的文本
 */
fun getHtmlString(fragment: Fragment?, @StringRes resultId: Int): CharSequence {

    return fragment?.getString(resultId)?.let {
        toSpanned(it)
    } ?: StringBuilder()
}

/**
 * 获取HTML格式的字符串。
 *
 * @param fragment 来源于Fragment
 * @param resultId 字符串资源的id
 * @param formatArgs 格式化参数
 *
 * @return 解析HTML后的文本
 */
fun getFormattedHtmlString(
    fragment: Fragment?,
    @StringRes resultId: Int,
    vararg formatArgs: Any
): CharSequence {

    return fragment?.getString(resultId, *formatArgs)?.let {
        toSpanned(it)
    } ?: StringBuilder()
}

// 将HTML字符串解析为Spanned，空字符串返回null
fun toSpanned(source: String?): Spanned? {

    // Both null and "" return null rather than an empty Spanned. The wrappers above turn that into
    // an empty StringBuilder.
    return if (source.isNullOrEmpty()) {
        null
    } else {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, the mode must be given explicitly. Legacy mode keeps the
            // parsing of the one-argument call used below.
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        })
    }
}

/** The functions above under the object name callers use. */
object HtmlStrings {
    fun getHtmlString(context: Context?, @StringRes resultId: Int) =
        com.alrador.xiaoben.utils.getHtmlString(context, resultId)

    fun getHtmlString(fragment: Fragment?, @StringRes resultId: Int) =
        com.alrador.xiaoben.utils.getHtmlString(fragment, resultId)

    fun getFormattedHtmlString(context: Context?, @StringRes resultId: Int, vararg formatArgs: Any) =
        com.alrador.xiaoben.utils.getFormattedHtmlString(context, resultId, *formatArgs)

    fun getFormattedHtmlString(fragment: Fragment?, @StringRes resultId: Int, vararg formatArgs: Any) =
        com.alrador.xiaoben.utils.getFormattedHtmlString(fragment, resultId, *formatArgs)

    fun fromHtml(source: String?) = toSpanned(source)

    fun fromHtmlRes(context: Context?, @StringRes resultId: Int) = getHtmlString(context, resultId)

    fun fromHtmlFormat(context: Context?, @StringRes resultId: Int, vararg formatArgs: Any) =
        getFormattedHtmlString(context, resultId, *formatArgs)
}

/* The same HTML text helpers under other names callers import. */

fun formatHtml(context: Context?, @StringRes resultId: Int, vararg formatArgs: Any) =
    getFormattedHtmlString(context, resultId, *formatArgs)

fun Context.htmlString(@StringRes resultId: Int, vararg formatArgs: Any) =
    getFormattedHtmlString(this, resultId, *formatArgs)

fun parseHtml(source: String?) = toSpanned(source)
