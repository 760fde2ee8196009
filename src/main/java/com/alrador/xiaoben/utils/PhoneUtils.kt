package com.alrador.xiaoben.utils

import java.util.regex.Pattern

/** Phone-number check and the regular-expression test the intent builder uses. */
object PhoneUtils {

    /** Mainland mobile numbers: 11 digits starting with 1 and then 3 to 9. */
    private val MOBILE = Pattern.compile("^1[3-9]\\d{9}$")

    @JvmStatic
    fun isValidPhone(phone: CharSequence?): Boolean = matches(MOBILE.pattern(), phone)

    /** Whether the whole input matches the regex; a null input matches nothing. */
    @JvmStatic
    fun matches(regex: String, input: CharSequence?): Boolean =
        input != null && Pattern.matches(regex, input)
}
