/*
 * Posts a bill extraction request to extractBillV2 carrying the book, asset, source and budget
 * flag, and the text content as a chat message.
 */
package com.alrador.xiaoben.api

import ai.model.PostChatMsg
import retrofit2.Response

class ExtractBillLambda(
    private val bookId: Long,
    private val assetId: Long,
    private val content: String,
    private val source: Int,
    private val isBudget: Boolean,
    private val dataSource: DataApiDataSource
) {
    suspend operator fun invoke(): Response<PostChatMsg> {
        return dataSource.service.extractBillV2(
            mutableMapOf<String,Any>().apply {
                put("bookId", bookId)
                put("assetId", assetId)
                // The content is wrapped as a one-element list with role "user".
                put("messages", mutableListOf(mapOf("content" to content, "role" to "user")))
                put("source",source)
                put("isBudget",isBudget)
            }
        )
    }
}
