package com.alrador.xiaoben.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** Amounts shown on bills, totals and prices. */
class MoneyFormatTest {

    @Test
    fun roundsHalfUpToCents() {
        assertEquals("12.35", 12.345.formatMoney(stripZeros = false))
        assertEquals("-12.35", (-12.345).formatMoney(stripZeros = false))
        assertEquals("0.10", 0.1.formatAmount(stripZeros = false))
    }

    @Test
    fun trailingZerosGoUnlessKept() {
        assertEquals("12.5", 12.50.formatMoney())
        assertEquals("3", 3.0.formatMoney())
        assertEquals("3.00", 3.0.formatMoney(stripZeros = false))
        assertEquals("¥19.9", 19.90.formatPrice())
    }

    @Test
    fun missingOrTinyAmountsShowZeroWithoutSign() {
        assertEquals("0.00", (null as Double?).formatAmount(stripZeros = false))
        assertEquals("0", Double.NaN.formatMoney())
        assertEquals("0.00", (-0.004).formatMoney(stripZeros = false))
    }
}
