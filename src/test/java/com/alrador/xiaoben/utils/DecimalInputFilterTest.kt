package com.alrador.xiaoben.utils

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The amount fields (transfer charge, loan interest, search range) type through this filter. */
@RunWith(RobolectricTestRunner::class)
class DecimalInputFilterTest {

    private fun typed(vararg keys: String): String {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(DecimalInputFilter())
        for (key in keys) field.text.insert(field.selectionEnd, key)
        return field.text.toString()
    }

    @Test
    fun keepsAnAmountWithTwoDecimals() {
        assertEquals("12.34", typed("1", "2", ".", "3", "4", "5"))
        assertEquals("0.5", typed(".", "5"))
        assertEquals("1.5", typed("1", ".", ".", "5"))
        assertEquals("0", typed("0", "7"))
    }
}
