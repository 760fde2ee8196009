/*
 * Plain class holding one read-only Boolean, false by default, compared by identity.
 */
package app.bill.event

class BooleanHolder(
    val value: Boolean = false
)
