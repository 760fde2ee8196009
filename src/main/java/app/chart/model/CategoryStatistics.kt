/*
 * Holds a fixed list of pie-chart entries beside a Ranking list; toString prints it as
 * StatisticsCateData.
 */
package app.chart.model

import com.alrador.xiaoben.entity.statistics.Ranking

data class CategoryStatistics(

    // 饼图数据列表
    val pieList: List<PieEntry>,

    // 排行列表
    val list: List<Ranking>

) {
    override fun toString(): String {
        return "StatisticsCateData(pieList=$pieList, list=$list)"
    }
}
