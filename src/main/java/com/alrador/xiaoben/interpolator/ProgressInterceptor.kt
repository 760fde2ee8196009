package com.alrador.xiaoben.interpolator

import com.alrador.xiaoben.callback.DownloadCallback
import okhttp3.Interceptor
import okhttp3.Response

/** Reports a download's progress by wrapping the response body in a [ProgressResponseBody]. */
class ProgressInterceptor(private val listener: DownloadCallback?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, listener)).build()
    }
}
