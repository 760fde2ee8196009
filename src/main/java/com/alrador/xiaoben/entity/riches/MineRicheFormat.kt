package com.alrador.xiaoben.entity.riches

data class MineRicheFormat(
    var net: Double = 0.0,
    var negative: Double = 0.0,
    var positive: Double = 0.0,
    var list: List<AssetsTitle>? = null
) {
    // Not part of equals/hashCode/copy. RichesViewModel sets it when disabled riches exist.
    var isSelected: Boolean = false

    /**
     * isSelected is left out here, matching equals and hashCode.
     */
    override fun toString(): String {
        return "MineRicheFormat(net=$net, negative=$negative, positive=$positive, list=$list)"
    }
}
