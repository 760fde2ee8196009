/*
 * Receives JSON strings from page JavaScript through three @JavascriptInterface entry points,
 * which WebView calls off the main thread. Null or empty input is dropped, and everything else is
 * reposted to the main thread before parsing. A request carries an action, an optional requestId
 * and an optional data object. dispatchRequest routes it to the held WebViewActivity and answers
 * through callJsSuccess or callJsFailure, echoing the same action and requestId.
 */
package com.alrador.xiaoben.ui.activity

import android.webkit.JavascriptInterface
import com.alrador.xiaoben.utils.DebugLog
import com.alrador.xiaoben.utils.MainThreadHelper
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.openActivityByName
import org.json.JSONObject

class WebViewJsBridge {
    /**
     * Nullable so onDestroy can release it; every use goes through ?. so messages arriving after
     * teardown are silently ignored.
     */
    var webViewActivity: WebViewActivity? = null

    /**
     * js调用失败
     */
    @JavascriptInterface
    fun onFailCallback(json: String?) {
        if (json.isNullOrEmpty()) return
        // Posting rather than parsing inline moves the work onto the main thread, where the
        // activity is called.
        MainThreadHelper.post { parseFailCallback(json) }
    }

    /**
     * js调用成功
     */
    @JavascriptInterface
    fun onSuccessCallback(json: String?) {
        if (json.isNullOrEmpty()) return
        MainThreadHelper.post { parseSuccessCallback(json) }
    }

    /**
     * js调用原生：分发请求
     */
    @JavascriptInterface
    fun evaluateJsToNative(json: String?) {
        if (json.isNullOrEmpty()) return
        MainThreadHelper.post { dispatchRequest(json) }
    }


    /**
     * getString throws JSONException when action or requestId is absent, and the catch below only
     * prints it.
     */
    private fun parseFailCallback(json: String) {
        try {
            DebugLog.logError("yym", "json->" + json)
            val obj = JSONObject(json)
            val action = obj.getString("action")
            val requestId = obj.getString("requestId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun parseSuccessCallback(json: String) {
        try {
            DebugLog.logError("yym", "json->" + json)
            val obj = JSONObject(json)
            val action = obj.getString("action")
            val requestId = obj.getString("requestId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dispatchRequest(json: String) {
        try {
            DebugLog.logError("yym", "json->" + json)
            val obj = JSONObject(json)
            // has() checks turn missing keys into null instead of throwing, so an absent or
            // unknown action matches no branch and gets no reply.
            val action: String? = if (obj.has("action")) obj.getString("action") else null
            val requestId: String? = if (obj.has("requestId")) obj.getString("requestId") else null
            val data: JSONObject? = if (obj.has("data")) obj.getJSONObject("data") else null
            if ("activity" == action) {
                val page: String? = if (data != null && data.has("page")) data.getString("page") else null
                val pageParams: String? = if (data != null && data.has("pageParams")) data.getString("pageParams") else null
                // The Boolean from openActivityByName picks the reply; a null activity gives
                // false.
                val open = webViewActivity?.let { context -> openActivityByName(context, page, pageParams) } ?: false
                if (open) {
                    webViewActivity?.callJsSuccess(action, null, requestId)
                } else {
                    webViewActivity?.callJsFailure(action, null, requestId)
                }
            } else if ("info" == action) {
                try {
                    if (data == null) {
                        webViewActivity?.callJsFailure(action, null, requestId)
                        return
                    }
                    val user = SpUtil.getUser()
                    val ret = JSONObject()
                    // Each key in data is resolved separately against the stored user; a key that
                    // resolves to null or throws is skipped, so {"a":x,"b":y} with b failing
                    // answers {"a":…}.
                    val keys: Iterator<String> = data.keys()
                    while (keys.hasNext()) {
                        try {
                            val k = keys.next()
                            val v = data.get(k)
                            val idx = webViewActivity?.resolveParam(v, user)
                            if (idx != null) ret.put(k, idx)
                        } catch (ignored: Exception) {
                            ignored.printStackTrace()
                        }
                    }
                    webViewActivity?.callJsSuccess(action, ret.toString(), requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    webViewActivity?.callJsFailure(action, null, requestId)
                }
            }else if("goBack" == action){
                // Success is sent only when handleBack returns true; otherwise the page receives
                // no reply at all.
                val handleBack = webViewActivity?.handleBack() ?: false
                if (handleBack) {
                    webViewActivity?.callJsSuccess(action, null, requestId)
                }
            }else if("backIntercept" == action){
                // A missing data object or intercept key resets interception to false, and no
                // reply is sent in either case.
                if (data != null && data.has("intercept")) {
                    webViewActivity?.setBackIntercept(data.getBoolean("intercept"))
                }else{
                    webViewActivity?.setBackIntercept(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call this when the activity is destroyed, so the bridge, which the WebView may still invoke,
     * stops holding it.
     */
    fun onDestroy() {
        webViewActivity = null
    }
}
