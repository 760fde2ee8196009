/*
 * Carries a bill ID and a mutable notification flag that defaults to false.
 */
package app.bill.event

data class BillSuccessToChat(
    val billId: String,
    var isNotification: Boolean = false
) {
    override fun toString(): String {
        return "BillSuccessToChat(billId=$billId, isNotification=$isNotification)"
    }
}
