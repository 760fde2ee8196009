/*
 * Plain class holding one read-only Long, zero by default, compared by identity.
 */
package app.bill.event

class LongHolder(
    val value: Long = 0
)
