/*
 * Sends the six order parameters for an Alipay page sign as one map to alipayPageSign, and gets
 * back a body typed WechatPayParams.
 */
package com.alrador.xiaoben.api

import vip.WechatPayParams
import retrofit2.Response

class AlipayPageSignLambda(
    private val adFreeId: String,
    private val money: Double,
    private val method: Int,
    private val type: Int,
    private val productId: String,
    private val orderSource: String,
    private val dataSource: DataApiDataSource
) {
    /**
     * The operator modifier lets callers run an instance as lambda(), although the class does not
     * implement a function type.
     */
    suspend operator fun invoke(): Response<WechatPayParams> {
        return dataSource.service.alipayPageSign(
            mutableMapOf<String,Any>().apply {
                put("adFreeId", adFreeId)
                put("money", money)
                put("method", method)
                put("type", type)
                put("productId", productId)
                put("orderSource",orderSource)
            }
        )
    }
}
