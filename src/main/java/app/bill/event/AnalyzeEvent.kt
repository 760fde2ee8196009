/*
 * Immutable data class wrapping one message string, compared by value.
 */
package app.bill.event

data class AnalyzeEvent(
    val msg: String
)
