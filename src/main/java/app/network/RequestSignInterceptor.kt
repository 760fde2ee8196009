/*
 * Prepares each outgoing request before it is sent. Requests tagged with an "encrypt: false"
 * header lose only that header and are sent as they are. Other requests have their form body
 * folded into a single "data" field, may be moved to another base when tagged "urlType", and get a
 * "cp" header built from device and account fields. That header is built once and cached in the
 * instance's token until the shared needRefresh flag is set, so code that changes account or
 * device state must set the flag for the next header to reflect it. When DebugLog.enabled is on,
 * both paths log the request and the response without consuming the response body.
 */
package app.network

import android.os.Build
import codec.HashUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DebugLog
import com.alrador.xiaoben.utils.ChannelUtil
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.UrlUtil
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class RequestSignInterceptor : Interceptor {

    /**
     * Cached cp header value. It is null until the first obtainHeader call and is written only
     * inside that method's lock on this instance.
     */
    private var token: String? = null

    companion object {

        /**
         * Lives in the companion, so it is shared by every instance. obtainHeader clears it under
         * its lock, so one set causes exactly one rebuild.
         */
        private var needRefresh = false

        /**
         * One lazily created instance shared across threads. An interceptor made with the public
         * constructor keeps its own token, but it still sees the shared needRefresh flag.
         */
        private val singleton: RequestSignInterceptor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RequestSignInterceptor()
        }

        fun getInstance(): RequestSignInterceptor {
            return singleton
        }

        /**
         * Every read goes through obtainHeader, so reading this property may rebuild the header.
         */
        val header: String
            get() = getInstance().obtainHeader()

        fun setNeedRefresh(needRefresh: Boolean) {
            this.needRefresh = needRefresh
        }

        fun getNeedRefresh(): Boolean {
            return needRefresh
        }

        /** The same flag under the name other callers use. */
        var requestRefresh: Boolean
            get() = needRefresh
            set(value) {
                needRefresh = value
            }

        /**
         * A property named instance would compile to a getInstance() getter that clashes with the
         * function above, so its JVM getter is renamed.
         */
        @get:JvmName("instanceValue")
        val instance: RequestSignInterceptor
            get() = getInstance()
    }

    /** The cp header as sent (handed to web pages). */
    fun cachedHeader(): String = obtainHeader()

    /**
     * Example: the first call finds token null and builds it. Later calls return the same string.
     * After setNeedRefresh(true), the next call rebuilds the token and resets the flag to false.
     */
    private fun obtainHeader(): String {
        synchronized(this@RequestSignInterceptor) {
            if (token == null || needRefresh) {
                needRefresh = false
                val params = buildCommonParams()
                // The parameter map is serialized to JSON and passed through
                // UrlUtil.decodeOrEmpty, and that result becomes the header value.
                val paramsStr = JsonUtils.toJson(params)
                val newToken = UrlUtil.decodeOrEmpty(paramsStr)
                token = newToken
                DebugLog.logDebug("api_request_header", newToken)
            }
        }
        return token!!
    }

    private fun buildCommonParams(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>(
            "platform" to "1",
            "appVersion" to "2.4.1"
        )
        val self = AccountManager
        // One id feeds three entries: deviceID, ssDeviceId, and the HashUtils.hash input for pnl.
        val androidId = self.getAndroidId()
        map["channel"] = ChannelUtil.getChannel()
        map["deviceInfo"] = "${Build.VERSION.RELEASE},${Build.MODEL},${Build.BRAND}"
        map["imei"] = self.imei
        map["brand"] = Build.BRAND
        map["ua"] = self.userAgent
        map["oaid"] = self.getOaid()
        map["deviceID"] = androidId
        map["ssDeviceId"] = androidId
        map["ssDistinctId"] = TDAnalytics.getDistinctId()
        map["pnl"] = HashUtils.hash(androidId)
        val accountInfo = self.getUser()
        val userId = accountInfo.userId
        // A userId of zero or below leaves out both userId and reChannel. A null reChannel is sent
        // as an empty string.
        if (userId > 0) {
            map["userId"] = userId
            map["reChannel"] = accountInfo.reChannel ?: ""
        }
        return map
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // Only the first value of the marker header is compared. Any value other than "false"
        // still goes through the full path below.
        val encrypts = originalRequest.headers("encrypt")
        val encryptMark = encrypts.isNotEmpty()
        if (encryptMark) {
            // The marker header is only a local instruction, so it is stripped before sending.
            requestBuilder.removeHeader("encrypt")
            // Requests marked encrypt=false are sent without parameter encryption and without the cp header
            if ("false" == encrypts[0]) {
                val response = try {
                    val request = requestBuilder.build()
                    // Failures while building the log message are caught here so that logging can
                    // never stop the request.
                    if (DebugLog.enabled) {
                        try {
                            val body = request.body
                            val headers = request.headers
                            val contentType = body?.contentType()
                            var requestMsg = ""
                            if (body != null) {
                                if (contentType != null && headers["Content-Type"] == null) {
                                    requestMsg = "header->Content-Type: $contentType"
                                }
                                val contentLength = body.contentLength()
                                // A length of -1 means the body's size is unknown, so no
                                // Content-Length line is logged.
                                if (contentLength != -1L && headers["Content-Length"] == null) {
                                    requestMsg += "header->Content-Length: $contentLength\n\t"
                                }
                            }
                            for (i in 0 until headers.size) {
                                requestMsg += "header->${headers.name(i)}: ${headers.value(i)}\n\t"
                            }
                            if (body != null) {
                                val buffer = Buffer()
                                // Writes a copy of the body into a separate buffer just for the
                                // log text.
                                body.writeTo(buffer)
                                val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                                val bodyStr = buffer.readString(charset)
                                if (bodyStr.isNotEmpty()) {
                                    requestMsg += "requestBody->$bodyStr"
                                }
                            }
                            DebugLog.logDebug("api_request_info", "${request.method} ${request.url}\n\t$requestMsg")
                        } catch (e: Throwable) {
                            DebugLog.logErrorWithThrowable("api_request_fail", "${request.method} ${request.url}", e)
                            e.printStackTrace()
                        }
                    }
                    chain.proceed(request)
                } catch (e: Exception) {
                    DebugLog.logDebug("api_response_fail", e.toString())
                    throw e
                }
                if (DebugLog.enabled) {
                    var responseMsg =
                        "${response.code}${if (response.message.isNotEmpty()) " ${response.message}" else ""} ${response.request.url}"
                    try {
                        val body = response.body
                        val source = body?.source()
                        // Pulls the whole body into the source's buffer. Reading a clone below
                        // leaves that buffer intact for the caller.
                        source?.request(Long.MAX_VALUE)
                        val buffer = source?.buffer
                        if (buffer != null) {
                            val charset = body?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                            responseMsg += "\n\t" + buffer.clone().readString(charset)
                        }
                    } catch (e: Throwable) {
                        DebugLog.logErrorWithThrowable("api_response_fail", "$responseMsg\n\t", e)
                        // If buffering the body fails, the response is returned without the info
                        // log.
                        return response
                    }
                    DebugLog.logDebug("api_response_info", responseMsg)
                }
                return response
            }
        }

        // 如果是AI账单分析模块，不对请求参数升级加密处理
        var formV2Msg = ""
        if (!originalRequest.url.toString().contains("Character/AIBillAnalysis")) {
            when (val requestBody = originalRequest.body) {
                is FormBody -> {
                    // Duplicate field names keep only the last value. Escaping before decoding
                    // makes a URL-decoding step return the text unchanged. For example, "50% off"
                    // becomes "50%25 off" and decodes back to "50% off", and "a+b" becomes "a%2Bb"
                    // and decodes back to "a+b" rather than "a b".
                    val unescapeParams = mutableMapOf<String, String>().also {
                        for (i in 0 until requestBody.size) {
                            val fieldName = requestBody.name(i)
                            val fieldValue = UrlUtil.urlDecode(
                                requestBody.value(i)
                                    .escapeSpecialChars()
                            )
                            it[fieldName] = fieldValue
                        }
                    }
                    val paramsStr = JsonUtils.toJson(unescapeParams)
                    val data = UrlUtil.decodeOrEmpty(paramsStr)
                    // The whole form is replaced by one "data" field, sent with the same method.
                    // Non-form bodies such as JSON or multipart are left untouched.
                    val newRequestBody = FormBody.Builder().add("data", data).build()
                    requestBuilder.method(originalRequest.method, newRequestBody)
                    if (DebugLog.enabled) {
                        // Built only when logging is on, and added to the request log further
                        // down.
                        formV2Msg = "formBody->$paramsStr\n\tformBodyNoEscape->$data"
                    }
                }
            }
        }

        val urlTypes = originalRequest.headers("urlType")
        val urlTypeMark = urlTypes.isNotEmpty()
        val newBase: HttpUrl?
        if (urlTypeMark) {
            requestBuilder.removeHeader("urlType")
            // Only "configManage" selects a base. Any other value still strips the header but
            // leaves the URL alone, and the cp header is then added.
            newBase = if ("configManage" == urlTypes[0]) {
                "https://config.example/api/".toHttpUrlOrNull()
            } else {
                null
            }
            newBase?.run {
                // Scheme, host and port come from the base, and only the first path segment is
                // swapped. For example, a path with segments [v1, user] becomes [<first base
                // segment>, user].
                val newUrl = originalRequest.url.newBuilder()
                    .scheme(scheme)
                    .host(host)
                    .port(port)
                if (pathSegments.isNotEmpty()) {
                    newUrl.setPathSegment(0, pathSegments[0])
                }
                val httpUrl = newUrl.build()
                requestBuilder.url(httpUrl)
            }
        } else {
            newBase = null
        }

        // Requests redirected to the other base are sent without the cp header.
        if (null == newBase) {
            requestBuilder.addHeader("cp", obtainHeader())
        }
        val response = try {
            val request = requestBuilder.build()
            if (DebugLog.enabled) {
                try {
                    val body = request.body
                    val headers = request.headers
                    val contentType = body?.contentType()
                    var requestMsg = ""
                    if (body != null) {
                        if (contentType != null && headers["Content-Type"] == null) {
                            requestMsg = "header->Content-Type: $contentType"
                        }
                        val contentLength = body.contentLength()
                        if (contentLength != -1L && headers["Content-Length"] == null) {
                            requestMsg += "header->Content-Length: $contentLength\n\t"
                        }
                    }
                    for (i in 0 until headers.size) {
                        requestMsg += "header->${headers.name(i)}: ${headers.value(i)}\n\t"
                    }
                    // Shows the original form fields next to the rewritten body.
                    requestMsg += formV2Msg
                    if (body != null) {
                        val buffer = Buffer()
                        body.writeTo(buffer)
                        val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                        val bodyStr = buffer.readString(charset)
                        if (bodyStr.isNotEmpty()) {
                            if (formV2Msg.isNotEmpty()) {
                                // Starts a new line only when the form message came first.
                                requestMsg += "\n\t"
                            }
                            requestMsg += "requestBody->$bodyStr"
                        }
                    }
                    DebugLog.logDebug("api_request_info", "${request.method} ${request.url}\n\t$requestMsg")
                } catch (e: Throwable) {
                    DebugLog.logErrorWithThrowable("api_request_fail", "${request.method} ${request.url}", e)
                    e.printStackTrace()
                }
            }
            chain.proceed(request)
        } catch (e: Exception) {
            DebugLog.logDebug("api_response_fail", e.toString())
            throw e
        }
        // Responses from the AI bill analysis endpoint are never buffered or logged here.
        if (DebugLog.enabled && !response.request.url.toString().contains("Character/AIBillAnalysis")) {
            var responseMsg =
                "${response.code}${if (response.message.isNotEmpty()) " ${response.message}" else ""} ${response.request.url}"
            try {
                val body = response.body
                val source = body?.source()
                source?.request(Long.MAX_VALUE)
                val buffer = source?.buffer
                if (buffer != null) {
                    val charset = body?.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                    responseMsg += "\n\t" + buffer.clone().readString(charset)
                }
            } catch (e: Throwable) {
                DebugLog.logErrorWithThrowable("api_response_fail", "$responseMsg\n\t", e)
                return response
            }
            DebugLog.logDebug("api_response_info", responseMsg)
        }
        return response
    }

    // Percent-encodes characters that are reserved in URLs
    private fun String.escapeSpecialChars(): String {
        // "%" must be replaced first. Otherwise the "%" in each inserted code would be escaped
        // again, so "+" would end up as "%252B". In this order, "a+b%" becomes "a%2Bb%25".
        return replace("%", "%25")
            .replace("+", "%2B")
            .replace("&", "%26")
            .replace("?", "%3F")
            .replace("/", "%2F")
            .replace("=", "%3D")
            .replace("#", "%23")
    }
}
