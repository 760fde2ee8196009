/*
 * Sends a one-key map holding productId to alipayUnSign and returns the response, whose body is
 * typed Any.
 */
package com.alrador.xiaoben.api

import retrofit2.Response

class AlipayUnSignLambda(
    private val productId: String,
    private val dataSource: DataApiDataSource
) {
    suspend operator fun invoke(): Response<Any> {
        return dataSource.service.alipayUnSign(
            mutableMapOf<String,Any>().apply {
                put("productId", productId)
            }
        )
    }
}
