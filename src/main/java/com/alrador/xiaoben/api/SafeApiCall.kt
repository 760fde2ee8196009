/*
 * Runs a suspending Retrofit call and turns every outcome into a Result2 instead of throwing. A
 * successful status wraps the body, a failed status keeps the HTTP code with a generic hint, and
 * thrown exceptions become error results in safeApiCall.
 */
package com.alrador.xiaoben.api

import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.other.Result2
import retrofit2.Response

/**
 * 顶层安全 API 调用。
 *
 *  - 捕获 [BusinessException]：保留业务错误码与原始 msg（及 data）。
 *  - 捕获其它 [Exception]（网络/解析等）：code=-1，msg 取 message。
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Result2<T> {
    // BusinessException is caught before the general Exception handler, so its own code and data
    // are kept instead of becoming -1.
    return try {
        call.safeApiResult()
    } catch (e: BusinessException) {
        // The envelope's data (a msgId for 2001, the remaining count for 1000) comes along.
        @Suppress("UNCHECKED_CAST")
        Result2(
            code = e.code,
            msg = e.message
                ?: XiaoBenApplication.appContext().getString(R.string.http_error_hint),
            data = e.data as T?
        )
    } catch (e: Exception) {
        Result2(
            code = -1,
            msg = e.message
                ?: XiaoBenApplication.appContext().getString(R.string.http_error_hint)
        )
    }
}

/**
 * 统一处理请求结果
 */
private suspend fun <T> (suspend () -> Response<T>).safeApiResult(): Result2<T> {
    val response = this()
    if (response.isSuccessful) {
        // The body can be null even on success, and it is wrapped as is.
        return Result2(response.body())
    } else {
        // The server's error body is not read; only the status code and a fixed hint string reach
        // the caller.
        return Result2(
            code = response.code(),
            msg = XiaoBenApplication.appContext()
                .getString(R.string.http_error_hint)
        )
    }
}
