/*
 * Holds one bill as nullable text columns plus a numeric amount, and turns it into one
 * comma-separated line whose eight columns always come in the same fixed order.
 */
package com.alrador.xiaoben.entity.bill

/**
 * Row model that can be written as a CSV line.
 */
class BillExportRow(
    val category: String? = null,
    val account: String? = null,
    val time: String? = null,
    val payee: String? = null,
    val remark: String? = null,
    val amount: Double = 0.0,
    val imageUrl: String? = null,
    val tag: String? = null
) {

    /**
     * Convert row to CSV line.
     */
    fun toCsvLine(): String {
        // A null text field becomes an empty column, so every line has seven commas. Values are
        // appended exactly as they are.
        val builder = StringBuilder()
        builder.append(category ?: "").append(',')
        builder.append(account ?: "").append(',')
        builder.append(time ?: "").append(',')
        builder.append(payee ?: "").append(',')
        builder.append(remark ?: "").append(',')
        // The amount uses Double's string form: 12.5 prints as "12.5", the default prints as
        // "0.0", and 1.0E7 or more prints in exponent form.
        builder.append(amount).append(',')
        builder.append(imageUrl ?: "").append(',')
        builder.append(tag ?: "")
        return builder.toString()
    }
}
