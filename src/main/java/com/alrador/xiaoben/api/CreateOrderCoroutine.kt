/*
 * Builds the field map for creating an order and sends it through the data source's service,
 * returning the raw Retrofit response that carries WeChat pay parameters.
 */
package com.alrador.xiaoben.api

import vip.WechatPayParams
import retrofit2.Response

/**
 * 创建订单http请求, 使用协程
 *
 * @param    dataApiDataSource 数据源
 */
class CreateOrderCoroutine(
    private val adFreeId: String,
    private val money: Double,
    private val method: Int,
    private val type: Int,
    private val productId: String,
    private val orderSource: String,
    private val dataApiDataSource: DataApiDataSource
) {

    suspend operator fun invoke(): Response<WechatPayParams> {
        // The key strings are the field names sent to createOrder; money, method and type keep
        // their Double and Int types in the map rather than becoming strings.
        val mapOf = mutableMapOf<String, Any>()
        mapOf["adFreeId"] = adFreeId
        mapOf["money"] = money
        mapOf["method"] = method
        mapOf["type"] = type
        mapOf["productId"] = productId
        mapOf["orderSource"] = orderSource

        return dataApiDataSource.service.createOrder(mapOf)
    }
}
