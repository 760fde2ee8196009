/*
 * Plain class holding two read-only Ints; the second one defaults to zero.
 */
package app.bill.event

class IntPair(
    val first: Int,
    val second: Int = 0
)
