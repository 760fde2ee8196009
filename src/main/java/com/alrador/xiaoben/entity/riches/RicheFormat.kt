/*
 * Net, negative and positive totals with an untyped item list, plus a selection flag that toString
 * leaves out.
 */
package com.alrador.xiaoben.entity.riches

data class RicheFormat(
    var net: Double = 0.0,
    var negative: Double = 0.0,
    var positive: Double = 0.0,
    var list: List<Any>? = null
) {
    // Not part of equals/hashCode/copy
    var isSelected: Boolean = false

    override fun toString(): String {
        return "RicheFormat(net=$net, negative=$negative, positive=$positive, list=$list)"
    }
}
