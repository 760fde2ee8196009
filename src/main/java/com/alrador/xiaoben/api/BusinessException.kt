package com.alrador.xiaoben.api

/**
 * A server envelope whose status is not 200: its status, message and data, thrown by
 * [EnvelopeConverterFactory] and turned into a Result2 by [safeApiCall].
 */
class BusinessException(
    val code: Int,
    message: String?,
    val data: Any? = null
) : Exception(message)
