/*
 * Turns a bill's per-category expense and income totals into lists of maps keyed "分类" and "金额",
 * then posts them under "支出" and "收入" to getGreetingNew. Each total entry becomes one map. Its
 * category name comes from bill.cateMap.
 */
package com.alrador.xiaoben.api

import com.alrador.xiaoben.entity.bill.TotalResult
import ai.model.GreetingResp
import retrofit2.Response

class ChatSendRegardsLambda(
    private val bill: TotalResult?,
    private val dataSource: DataApiDataSource
) : suspend () -> Response<GreetingResp> {
    override suspend operator fun invoke(): Response<GreetingResp> {
        // A null bill or empty expense totals still yields one entry, [{"金额": 0.0}], so the list
        // sent is never empty.
        val expendMaps = if (bill?.cateExpandTotal.isNullOrEmpty())
            listOf(mapOf("金额" to 0.0)) else
            bill?.cateExpandTotal?.map { (cateId, amount) ->
                val name = bill.cateMap[cateId]
                // A category with no name in cateMap loses its "分类" key. For example, {3 to 12.5}
                // with no name for 3 gives [{"金额": 12.5}].
                if (name.isNullOrEmpty()) {
                    mapOf("金额" to amount)
                } else {
                    mapOf(
                        "分类" to name,
                        "金额" to amount
                    )
                }
            }
        // Income follows the same rules: with no totals it falls back to one 0.0 amount, and any
        // unnamed category keeps only its amount.
        val incomeMaps = if (bill?.cateIncomeTotal.isNullOrEmpty())
            listOf(mapOf("金额" to 0.0)) else
            bill?.cateIncomeTotal?.map { (cateId, amount) ->
                val name = bill.cateMap[cateId]
                if (name.isNullOrEmpty()) {
                    mapOf("金额" to amount)
                } else {
                    mapOf(
                        "分类" to name,
                        "金额" to amount
                    )
                }
            }
        return dataSource.service.getGreetingNew(
            mapOf(
                "支出" to expendMaps,
                "收入" to incomeMaps
            )
        )
    }
}
