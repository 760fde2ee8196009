/*
 * Data class holding a jump type (default 0), a parameter and mutable page parameters.
 */
package app.bill.event

data class JumpParams(
    val jumpType: Int = 0,
    val jumpParam: String? = null,
    var jumpPageParams: String? = null
)
