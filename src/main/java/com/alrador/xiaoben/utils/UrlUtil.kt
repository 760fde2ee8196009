/*
 * Null-tolerant string codecs: two wrap HashUtils, turning a null input into "" and falling back
 * to "" when HashUtils gives null; two apply java.net URL form coding in UTF-8; and UrlUtil
 * forwards to them.
 */
package com.alrador.xiaoben.utils

import codec.HashUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

fun decodeOrEmpty(content: String?): String {
    if (content == null) {
        return ""
    }
    return HashUtils.decode(content) ?: ""
}

fun encodeOrEmpty(content: String?): String {
    if (content == null) {
        return ""
    }
    return HashUtils.encode(content) ?: ""
}

@Throws(UnsupportedEncodingException::class)
fun urlDecode(content: String?): String {
    if (content == null) {
        return ""
    }
    // '+' becomes a space and "%41" becomes 'A'; a malformed escape such as "%G" throws
    // IllegalArgumentException.
    return URLDecoder.decode(content, "utf-8")
}

fun urlEncode(content: String?): String {
    if (content == null) {
        return ""
    }
    // Form encoding: "a b&c" becomes "a+b%26c", so spaces turn into '+' rather than "%20".
    return URLEncoder.encode(content, "utf-8")
}

/** The functions above under the object name callers use; encode/decode are the URL forms. */
object UrlUtil {
    fun urlEncode(content: String?) = com.alrador.xiaoben.utils.urlEncode(content)

    fun urlDecode(content: String?) = com.alrador.xiaoben.utils.urlDecode(content)

    fun encode(content: String?) = com.alrador.xiaoben.utils.urlEncode(content)

    fun decode(content: String?) = com.alrador.xiaoben.utils.urlDecode(content)

    fun decodeOrEmpty(content: String?) = com.alrador.xiaoben.utils.decodeOrEmpty(content)

    fun encodeOrEmpty(content: String?) = com.alrador.xiaoben.utils.encodeOrEmpty(content)
}
