/*
 * Sends a category deletion request whose body is a one-entry map holding only the category id,
 * and returns the untyped response.
 */
package com.alrador.xiaoben.api

import retrofit2.Response

/**
 * 删除类别http请求, 使用协程
 *
 * @param   id 类别id
 * @param    dataApiDataSource 数据源
 */
class DeleteCateCoroutine(
    private val id: Long,
    private val dataApiDataSource: DataApiDataSource
) {

    suspend operator fun invoke(): Response<Any> {

        val mapOf = mutableMapOf<String, Any>()
        mapOf["id"] = id
        return dataApiDataSource.service.deleteUserCate(mapOf)
    }
}
