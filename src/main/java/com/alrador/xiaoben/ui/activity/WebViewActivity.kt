/*
 * Shows one web page in a WebView and acts as the native side of that page. The launch URL's query
 * parameters are templates: each value names a piece of user, device or app data. resolveParam
 * swaps in the real value, and initViews re-encodes the results and loads or POSTs the page. The
 * page talks back through the "callNative" bridge and gets answers through the evaluateJavascript
 * helpers, which build JSON with toJsonPair. File inputs go through a permission request, then a
 * document or media picker, then image compression. The chooser's callback is kept in
 * filePathCallback until one of those steps answers it.
 */
package com.alrador.xiaoben.ui.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils

import app.autostart.RomUtils
import app.network.RequestSignInterceptor

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.evretec.library.accessibility.auto.AutoBillManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.databinding.ActivityWebViewBinding
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.utils.ChannelUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.Md5Utils
import com.alrador.xiaoben.utils.NetworkUtils
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.UrlUtil
import com.alrador.xiaoben.utils.compressImage
import com.alrador.xiaoben.utils.isAccessibilityEnabled
import com.alrador.xiaoben.utils.isBackgroundPermissionGranted
import com.alrador.xiaoben.utils.isFeatureEnabled
import com.alrador.xiaoben.utils.isOverlayPermissionGranted

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import org.json.JSONObject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebViewBinding>() {

    companion object {
        /**
         * Does nothing when the context is null or the url is null or empty. Otherwise it starts
         * the activity with the "URL" and "SOURCE_TYPE" extras that initViews reads back.
         */
        fun launch(context: Context?, url: String?, sourceType: Int = 0) {
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("URL", url)
                putExtra("SOURCE_TYPE", sourceType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * This is true only when every accept type of the current chooser request is an image type.
     * With exactly one such type, onDocumentResult opens the media picker instead of the document
     * picker.
     */
    private var imageOnly: Boolean = false
    private var acceptTypes: Array<String>? = null

    /**
     * When this is 1, opening a URL that starts with the watched payment prefix sets payState.
     */
    private var sourceType = 0
    /**
     * This is set to 1 after a payment URL is handed to another app. The next onResume sees it,
     * resets it to 0 and finishes the activity.
     */
    private var payState = 0
    /**
     * This comes from the optional "SOURCE" extra and stays null when the extra is absent.
     * getSourceName exposes it.
     */
    private var source: String? = null
    private var statusHeight = 0
    /**
     * While this is set, the next back press is handed to the page as a "backIntercept" action
     * instead of navigating. It is a one-shot flag: handleBack clears it when it fires, and any
     * web-scheme navigation clears it too.
     */
    private var backIntercept = false
    /**
     * The bridge is registered as "callNative" in initViews and released in onDestroy.
     */
    private val jsBridge = WebViewJsBridge()

    // Builds a "key":value JSON fragment; strings that already look like objects or arrays are embedded raw
    private fun toJsonPair(key: String, value: Any?): String {
        // Some worked results: ("a", null) gives "a":null, ("n", 5) gives "n":5 and ("s", "hi")
        // gives "s":"hi". A trimmed "[1,2]" gives "d":[1,2], and a Char is quoted. Any other
        // object is written as its quoted toString().
        if (value == null) {
            return "\"$key\":$value"
        }
        if (value is String) {
            val valueStr = value
            val substring = valueStr.trim()
            if (substring.startsWith("{") && substring.endsWith("}")) {
                return "\"$key\":$valueStr"
            }
            return if (substring.startsWith("[") && substring.endsWith("]")) {
                "\"$key\":$valueStr"
            } else {
                "\"$key\":\"$valueStr\""
            }
        }
        if (value is Byte || value is Int || value is Long || value is Float || value is Double) {
            return "\"$key\":$value"
        }
        if (value is Char) {
            return "\"$key\":\"$value\""
        }
        return if (value is Short || value is Boolean) {
            "\"$key\":$value"
        } else "\"$key\":\"$value\""
    }

    private fun onBackClick(v: View) {
        handleBack()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
    }

    private val uaVersion: String = "1.3"

    /**
     * Wraps action, data and requestId in one JSON object and passes it as a single-quoted string
     * to the page's evaluateNativeToJS. For example, action "x" with data "{\"a\":1}" sends
     * {"action":"x","data":{"a":1},"requestId":null}.
     */
    private fun evaluateNativeCallback(action: String?, data: String?, requestId: String?, callback: ValueCallback<String>?) {
        binding.webView.evaluateJavascript(
            "javascript:evaluateNativeToJS('" + ("{" + toJsonPair("action", action) + "," + toJsonPair("data", data) + "," + toJsonPair("requestId", requestId) + "}") + "')",
            callback
        )
    }

    /**
     * Maps a parameter name to a live value, such as "platform" to "Android" or "userId" to the
     * user's id. An unrecognised name is returned unchanged, so "foo" stays "foo". Any exception
     * thrown while reading a value gives null. "clientInfo", "systemInfo" and "autoBillState"
     * return JSON text rather than a single value.
     */
    fun resolveParam(paramName: Any?, user: User): Any? {
        var result = paramName
        try {
            // The name is compared with == against String literals, so a non-String name never
            // matches and falls through to the unchanged-return branch.
            if (paramName == "cardNo") return user.cardNo
            if (paramName == "userId") return user.userId
            if (paramName == "nickname") {
                val nickname = user.nickname
                return if (!nickname.isNullOrEmpty()) nickname else "unknown"
            }
            if (paramName == "avatar") {
                val avatar = user.avatar
                return if (!avatar.isNullOrEmpty()) avatar else "unknown"
            }
            if (paramName == "vip") return user.isVip()
            if (paramName == "vipExpireTime") {
                // A user with no userVip record reports 0 as the expire time.
                val vip = user.userVip
                if (vip != null) return vip.getExpireTimeValue()
                return 0
            }
            if (paramName == "userCreateTime") return user.createTime
            if (paramName == "platform") return "Android"
            if (paramName == "headerCp") return RequestSignInterceptor.header
            if (paramName == "deviceInfo") {
                val sb = java.lang.StringBuilder()
                sb.append(Build.VERSION.RELEASE)
                sb.append(",")
                sb.append(Build.MODEL)
                sb.append(",")
                sb.append(Build.BRAND)
                return sb.toString()
            } else if (paramName == "clientInfo") {
                return "{\"channel\":\"" + ChannelUtil.getChannel() + "\",\"uaVersion\":\"" + uaVersion + "\",\"autoIdentifyVersion\":\"" + AutoBillManager.getSdkVersionName() + "\",\"autoIdentifySOVersion\":\"" + AutoBillManager.getSoVersionName() + "\"}"
            } else if (paramName == "systemInfo") {
                return "{\"brand\":\"" + Build.BRAND + "\",\"model\":\"" + Build.MODEL + "\",\"androidVersion\":" + Build.VERSION.SDK_INT + ",\"os\":\"" + RomUtils.getRomType() + "\",\"osVersion\":\"" + RomUtils.getRomVersion() + "\",\"osVersionCode\":" + RomUtils.getRomVersionCode() + "}"
            } else if (paramName == "appVersion") {
                return "2.4.1"
            } else if (paramName == "oaid") {
                return SpUtil.getOaid()
            } else if (paramName == "brand") {
                return Build.BRAND
            } else if (paramName == "width") {
                return DimensionUtils.getScreenWidth(this)
            } else if (paramName == "height") {
                return DimensionUtils.getScreenHeight(this)
            } else if (paramName == "netType") {
                // Tracing the code, -1 gives "WIFI", 0 gives null, and any other n gives "nG", so
                // 4 gives "4G".
                val networkType = NetworkUtils.getNetworkType(this)
                if (networkType != -1) {
                    return if (networkType != 0) "${networkType}G" else null
                }
                return "WIFI"
            } else if (paramName == "channel") {
                return ChannelUtil.getChannel()
            } else if (paramName == "package") {
                return packageName
            } else if (paramName == "time") {
                return ServerClock.currentTime()
            } else {
                var z = false
                if (paramName == "androidId") {
                    return SpUtil.getAndroidId()
                }
                if (paramName == "androidVersion") {
                    return Build.VERSION.SDK_INT
                }
                if (paramName == "deviceVersion") {
                    return Build.VERSION.RELEASE
                }
                if (paramName == "deviceModel") {
                    return Build.MODEL
                }
                if (paramName == "manufacturer") {
                    return Build.MANUFACTURER
                }
                if (paramName == "deviceName") {
                    return Build.DEVICE
                }
                if (paramName == "deviceDisplay") {
                    return Build.DISPLAY
                }
                if (paramName == "sdkVersion") {
                    return uaVersion
                }
                return if (paramName == "statusHeight") {
                    statusHeight
                } else {
                    if (paramName == "autoBillState") {
                        // Builds {"autoBillState":…,"notificationState":…,"bgRunningState":…}.
                        // With auto bill off the state is "close". With both overlay and
                        // accessibility on it is "normal", and with both off it is "exception".
                        // With only overlay on it is "exceptionAccessibility", and with only
                        // accessibility on it is "exceptionFloat".
                        val isAutoBill = SpUtil.isAutoBill

                        val str = "normal"
                        val str2 = "exception"
                        val str3 = if (isAutoBill) {
                            val isOverlayPermissionGranted = isOverlayPermissionGranted()
                            val isAccessibilityEnabled = isAccessibilityEnabled()

                            if (isOverlayPermissionGranted && isAccessibilityEnabled) {
                                java.lang.StringBuilder().append("{\"autoBillState\":\"").append(str).toString()
                            } else if (isAccessibilityEnabled || isOverlayPermissionGranted) {
                                if (!isAccessibilityEnabled) {
                                    java.lang.StringBuilder().append("{\"autoBillState\":\"").append("exceptionAccessibility").toString()
                                } else {
                                    java.lang.StringBuilder().append("{\"autoBillState\":\"").append("exceptionFloat").toString()
                                }
                            } else {
                                java.lang.StringBuilder().append("{\"autoBillState\":\"").append(str2).toString()
                            }
                        } else {
                            java.lang.StringBuilder().append("{\"autoBillState\":\"").append("close").toString()
                        }
                        val append = str3 + "\",\"notificationState\":\""
                        // notificationState is "open" only when the "auto_bill" feature is enabled
                        // and the stored notify permission flag is set. Otherwise it is "close".
                        if (isFeatureEnabled("auto_bill") && SpUtil.isNotifyPermission) {
                            z = true
                        }
                        val sb2 = java.lang.StringBuilder()
                        sb2.append(append)
                        sb2.append(if (z) "open" else "close")
                        val append2 = sb2.toString() + "\",\"bgRunningState\":\""
                        val sb3 = java.lang.StringBuilder()
                        sb3.append(append2)
                        sb3.append(if (isBackgroundPermissionGranted()) "open" else "close")
                        sb3.append("\"}")
                        sb3.toString()
                    } else {
                        // Here result still holds paramName, so unknown names come back as given.
                        result
                    }
                }
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            return null
        }
    }

    fun evaluateNativeCallback(action: String?, data: String?) {
        evaluateNativeCallback(action, data, null, null)
    }

    fun evaluateNativeCallback(action: String?, data: String?, callback: ValueCallback<String>?) {
        evaluateNativeCallback(action, data, null, callback)
    }

    fun evaluateNativeCallback(action: String?, data: String?, requestId: String?) {
        evaluateNativeCallback(action, data, requestId, null)
    }

    private fun notifyJsAction(str: String?) {
        notifyJsWithData(str, null)
    }

    private fun notifyJsWithData(str: String?, str2: String?) {
        notifyJsUncallback(str, str2, null)
    }

    /**
     * Same JSON shape as evaluateNativeCallback but without requestId. It goes to
     * evaluateNativeToJSUnCallback, which is used for lifecycle and back-intercept notices.
     */
    private fun notifyJsUncallback(action: String?, data: String?, callback: ValueCallback<String>?) {
        val json = "{" + toJsonPair("action", action) + "," + toJsonPair("data", data) + "}"
        binding.webView.evaluateJavascript(
            "javascript:evaluateNativeToJSUnCallback('$json')",
            callback
        )
    }

    /**
     * A result code of -1 is Activity.RESULT_OK. A picked URI is compressed, and CompressCallback
     * answers filePathCallback. Cancelling, or getting no URI, answers null so the page's file
     * input is released.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            val data = result.data
            val uri = if (data != null) data.data else null
            if (uri != null) {
                compressImage(uri, CompressCallback(this, uri))
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        } else {
            filePathCallback?.onReceiveValue(null)
        }
    }

    /**
     * Runs after the permission step made through documentLauncher. Only a -1 result goes on to a
     * picker, and anything else answers the chooser with null.
     */
    private fun onDocumentResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            // Example: accept types ["image/png"] open ACTION_PICK for image/png.
            // ["image/png","image/jpeg"] still use the document picker, because the size must be
            // exactly 1.
            if (imageOnly && (acceptTypes?.size ?: 0) == 1) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = acceptTypes?.get(0) ?: ""
                pickLauncher.launch(intent)
                acceptTypes = null
                return
            }
            val intent2 = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent2.addCategory(Intent.CATEGORY_OPENABLE)
            if (Build.VERSION.SDK_INT >= 26) {
                intent2.putExtra(DocumentsContract.EXTRA_INITIAL_URI, true)
            }
            intent2.type = "*/*"
            // acceptTypes must be read into the intent here, before it is cleared below.
            intent2.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
            pickLauncher.launch(intent2)
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        acceptTypes = null
    }

    /**
     * Removes any port from the authority, so "a.b:8080" becomes "a.b". A null uri, a missing
     * authority or an empty authority gives null.
     */
    private fun extractHost(uri: Uri?): String? {
        val authority = uri?.authority ?: return null
        if (authority.isEmpty()) return null
        val iIndexOf = authority.indexOf(":")
        return if (iIndexOf < 0) authority else authority.substring(0, iIndexOf)
    }

    private fun parseHost(uriStr: String?): String? {
        if (uriStr.isNullOrEmpty()) return null
        return extractHost(Uri.parse(uriStr))
    }

    /**
     * Shows the current history entry's title. When the title is empty it shows the entry's host,
     * and with no current entry it clears the text.
     */
    private fun refreshTitle() {
        val currentItem = binding.webView.copyBackForwardList().currentItem
        if (currentItem == null) {
            binding.titleTv.text = null
        } else if (currentItem.title.isNullOrEmpty()) {
            binding.titleTv.text = parseHost(currentItem.url)
        } else {
            binding.titleTv.text = currentItem.title
        }
    }

    /**
     * Accepts only a flat, one-line object of "key":value pairs whose values are quoted strings,
     * numbers, true or false. For example, {"value":"abc","isUrlParam":false} matches, while an
     * array or a bare value does not. initViews uses it to decide when a query value is a literal
     * setting rather than a parameter name.
     */
    private fun isJsonObject(str: String?): Boolean {
        if (str.isNullOrEmpty()) return false
        val matches = Pattern.matches(
            "^\\{\".*\":( *(false|true)?(\\d+(\\.\\d+)?)?(\".*\")?){1}(,\".*\":( *(false|true)?(\\d+(\\.\\d+)?)?(\".*\")?){1})*\\}$",
            str
        )
        return matches
    }

    /**
     * Same JSON shape as evaluateNativeCallback, delivered to the page's onFailCallback.
     * callJsSuccess below mirrors it with onSuccessCallback.
     */
    private fun callJsFailure(action: String?, data: String?, requestId: String?, callback: ValueCallback<String>?) {
        val json = "{" + toJsonPair("action", action) + "," + toJsonPair("data", data) + "," + toJsonPair("requestId", requestId) + "}"
        binding.webView.evaluateJavascript(
            "javascript:onFailCallback('$json')",
            callback
        )
    }

    override fun needsKeyboardListener(): Boolean
        = true

    private fun callJsSuccess(action: String?, data: String?, requestId: String?, callback: ValueCallback<String>?) {
        val json = "{" + toJsonPair("action", action) + "," + toJsonPair("data", data) + "," + toJsonPair("requestId", requestId) + "}"
        binding.webView.evaluateJavascript(
            "javascript:onSuccessCallback('$json')",
            callback
        )
    }

    /**
     * The positive button is created with a null listener, and its click handler is replaced after
     * show(). AlertDialog creates its buttons only on show, so getButton would return null before
     * that call.
     */
    private fun showConfirmDialog(message: String, listener: View.OnClickListener?) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.warm_tips))
            .setMessage(message)
            .setPositiveButton(getString(R.string.confirm), null)
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
        // The replacing listener dismisses the dialog itself, then forwards the click to the
        // caller's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { view -> onConfirmClick(dialog, listener, view) }
        val dialogWindow = dialog.window!!
        val defaultDisplay = dialogWindow.windowManager.defaultDisplay
        val attributes = dialogWindow.attributes
        // The dialog width is 95% of the display width, so a 1080 px display gives 1026 px.
        attributes.width = (defaultDisplay.width * 0.95).toInt()
        attributes.gravity = Gravity.CENTER
        dialogWindow.attributes = attributes
    }

    private fun onConfirmClick(dialog: AlertDialog, listener: View.OnClickListener?, view: View) {
        dialog.dismiss()
        listener?.onClick(view)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getAdjustView(): LinearLayout {
        return binding.llTitle
    }

    /**
     * This holds the WebView's pending file-chooser callback. Every path through the permission,
     * picker and compression steps ends by invoking it once, either with URIs or with null.
     */
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Returns from the media or document picker go to onPickResult.
     */
    private val pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickResult(result)
        }
    /**
     * Results delivered to this launcher go to onDocumentResult, which decides whether a picker
     * opens.
     */
    private val documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDocumentResult(result)
        }

    override fun initData() {
    }

    /**
     * A missing or empty "URL" extra closes the activity at once, before any WebView setup.
     */
    override fun initViews(bundle: Bundle?) {
        val url = intent.getStringExtra("URL")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        source = intent.getStringExtra("SOURCE")
        statusHeight = DimensionUtils.getStatusBarHeight(this)
        val urlUri = Uri.parse(url)
        // Query parameters are visited in the order they appear in the URL. A duplicated key
        // appears once and uses its first value.
        val queryParameterNames = urlUri.queryParameterNames
        var isPostMethod = false
        var urlParams = ""
        // urlParams collects the encoded pairs that reach the page. paramsHeader collects every
        // resolved pair, including non-URL ones, and is the input for a "sign" value.
        if (!queryParameterNames.isEmpty()) {
            val user = SpUtil.getUser()
            var paramsHeader = ""
            for (key in queryParameterNames) {
                val value = urlUri.getQueryParameter(key)
                try {
                    // method=POST, in any case, makes the page load with postUrl. The key itself
                    // is never forwarded.
                    if (key == "method") {
                        if (value?.uppercase() == "POST") isPostMethod = true
                    } else {
                        var valueObj: Any?
                        var isUrlParam = true
                        // A JSON value is taken literally from its "value" field and is not
                        // resolved. With "isUrlParam":false it is kept out of the URL but still
                        // counts toward a later sign.
                        if (isJsonObject(value)) {
                            val jsonObject = JSONObject(value!!)
                            isUrlParam = if (jsonObject.has("isUrlParam")) jsonObject.getBoolean("isUrlParam") else true
                            valueObj = if (jsonObject.has("value")) jsonObject.getString("value") else ""
                        } else {
                            // The keys titleBar, titleBarColor, titleBarTextColor and
                            // backIntercept only configure this screen. They are skipped with
                            // continue, so they never reach the page or the signature.
                            if (key == "titleBar") {
                                if (value?.toIntOrNull() == 0) {
                                    binding.llTitle.visibility = View.GONE
                                }
                                continue
                            }
                            if (key == "titleBarColor") {
                                // Colours are given without '#', for example "FFFFFF". An
                                // unparsable value yields null and is ignored.
                                val color = value?.let { runCatching { Color.parseColor("#$it") }.getOrNull() }
                                if (color != null) {
                                    // A dark background, such as black with luminance 0, calls
                                    // setSystemBarsHidden(true). White, with luminance 1.0, does
                                    // not.
                                    if (ColorUtils.calculateLuminance(color) < 0.5) {
                                        setSystemBarsHidden(true)
                                    }
                                    binding.llTitle.setBackgroundColor(color)
                                }
                                continue
                            }
                            if (key == "titleBarTextColor") {
                                val color = value?.let { runCatching { Color.parseColor("#$it") }.getOrNull() }
                                if (color != null) {
                                    // A single empty state set applies the tint to every state of
                                    // the back icon.
                                    binding.ivBack.imageTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(color))
                                    binding.titleTv.setTextColor(color)
                                }
                                continue
                            }
                            if (key == "backIntercept") {
                                // Only the exact text "true" turns interception on.
                                if (value?.toBooleanStrictOrNull() == true) {
                                    backIntercept = true
                                }
                                continue
                            }
                            // "sign" hashes only the pairs collected so far, so it must come after
                            // the parameters it covers. For ?uid=userId&p=platform&s=sign, the
                            // hash input is "uid=<encoded id>&p=Android".
                            valueObj = if (value == "sign") Md5Utils.md5(paramsHeader) else resolveParam(value, user)
                        }
                        // A null resolution, such as netType giving null, is sent as an empty
                        // value.
                        var safeValue: Any = valueObj ?: ""
                        if (isUrlParam) {
                            if (urlParams.isNotEmpty()) urlParams += "&"
                            // URL parameters put their encoded form into paramsHeader as well,
                            // while non-URL values stay raw there.
                            val encoded = UrlUtil.urlEncode(safeValue.toString())
                            safeValue = encoded
                            urlParams += "$key=$encoded"
                        }
                        if (paramsHeader.length > 0) paramsHeader += "&"
                        paramsHeader += "$key=$safeValue"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The bridge gets the activity reference before the page can load and call it.
        jsBridge.webViewActivity = this
        binding.ivBack.setOnClickListener { onBackClick(it) }
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // Clears cache, history and form data so that each launch starts clean.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.clearFormData()

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                refreshTitle()
            }

            // Returning true means this activity now owns filePathCallback and must answer it. The
            // type scan below decides both the picker and the permissions that are requested.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                this@WebViewActivity.filePathCallback = filePathCallback
                acceptTypes = null
                imageOnly = false
                var hasImage = false
                var hasVideo = false
                var hasAudio = false
                var hasOther = false
                val list = mutableListOf<String>()
                // Each non-empty type goes into exactly one bucket by prefix, compared
                // case-insensitively. Anything that is not image/, video/ or audio/ counts as
                // "other".
                for (item in fileChooserParams.acceptTypes) {
                    if (!item.isNullOrEmpty()) {
                        list.add(item)
                        if (item.startsWith("image/", true)) {
                            hasImage = true
                        } else if (item.startsWith("video/", true)) {
                            hasVideo = true
                        } else if (item.startsWith("audio/", true)) {
                            hasAudio = true
                        } else {
                            hasOther = true
                        }
                    }
                }
                acceptTypes = list.toTypedArray()
                if (acceptTypes.isNullOrEmpty()) {
                    acceptTypes = arrayOf("*/*")
                    hasOther = true
                }
                if (hasImage && !hasVideo && !hasAudio && !hasOther) {
                    imageOnly = true
                }
                // On API 34 and above, "other" requests ask for every media permission plus
                // MANAGE_EXTERNAL_STORAGE. Pure media requests ask only for the matching media
                // permissions, with the selected-visual permission added for images or video.
                if (Build.VERSION.SDK_INT >= 34) {
                    val permissions = ArrayList<String>()
                    val msg = StringBuilder()
                    if (hasOther) {
                        permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        permissions.add("android.permission.READ_MEDIA_IMAGES")
                        permissions.add("android.permission.READ_MEDIA_VIDEO")
                        permissions.add("android.permission.READ_MEDIA_AUDIO")
                        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                        msg.append(getText(R.string.photo_videos_permission_desc))
                        msg.append("\n")
                        msg.append(getText(R.string.storage_permission_desc_11))
                    } else {
                        if (hasImage || hasVideo) {
                            permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        }
                        if (hasImage) {
                            permissions.add("android.permission.READ_MEDIA_IMAGES")
                            msg.append(getText(R.string.photo_videos_permission_desc))
                        }
                        if (hasVideo) {
                            permissions.add("android.permission.READ_MEDIA_VIDEO")
                            // The photo and video description is added only once when both images
                            // and video are requested.
                            if (!hasImage) msg.append(getText(R.string.photo_videos_permission_desc))
                        }
                        if (hasAudio) {
                            permissions.add("android.permission.READ_MEDIA_AUDIO")
                        }
                    }
                    documentLauncher.launchPermissionRequest(this@WebViewActivity, msg, *permissions.toTypedArray())
                } else if (Build.VERSION.SDK_INT >= 33) {
                    val permissions = ArrayList<String>()
                    val msg = StringBuilder()
                    if (hasOther) {
                        permissions.add("android.permission.READ_MEDIA_IMAGES")
                        permissions.add("android.permission.READ_MEDIA_VIDEO")
                        permissions.add("android.permission.READ_MEDIA_AUDIO")
                        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                        msg.append(getText(R.string.photo_videos_permission_desc))
                        msg.append("\n")
                        msg.append(getText(R.string.storage_permission_desc_11))
                    } else {
                        if (hasImage) {
                            permissions.add("android.permission.READ_MEDIA_IMAGES")
                            msg.append(getText(R.string.photo_videos_permission_desc))
                        }
                        if (hasVideo) {
                            permissions.add("android.permission.READ_MEDIA_VIDEO")
                            if (!hasImage) msg.append(getText(R.string.photo_videos_permission_desc))
                        }
                        if (hasAudio) {
                            permissions.add("android.permission.READ_MEDIA_AUDIO")
                        }
                    }
                    documentLauncher.launchPermissionRequest(this@WebViewActivity, msg, *permissions.toTypedArray())
                } else if (Build.VERSION.SDK_INT >= 30) {
                    val permissions = ArrayList<String>()
                    val msg = StringBuilder()
                    if (hasOther) {
                        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                        permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                        msg.append(getText(R.string.photo_videos_permission_desc_11))
                        msg.append("\n")
                        msg.append(getText(R.string.storage_permission_desc_11))
                    } else if (hasImage || hasVideo || hasAudio) {
                        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                        permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                        msg.append(getText(R.string.photo_videos_permission_desc_11))
                    }
                    documentLauncher.launchPermissionRequest(this@WebViewActivity, msg, *permissions.toTypedArray())
                } else {
                    // Below API 30, every request asks for read and write external storage with
                    // one shared description.
                    documentLauncher.launchPermissionRequest(this@WebViewActivity, getString(R.string.storage_permission_desc), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                return true
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A request with no URL falls back to the default handling.
                val uri = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
                val url = uri.toString()
                val name = uri.scheme ?: ""
                return when {
                    name == "http" || name == "https" || name == "file" || name == "ftp" -> {
                        // Any navigation to a web scheme cancels a pending back interception.
                        if (backIntercept) backIntercept = false
                        // When the hit test result is null, the URL is loaded here and reported as
                        // handled. Otherwise the default decision lets the WebView load it.
                        if (view?.hitTestResult == null) {
                            view?.loadUrl(url)
                            true
                        } else {
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                    else -> {
                        // Non-web schemes (e.g. payment apps) are handed to the system
                        try {
                            // This arms payState before the intent starts, so returning to this
                            // screen closes it. If the start fails, the catch resets payState to 0
                            // and the URL is still reported as handled.
                            if (sourceType == 1 && url.startsWith("weixin://wap/pay")) payState = 1
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } catch (th: Throwable) {
                            th.printStackTrace()
                            payState = 0
                        }
                        true
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Network images are blocked from page start until onPageFinished lifts the block,
                // so they load after the rest of the page.
                binding.webView.settings.blockNetworkImage = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webView.settings.blockNetworkImage = false
            }
        }

        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings = binding.webView.settings
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
        // The suffix " xiaoben/1.3" is appended to the default user agent so that the page can
        // identify this container.
        settings.userAgentString = settings.userAgentString + " xiaoben/$uaVersion"
        // Page scripts reach jsBridge through the global name "callNative".
        binding.webView.addJavascriptInterface(jsBridge, "callNative")
        // The URL is rebuilt from scheme, authority and path, which drops the original query and
        // fragment. Only the resolved parameters are added back.
        var baseUrl =
            urlUri.scheme + "://" + urlUri.authority
        val path = urlUri.path
        if (!path.isNullOrEmpty()) {
            baseUrl += path
        }
        val hasParams = urlParams.isNotEmpty()
        // A POST with no parameters falls back to a plain GET load.
        if (isPostMethod && hasParams) {
            binding.webView.postUrl(baseUrl, urlParams.toByteArray(Charsets.UTF_8))
        } else {
            binding.webView.loadUrl(baseUrl + if (hasParams) "?$urlParams" else "")
        }
    }

    /**
     * These overloads fill the missing requestId or callback with null and delegate to the private
     * four-argument form.
     */
    fun callJsFailure(action: String?, data: String?) {
        callJsFailure(action, data, null, null)
    }

    fun callJsFailure(action: String?, data: String?, callback: ValueCallback<String>?) {
        callJsFailure(action, data, null, callback)
    }

    fun callJsFailure(action: String?, data: String?, requestId: String?) {
        callJsFailure(action, data, requestId, null)
    }

    fun callJsSuccess(action: String?, data: String?) {
        callJsSuccess(action, data, null, null)
    }

    fun callJsSuccess(action: String?, data: String?, callback: ValueCallback<String>?) {
        callJsSuccess(action, data, null, callback)
    }

    fun callJsSuccess(action: String?, data: String?, requestId: String?) {
        callJsSuccess(action, data, requestId, null)
    }

    /**
     * This returns null unless the launching intent carried a "SOURCE" extra.
     */
    fun getSourceName(): String? {
        return source
    }

    /**
     * It returns true when the press was consumed by page history or an interception. It returns
     * false only after calling finish(). An armed interception goes to the page once, even when
     * there is history to go back through.
     */
    fun handleBack(): Boolean {
        if (binding.webView.canGoBack()) {
            if (backIntercept) {
                backIntercept = false
                notifyJsAction("backIntercept")
            } else {
                binding.webView.goBack()
                refreshTitle()
            }
            return true
        }
        if (backIntercept) {
            backIntercept = false
            notifyJsAction("backIntercept")
            return true
        }
        // With no history and no interception, the activity closes.
        finish()
        return false
    }

    /**
     * The launchers and the bridge are released before super.onDestroy. The WebView is then
     * emptied and detached from its parent before destroy(), since a WebView must be out of the
     * view hierarchy when it is destroyed.
     */
    override fun onDestroy() {
        pickLauncher.unregister()
        documentLauncher.unregister()
        jsBridge.onDestroy()
        super.onDestroy()
        // Clears the static WebView config callback so it no longer holds this activity
        try {
            val declaredField = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback")
            declaredField.isAccessible = true
            declaredField[null] = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The binding may not exist if the activity ended before its views were set up, for
        // example with a missing URL.
        if (isBindingInitialized()) {
            val parent = binding.webView
            parent.loadDataWithBaseURL(null, "", null, null, null)
            val viewGroup = parent.parent as ViewGroup
            viewGroup.removeView(parent)
            parent.removeAllViews()
            parent.stopLoading()
            parent.settings.javaScriptEnabled = false
            parent.clearCache(true)
            parent.clearHistory()
            parent.clearFormData()
            parent.destroy()
        }
    }

    /**
     * Back is always reported as handled here. handleBack decides between going back, notifying
     * the page and finishing.
     */
    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent)
        }
        handleBack()
        return true
    }

    /**
     * The page hears "onPause" before the WebView itself is paused.
     */
    override fun onPause() {
        super.onPause()
        if (isBindingInitialized()) {
            notifyJsAction("onPause")
            binding.webView.onPause()
        }
    }

    /**
     * The WebView is resumed before "onResume" is sent, so the page is active when it receives the
     * action.
     */
    override fun onResume() {
        super.onResume()
        if (isBindingInitialized()) {
            binding.webView.onResume()
            notifyJsAction("onResume")
        }
        // Coming back after a payment hand-off closes the screen instead of showing the page
        // again.
        if (payState == 1) {
            payState = 0
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isBindingInitialized()) {
            notifyJsAction("onStart")
        }
    }

    override fun onStop() {
        super.onStop()
        if (isBindingInitialized()) {
            notifyJsAction("onStop")
        }
    }

    /**
     * This lets the bridge or other callers arm or disarm the one-shot back interception that
     * handleBack consumes.
     */
    fun setBackIntercept(z: Boolean) {
        backIntercept = z
    }
}
