package com.alrador.xiaoben.utils

import java.math.BigDecimal
import java.math.RoundingMode

/*
 * Money as text. Amounts are rounded half-up to cents; with stripZeros the trailing zeros of the
 * cents go ("12.50" gives "12.5", "3.00" gives "3"). Null and NaN count as zero, and a value that
 * rounds to zero has no minus sign.
 */

fun Double?.formatAmount(currency: String = "", stripZeros: Boolean = true): String {
    val value = if (this == null || isNaN() || isInfinite()) 0.0 else this
    val cents = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)
    val rounded = if (cents.signum() == 0) BigDecimal.ZERO.setScale(2) else cents
    val text = if (stripZeros) rounded.stripTrailingZeros().toPlainString() else rounded.toPlainString()
    return currency + text
}

fun Double?.formatMoney(currency: String = "", stripZeros: Boolean = true): String = formatAmount(currency, stripZeros)

fun formatMoney(value: Double?): String = value.formatAmount()

fun formatMoneyPlain(value: Double?): String = value.formatAmount(stripZeros = false)

fun Double?.formatPlainMoney(currency: String = ""): String = formatAmount(currency, false)

fun Double?.formatPrice(currency: String = "¥"): String = formatAmount(currency)

fun Double?.formatBalance(): String = formatAmount()

fun Double?.formatMoneyRounded(): String = formatAmount(stripZeros = false)

fun Double?.toMoneyString(): String = formatAmount(stripZeros = false)

fun Double?.toAmountString(): String = formatAmount(stripZeros = false)
