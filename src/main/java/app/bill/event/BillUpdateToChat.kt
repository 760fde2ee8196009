/*
 * Data class carrying one bill ID string, compared by value.
 */
package app.bill.event

data class BillUpdateToChat(
    val billId: String
)
