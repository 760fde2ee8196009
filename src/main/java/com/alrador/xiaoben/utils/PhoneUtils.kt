package com.alrador.xiaoben.utils

import java.util.regex.Pattern

/** Checks of phone numbers and other input strings. */
object PhoneUtils {

    /** A mainland mobile number: 11 digits starting with 1, second digit 3 to 9. */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = phone != null && matches("^1[3-9]\\d{9}$", phone)

    /** Whether the whole of input matches regex; false for a null input. */
    @JvmStatic
    fun matches(regex: String, input: CharSequence?): Boolean = input != null && Pattern.matches(regex, input)
}
