package com.alrador.xiaoben.entity.riches

import com.evretec.library.recyclerview.entity.AbstractExpandableItem

data class AssetsTitle(
    var type: Int = 0,
    var money: Double = 0.0,
    var count: Int = 0,
    var typeTitle: String = ""
) : AbstractExpandableItem<Riche>() {

    /**
     * Returns the fixed value 1 for every instance, whatever its fields hold.
     */
    override fun getLevel(): Int = 1

    override fun toString(): String {
        return "AssetsTitle(type=$type, money=$money, count=$count, typeTitle='$typeTitle, isExpanded='${isExpanded()}')"
    }
}
