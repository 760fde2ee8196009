/*
 * Keeps the text typed on an on-screen number pad and enforces its input rules. Subclasses feed
 * key presses through appendKey and deleteLast. They fold a pending sum or difference into one
 * number with commitValue or commitText. Each change goes through notifyText, first to the
 * overridable onTextChanged hook and then to the optional listener; empty text is reported as
 * "0.00" unless allowEmpty is set. setData(Double) marks the text as fresh, so the next key may
 * replace it instead of extending it.
 */
package com.alrador.xiaoben.ui.widget.keyboard

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.RelativeLayout
import callback.Callback2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

open class BaseKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var text: String? = null
    /**
     * Set only by setData(Double). While it is set, a digit key replaces the text, and so does a
     * sign key if negatives are allowed; a dot key extends the text. appendKey, deleteLast and
     * setData(String) all clear it.
     */
    private var freshInput = false
    private var allowNegative = false

    /**
     * Upper bound on the absolute whole part of the value. appendKey checks it only while the text
     * holds no sign.
     */
    private var maxData: Long = 10000000

    private var allowEmpty = false

    private var changeListener: Callback2<String>? = null

    /**
     * The "#.##" pattern with US symbols prints at most two decimals and drops trailing zeros, so
     * 7.50 prints as "7.5" and 4.0 as "4".
     */
    private val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    /**
     * Only text holding a sign is evaluated, as the sum of its nonzero numbers. Any other
     * text just loses a trailing dot. If no nonzero number is found, the text is left as is and
     * nothing is reported.
     */
    private fun formatText(format: Boolean) {
        if (text.isNullOrEmpty()) {
            notifyText(text)
        }
        else if (text!!.contains("+") || text!!.contains("-")) {
            val numbers = extractNumbers(text!!)
            if (numbers.size == 1) {
                val data = numbers[0]

                // Rounds to cents. For example, "12+3.456" sums to 15.456, 1545.6 rounds to 1546,
                // and the result is 15.46. Math.rint sends exact halves to the even neighbor.
                val value = Math.rint( 100 *data).toInt() / 100.0

                // commitValue passes true and gets the short "#.##" form; commitText passes false
                // and gets fixed two decimals. For example, 7.5 becomes "7.5" or "7.50".
                if (format) {
                    text = decimalFormat.format(value)
                } else {
                    text = String.format(Locale.US, "%.2f", value)
                }

                notifyText(text)
            } else if (numbers.size == 2) {
                // The minus sign joins the second number, so "12-3" yields 12 and -3, which sum to
                // 9.
                val data = numbers[0] + numbers[1]

                val value = Math.rint( 100 *data).toInt() / 100.0

                if (format) {
                    text = decimalFormat.format(value)
                } else {
                    text = String.format(Locale.US, "%.2f", value)
                }
                notifyText(text)
            }
        }
        else {
            val len = text!!.length
            if (text!!.endsWith(".")) {
                text = text!!.substring(0, len - 1)
                notifyText(text)
            } else {
                notifyText(text)
            }
        }
    }

    private fun notifyText(text: String?) {
        // Only the reported value is replaced; the stored text stays null or empty.
        if (text.isNullOrEmpty() && !allowEmpty) {
            onTextChanged("0.00")
            changeListener?.onValueChanged("0.00")
        } else {
            onTextChanged(text)
            changeListener?.onValueChanged(text.orEmpty())
        }
    }

    private fun parseSum(currentInput: String, newInput: String): Double {
        // Returns the second number when two are found, else the first, else 0. appendKey reaches
        // this only for sign-free text, so for example "99999" plus key "9" gives 999999.
        val numbers = extractNumbers(currentInput + newInput)
        return if (numbers.size > 1) numbers[1] else numbers.getOrElse(0) { 0.0 }
    }

    private fun extractNumbers(input: String): MutableList<Double> {
        val result = mutableListOf<Double>()
        // A minus directly before digits becomes part of the number, but a plus does not, so "5-3"
        // yields 5 and -3 while "5+3" yields 5 and 3. Zero values, including "0.00", are dropped.
        val regex = Regex("-?\\d+(\\.\\d+)?")
        val matches = regex.findAll(input)

        matches.forEach { match ->
            val number = match.value.toDoubleOrNull() ?: 0.0
            if (number != 0.0) {
                result.add(number)
            }
        }

        return result
    }

    protected fun appendKey(key: String) {
        val isSignKey = (key == "+" || key == "-")
        val isDotKey = key == "."

        // 清空逻辑
        text = if ((allowNegative && freshInput && !isDotKey) || (freshInput && !isSignKey && !isDotKey)) {
            ""
        } else {
            text.orEmpty()
        }

        val sb = SpannableStringBuilder(text)

        val hasSignChar = sb.contains("+") || sb.contains("-")
        // This is true only when the text ends with a dot.
        val isLastCharDot = sb.endsWith(".")
        // A sign key on text that already holds a sign or ends with a dot overwrites the last character, so
        // "12+" followed by '-' gives "12-".
        val shouldReplaceLastCharWithKey = (hasSignChar && isSignKey) || (isLastCharDot && isSignKey)


        val standardLogicCommonResult: Boolean
        if (sb.isEmpty() && isSignKey) {
            // 空字符串输入第一个字符，没有正负，不用验证合法性~
            if (key == "-" && allowNegative) {
                sb.append("-")
            }
            standardLogicCommonResult = false
        } else if (shouldReplaceLastCharWithKey) {
            sb.replace(sb.length - 1, sb.length, key)
            standardLogicCommonResult = false
        } else {
            // Clears the "0.00" placeholder written by setData(0.0) and a lone "0" before a digit,
            // so "0" followed by "5" gives "5" and not "05".
            if ("0.00" == sb.toString() && key >= "0" && key <= "9") {
                sb.delete(0, 4)
            }
            if ("0" == sb.toString() && key >= "0" && key <= "9") {
                sb.delete(0, 1)
            }

            //补零
            if (key == "." && (sb.endsWith("+") || sb.endsWith("-") || sb.isEmpty())) {
                // For example, "12+" followed by "." becomes "12+0.", and empty text becomes "0.".
                sb.append("0")
            }

            val dotIndex = sb.lastIndexOf(".")
            // This reduces to: no sign after the last dot implies at most one existing decimal
            // and a non-dot key. For example, "3.1" followed by '4' gives "3.14", while "3.14"
            // followed by '5' is rejected.
            val checkDecimalPlaces: Boolean = if (dotIndex != -1 && dotIndex != 0 && key != "+" && key != "-") {
                // 有多个.的问题，
                val v = sb.subSequence(dotIndex, sb.length)
                val plusIndex = v.indexOf("+")
                val minusIndex = v.indexOf("-")
                val p = plusIndex == -1 && minusIndex == -1

                !(p && (!p || v.length > 2 || key == "."))
            } else {
                true
            }

            // The range check applies only to sign-free text, and toLong truncates the value
            // toward zero. With maxData 10000000, "1000000" plus "0" gives 10000000 and is
            // accepted; one more "0" is rejected.
            standardLogicCommonResult = checkDecimalPlaces && (hasSignChar ||
                    (abs(
                        parseSum(if (freshInput) "" else text.toString(), key).toLong()
                    ) <= maxData))
        }

        if (standardLogicCommonResult) {
            sb.append(key)
        }

        // A leading "+" is removed once something follows it, so "+5" is stored as "5"; a lone "+"
        // is kept.
        if (sb.length > 1 && sb.startsWith("+")) {
            text = sb.removeRange(0, 1).toString()
        } else {
            text = sb.toString()
        }

        notifyText(text)

        freshInput = false
    }

    protected fun commitValue() {
        formatText(true)
    }

    fun clear() {
        text = null
        notifyText(text)
    }

    open fun onTextChanged(text: String?) {}

    /**
     * Removing the only character sets the text to null, which is reported as "0.00" unless empty
     * is allowed.
     */
    protected fun deleteLast() {
        freshInput = false
        if (text != null && text!!.isNotEmpty()) {
            val length = text!!.length
            if (length <= 1) {
                text = null
                notifyText(text)
                return
            }
            text = text!!.removeRange(length - 1, length).toString()
            notifyText(text)
        } else {
            notifyText(text)
        }
    }

    open fun commitText() {
        formatText(false)
    }

    fun getData(): Double {
        // Text that still holds a pending sum such as "12+3" does not parse and yields 0.0, so
        // callers should commit first.
        return if (text != null) (text!!.toDoubleOrNull() ?: 0.0) else 0.0
    }

    fun setAllowNegative(allowNegative: Boolean) {
        this.allowNegative = allowNegative
    }

    fun setAllowEmpty(allowEmpty: Boolean) {
        this.allowEmpty = allowEmpty
    }

    fun setData(data: Double) {
        freshInput = true
        // String.format rounds to two decimals, so 3.456 becomes "3.46". freshInput makes the next
        // digit overwrite this value.
        text = if (data == 0.0) "0.00" else String.format(Locale.US, "%.2f", data)
        notifyText(text)
    }

    fun setData(data: String) {
        freshInput = false
        text = data
        notifyText(text)
    }

    fun setMaxData(maxData: Long) {
        this.maxData = maxData
    }

    fun setOnChangeListener(listener: Callback2<String>?) {
        changeListener = listener
    }

    override fun onDetachedFromWindow() {
        // The text is committed in two-decimal form and reported before the listener is dropped,
        // so the listener receives the final value.
        commitText()
        super.onDetachedFromWindow()
        changeListener = null
    }
}
