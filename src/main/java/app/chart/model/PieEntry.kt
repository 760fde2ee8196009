/*
 * One pie slice: label, its money amount and its percentage share, all mutable.
 */
package app.chart.model

data class PieEntry(
    // 百分比
    var percentage: Double = 0.0,
    // 标签名
    var label: String = "",
    // 对应标签的金额
    var money: Double = 0.0
) {
    override fun toString(): String {
        return "PieEntity(percentage=$percentage, label=$label, money=$money)"
    }
}
