/*
 * Net, negative and positive totals alongside a nullable list of Riche entries.
 */
package com.alrador.xiaoben.entity.riches

data class RicheTotal(
    var net: Double = 0.0,
    var negative: Double = 0.0,
    var positive: Double = 0.0,
    var list: List<Riche>? = null
) {
    override fun toString(): String {
        return "RicheTotal(net=$net, negative=$negative, positive=$positive, list=$list)"
    }
}
