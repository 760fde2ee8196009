/*
 * Data class carrying one bill ID string; instances with equal IDs are equal.
 */
package app.bill.event

data class BillDeleteToChat(
    val billId: String
)
