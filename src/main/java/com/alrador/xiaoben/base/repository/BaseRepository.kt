/*
 * Wraps an injected DataApiDataSource with the caching, local persistence and side effects that
 * repositories share. Uploads first get an OSS config for the upload type, reused from SpUtil
 * until it expires, then send the file; bill image batches use the same path with type 1. Config
 * fetches for server, discount, order, update and user data write their results into SpUtil and
 * static holders. getOrderConfig reads DiscountConfig.defaultConfig, which getDiscountConfig,
 * onLogin and logout set, so the order of those calls changes the expiry times it fills in. Two
 * download paths exist: one streams a data-source response through a progress-counting source, the
 * other makes its own OkHttp call with a progress interceptor.
 */
package com.alrador.xiaoben.base.repository

import android.webkit.URLUtil
import auth.TokenManager
import cn.thinkingdata.analytics.TDAnalytics
import com.evretec.library.accessibility.auto.AutoBillManager
import com.evretec.library.accessibility.auto.ServiceManager
import com.tencent.bugly.crashreport.CrashReport
import com.alrador.xiaoben.R
import com.alrador.xiaoben.api.DataApiDataSource
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.callback.DownloadCallback
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.autobill.IdentifyDownInfo
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.entity.upload.OssConfig
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.interpolator.ProgressInterceptor
import com.alrador.xiaoben.utils.ChannelUtil
import com.alrador.xiaoben.utils.HookInstrumentation
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.resetAnalytics
import com.alrador.xiaoben.utils.setStaticSuperProperties
import com.alrador.xiaoben.utils.setUserProperties
import com.alrador.xiaoben.utils.trackEvent
import download.LibraryDownloadCallback
import upload.UploadOssData
import vip.VipConfig
import vip.VipConfigResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import okio.buffer
import okio.sink
import java.io.File

/**
 * Has no abstract members; subclasses extend it to share these calls and the injected data source.
 */
abstract class BaseRepository {

    /**
     * Set by field injection, so it must be injected before any method here runs; reading a
     * lateinit property before that throws.
     */
    @javax.inject.Inject
    lateinit var dataApiDataSource: DataApiDataSource

    /** The same data source under the name the repositories use. */
    val dataApiSource: DataApiDataSource get() = dataApiDataSource

    /**
     * The JvmName gives this function a different JVM name, so it does not clash with
     * getDataApiSource(), the getter generated for the dataApiSource property.
     */
    @JvmName("dataApiSourceOf")
    fun getDataApiSource(): DataApiDataSource = dataApiDataSource

    /** Saves one user-setting value on the server. */
    suspend fun sendPair(key: String, value: String): Result2<Any> = dataApiDataSource.updateUserSetting(key, value)

    /**
     * Delegates to getConfig, so it has all of that method's caching and side effects.
     */
    suspend fun getServerConfig(): Result2<ServerConfig> = getConfig()

    suspend fun getUpdateConfig(): Result2<UpdateConfig> = getUpdateRemind()

    /**
     * Open so subclasses can replace the default, which flattens the gender groups into a single
     * list.
     */
    open suspend fun getChatVoices(): Result2<List<Voice>> = getChatVoicesMergeList()

    /**
     * Same as uploadLocalFile: both go through uploadImage, where the type picks which cached OSS
     * config is used.
     */
    suspend fun uploadFile(type: Int, file: File): Result2<UploadOssData> = uploadImage(type, file)

    suspend fun uploadLocalFile(type: Int, file: File): Result2<UploadOssData> = uploadImage(type, file)

    /**
     * Returns false if any image fails; see uploadBillImgList.
     */
    suspend fun uploadBillImages(billImgList: ArrayList<BillImg>): Boolean = uploadBillImgList(billImgList)

    /**
     * 获取文件上传配置
     *
     * @param type 上传类型(0=用户头像 1=账单图片 2=角色头像 3=对话背景 4=奶茶机 5=AI聊天)
     */
    private suspend fun getUploadFileConfig(type: Int): Result2<OssConfig> {
        // Every branch follows one pattern: return the stored config while it has not expired,
        // otherwise fetch it and store it only when the fetch succeeds with data. A failed fetch
        // is returned unchanged and the stale entry is kept. Example: type 1 with an expired bill
        // config causes one network call, and the result is stored in uploadBillImgOssConfig.
        return when (type) {
            0 -> { //用户头像
                val config = SpUtil.uploadAvatarOssConfig
                if (!config.isExpired()) {
                    // This return leaves the whole function, not only the when branch, and builds
                    // a success result with code 200 and no message.
                    return Result2(200, data = config)
                }
                val result = dataApiDataSource.getUploadFileConfig(type)
                if (result.isSuccess && result.data != null) {
                    SpUtil.uploadAvatarOssConfig = result.data!!
                }
                result
            }

            1 -> {//账单图片
                val config = SpUtil.uploadBillImgOssConfig
                if (!config.isExpired()) {
                    return Result2(200, data = config)
                }
                val result = dataApiDataSource.getUploadFileConfig(type)
                if (result.isSuccess && result.data != null) {
                    SpUtil.uploadBillImgOssConfig = result.data!!
                }
                result
            }

            2 -> {//角色头像
                val config = SpUtil.uploadRoleAvatarOssConfig
                if (!config.isExpired()) {
                    return Result2(200, data = config)
                }
                val result = dataApiDataSource.getUploadFileConfig(type)
                if (result.isSuccess && result.data != null) {
                    SpUtil.uploadRoleAvatarOssConfig = result.data!!
                }
                result
            }

            3 -> {//对话背景
                val config = SpUtil.uploadChatBgOssConfig
                if (!config.isExpired()) {
                    return Result2(200, data = config)
                }
                val result = dataApiDataSource.getUploadFileConfig(type)
                if (result.isSuccess && result.data != null) {
                    SpUtil.uploadChatBgOssConfig = result.data!!
                }
                result
            }

            4 -> {//奶茶机
                val config = SpUtil.uploadMilkTeaOssConfig
                if (!config.isExpired()) {
                    return Result2(200, data = config)
                }
                val result = dataApiDataSource.getUploadFileConfig(type)
                if (result.isSuccess && result.data != null) {
                    SpUtil.uploadMilkTeaOssConfig = result.data!!
                }
                result
            }

            5 -> {//AI聊天
                val config = SpUtil.uploadAiChatImgOssConfig
                if (!config.isExpired()) {
                    return Result2(200, data = config)
                }
                val result = dataApiDataSource.getUploadFileConfig(type)
                if (result.isSuccess && result.data != null) {
                    SpUtil.uploadAiChatImgOssConfig = result.data!!
                }
                result
            }

            else -> {
                // Unknown types, such as 6 or -1, make no network call and give code 1000;
                // uploadImage passes this code and message on to its caller.
                Result2(1000,
                    XiaoBenApplication.appContext.getString(R.string.data_error_hint))
            }
        }
    }

    /**
     * 激活
     */
    suspend fun activate(): Result2<Any> {
        val result = dataApiDataSource.activate()
        // The upload flag is set only on success; a failed activation leaves the stored value as
        // it was.
        if (result.isSuccess) {
            SpUtil.uploadStartApp = true
        }
        return result
    }

    /**
     * 查询业务
     *
     * @param keywords 关键词
     */
    suspend fun queryByKeys(keywords: Array<String>): Result2<Any> =
        dataApiDataSource.behavior(keywords)

    /**
     * 下载文件
     *
     * @param fileDir 文件目录
     * @param fileName 文件名
     */
    suspend fun download(
        url: String,
        fileDir: String,
        fileName: String?,
        downloadCallback: DownloadCallback? = null
    ): Boolean {
        // Derives a name from the URL. If the caller gives a name, it replaces the part before the
        // first dot and the extension is kept. Example: ".../app.apk" with fileName "update" gives
        // "update.apk".
        var fileNameValue = URLUtil.guessFileName(url,
            "attachment",
            "application/cn.trinea.download.file")
        // This is the first dot, so a guessed "a.tar.gz" with fileName "b" becomes "b.tar.gz".
        val dotIndex = fileNameValue.indexOf(".")
        if (!fileName.isNullOrEmpty()) {
            fileNameValue = if (dotIndex >= 0) {
                fileName + fileNameValue.substring(dotIndex)
            } else {
                fileName
            }
        }
        // The directory and name are joined with no separator, so fileDir must end with a path
        // separator.
        val file = File(fileDir + fileNameValue)
        downloadCallback?.onStart()
        val result = dataApiDataSource.download(url)
        if (result.isSuccess) {
            val body = result.data
            if (body == null) {
                downloadCallback?.onError(XiaoBenApplication.appContext.getString(R.string.data_empty_hint))
                return false
            }
            // Only the file writing is inside this try; the earlier data-source call is not.
            try {
                var dir = file.parentFile
                if (dir != null && !dir.exists()) {
                    dir.mkdirs()
                }

                if (!file.exists()) {
                    file.createNewFile()
                }
                // contentLength is -1 when the length is unknown; ProgressSource then reports 0 on
                // every read.
                val total = body.contentLength()
                val sink = file.sink().buffer()
                val source = ProgressSource(total, downloadCallback, file, body.source()).buffer()
                // writeAll pulls the body through ProgressSource.read until it returns -1, so
                // progress is reported as the data is written.
                sink.writeAll(source)
                // Closing the sink first flushes the buffered bytes. Closing the source next runs
                // ProgressSource.close, which calls onSuccess only if finished is set. With an
                // unknown length finished is never set, so onSuccess is not called even though
                // true is returned.
                sink.close()
                source.close()
                return true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                file.delete()//删除不完整的文件
                // Uses the exception message if there is one, otherwise a fixed resource string.
                downloadCallback?.onError(e.localizedMessage
                    ?: XiaoBenApplication.appContext.getString(R.string.fail_write_file_hint))
                return false
            }
        } else {
            // The server message goes to the callback, and control falls through to return false.
            downloadCallback?.onError(result.msg)
        }
        return false
    }


    /**
     * Counts the bytes that pass through it, reports a percentage after every read and calls
     * onSuccess on close once the declared length has been reached.
     */
    private class ProgressSource(
        val contentLength: Long,
        val callback: DownloadCallback?,
        val file: File,
        source: Source
    ) : ForwardingSource(source) {

        /**
         * Running total across all reads.
         */
        private var bytesDownloaded = 0L

        /**
         * Set once the total equals contentLength. It stops further progress calls and allows
         * onSuccess in close.
         */
        private var finished = false

        override fun read(sink: Buffer, byteCount: Long): Long {
            val read = super.read(sink, byteCount)
            // A read of -1 marks the end of the stream and adds nothing to the total.
            bytesDownloaded += if (read == -1L) 0 else read
            when {
                contentLength <= 0L -> {
                    callback?.onProgress(0)
                }

                // A later read() that returns -1 leaves bytesDownloaded equal to contentLength.
                // Without this guard, onProgress would fire a second time.
                finished -> {
                    // read() was called again after the file has been consumed; ignore.
                    return read
                }

                else -> {
                    // Float math keeps the fraction before truncation. Example: 512 of 2048 bytes
                    // gives 25. Integer division would give 0 until the download was complete.
                    val progress =
                        (100.0f * bytesDownloaded.toFloat() / contentLength.toFloat()).toInt()
                    callback?.onProgress(progress)
                    // Exact equality: if the stream ends short of the declared length or goes past
                    // it, finished stays false.
                    if (bytesDownloaded == contentLength) {
                        finished = true
                    }
                }
            }
            return read
        }

        override fun close() {
            // The wrapped source is closed before onSuccess is called.
            super.close()
            if (finished) {
                callback?.onSuccess(file)
            }
        }
    }

    /**
     * 通过带进度的拦截器直接下载文件
     *
     * @param fileDir 文件目录
     * @param fileName 文件名
     */
    suspend fun downloadByProgress(
        url: String,
        fileDir: String,
        fileName: String?,
        downloadCallback: DownloadCallback? = null
    ): Boolean {
        // Naming works as in download: the caller's name keeps the guessed extension.
        var fileNameValue = URLUtil.guessFileName(url,
            "attachment",
            "application/cn.trinea.download.file")
        val dotIndex = fileNameValue.indexOf(".")
        if (!fileName.isNullOrEmpty()) {
            fileNameValue = if (dotIndex >= 0) {
                fileName + fileNameValue.substring(dotIndex)
            } else {
                fileName
            }
        }
        val file = File(fileDir + fileNameValue)
        downloadCallback?.onStart()
        try {
            // Builds a new client for each call. execute blocks the thread this suspend function
            // runs on, because no dispatcher is switched here.
            val response = OkHttpClient.Builder()
                .addInterceptor(ProgressInterceptor(downloadCallback))
                .build()
                .newCall(Request.Builder().url(url).build())
                .execute()
            // use closes the response on every return path inside the block, including the early
            // false returns.
            response.use {
                if (!response.isSuccessful) {
                    downloadCallback?.onError(XiaoBenApplication.appContext.getString(R.string.string_apk_download_fail))
                    return false
                }
                val body = response.body
                if (body == null) {
                    downloadCallback?.onError(XiaoBenApplication.appContext.getString(R.string.data_empty_hint))
                    return false
                }
                val dir = file.parentFile
                if (dir != null && !dir.exists()) {
                    dir.mkdirs()
                }
                if (!file.exists()) {
                    file.createNewFile()
                }
                // use closes the sink even when the write fails; the catch below then removes the
                // partial file.
                file.sink().buffer().use { sink ->
                    sink.writeAll(body.source())
                }
                // onSuccess runs right after the write, whatever the content length, unlike in
                // download, where it depends on ProgressSource.
                downloadCallback?.onSuccess(file)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Checks for the file first because the failure may come before the file was created.
            if (file.exists()) {
                file.delete()//删除不完整的文件
            }
            downloadCallback?.onError(e.localizedMessage
                ?: XiaoBenApplication.appContext.getString(R.string.string_apk_download_fail))
            return false
        }
    }

    /**
     * 获取对话音色
     */
    suspend fun getChatVoicesMergeList(): Result2<List<Voice>> {
        // Flattens the server's gender groups into one voice list and tags each voice with the
        // group's gender.
        val response = dataApiDataSource.getChatVoices()
        val result = arrayListOf<Voice>()
        if (response.isSuccess && !response.data.isNullOrEmpty()) {
            response.data!!.forEach {
                // A group whose gender text contains "男" sets 1 on its voices; every other group
                // sets 0.
                if (it.gender.contains("男")) {
                    it.soundList.forEach { voice ->
                        voice.gender = 1
                        result.add(voice)
                    }
                } else {
                    it.soundList.forEach { voice ->
                        voice.gender = 0
                        result.add(voice)
                    }
                }
            }
        }
        // Keeps the server code and message even on failure; the data is then an empty list, never
        // null.
        return Result2(response.code, response.msg, result)
    }

    /**
     * 获取应用动态配置
     */
    suspend fun getConfig(): Result2<ServerConfig> {
        val response = dataApiDataSource.getConfig()
        if (response.isSuccess) {
            // A success with null data is replaced by a default ServerConfig, so the caches below
            // are reset rather than skipped.
            val configResponse = response.data ?: ServerConfig()
            ServerConfig.cache(configResponse)
            SpUtil.serverConfig = configResponse
            // The blacklist, scheme links and intercept flag are pushed to HookInstrumentation on
            // every successful fetch.
            HookInstrumentation.addBlacklist(configResponse.blacklist)
            HookInstrumentation.addSchemeLink(configResponse.schemeLinks)
            HookInstrumentation.setInterceptStartActivity(configResponse.interceptStartActivity)
            // 更新无障碍记账识别内容
            ServiceManager.getInstance().sendWhat(91000)
            configResponse.identifyConfig?.let { config ->
                val version = config.version
                val libraryName = config.libraryName
                // Without both a version and a library name, no library download starts.
                if (version.isNullOrEmpty() || libraryName.isNullOrEmpty()) {
                    return@let
                }
                val infoManager: IdentifyDownInfo = SpUtil.autoBillIdentifyDownInfo
                val equals = infoManager.version == version
                // A version already stored that has not succeeded and has failed 3 or more times
                // is not tried again. Example: stored version with failCount 3 and status false is
                // skipped. A different version resets failCount to 0 and downloads.
                if (equals && !infoManager.status && infoManager.failCount >= 3) {
                    return@let
                }
                if (!equals) {
                    //记录新的版本信息
                    infoManager.version = version
                    infoManager.failCount = 0
                }
                //开始下载
                val downloadCallback = DownloadListener(infoManager)
                // The new version and reset count are only saved to SpUtil when DownloadListener
                // gets a finish or fail callback.
                AutoBillManager.downloadLibrary(XiaoBenApplication.appContext,
                    libraryName,
                    version,
                    config.downloadUrl,
                    downloadCallback)
            }
        }
        return response
    }

    /**
     * Saves infoManager back to SpUtil after each outcome, so the retry check in getConfig sees it
     * next time.
     */
    private class DownloadListener(private val infoManager: IdentifyDownInfo) :
        LibraryDownloadCallback {
        override fun onFinish(total: Int) {
            infoManager.status = true
            SpUtil.autoBillIdentifyDownInfo = infoManager
        }

        override fun onFail(total: Int, msg: String) {
            // Whatever recordFailure changes is saved back right away.
            infoManager.recordFailure()
            SpUtil.autoBillIdentifyDownInfo = infoManager
        }

        override fun onSuccess() {}
    }

    /**
     * 获取VIP特权配置
     */
    suspend fun getDiscountConfig(): Result2<DiscountConfig> {
        val response = dataApiDataSource.getDiscountConfig()
        val config = response.data
        // No config, no strategy key or an ended recharge all store a default config and return
        // code 300 with the server message, so callers see failure even when the request itself
        // succeeded.
        if (config == null || config.getVipStrategyKey().isNullOrEmpty() || config.isRechargeEnded) {
            val discountConfig = DiscountConfig()
            DiscountConfig.defaultConfig = discountConfig
            SpUtil.discountConfig = discountConfig
            return Result2(300, response.msg)
        }
        // The event fires only when the id differs from the stored config, which means a different
        // strategy.
        if (SpUtil.discountConfig.id != config.id) {
            trackEvent("charge_strategy_obtain")
        }
        DiscountConfig.defaultConfig = config
        SpUtil.discountConfig = config
        return response
    }

    /**
     * 获取开通vip订单配置
     */
    suspend fun getOrderConfig(): Result2<VipConfigResponse> {
        val response = dataApiDataSource.getOrderConfig()
        if (response.isSuccess && response.data != null) {
            // When vipConfigs is null, none of the normalization below runs.
            val vipConfigs = response.data!!.vipConfigs as? MutableList<VipConfig>
            var hasDefault = false
            var firstConfig: VipConfig? = null
            val config = DiscountConfig.defaultConfig
            if (vipConfigs != null) {
                if (vipConfigs.size > 1) {
                    // Sorted in place by sort ascending, so the first item after sorting is the
                    // fallback default.
                    vipConfigs.sortWith(CouponComparator())
                }
                vipConfigs.forEachIndexed { index, item ->
                    if (index == 0) {
                        firstConfig = item
                    }
                    // Only the first item marked default keeps the mark. Example: defaults at
                    // sorted positions 1 and 3 leave only position 1 as default.
                    if (!hasDefault && item.isDefault) {
                        hasDefault = true //有默认值
                    } else {
                        item.isDefault = false
                    }
                    if (item.couponConfig?.showCoupon == true) {
                        item.useCoupon = true
                    }
                    // The expiry comes from the static DiscountConfig.defaultConfig, so it
                    // reflects whichever call set that holder last.
                    item.expireTime = config.effectiveEndTime
                    try {
                        val payMethods = item.payMethods as? MutableList<com.alrador.xiaoben.entity.vip.PayWay>
                        if (payMethods != null) {
                            var defFlag = false
                            // 去除支付方式相同的重复项
                            var i = 0
                            // For each kept entry, later entries with the same payMethodType are
                            // removed. Scanning from the end leaves the indices below j unchanged.
                            // Example: types [A,B,A,C,B] become [A,B,C].
                            while (i < payMethods.size) {
                                val payWay = payMethods[i]
                                if (!defFlag && payWay.isDefault) {
                                    defFlag = true
                                }
                                for (j in payMethods.size - 1 downTo i + 1) {
                                    if (payMethods[j].payMethodType == payWay.payMethodType) {
                                        payMethods.removeAt(j)
                                    }
                                }
                                i++
                            }
                            if (!defFlag) {
                                // If no kept method is marked default, the first one becomes
                                // default. An empty list makes this index throw, and the catch
                                // below absorbs it.
                                payMethods[0].isDefault = true
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // If no plan was marked default, the lowest-sorted plan is chosen.
            if (!hasDefault) {
                firstConfig?.isDefault = true
            }
        }
        // The same response is returned, with its lists changed in place.
        return response
    }

    /**
     * 获取内置角色
     */
    suspend fun getPresetCharacters(): Result2<List<PresetsCharacter>> =
        dataApiDataSource.getPresetCharacters()

    /**
     * 应用版本更新提醒
     */
    suspend fun getUpdateRemind(): Result2<UpdateConfig> {
        val response = dataApiDataSource.getUpdateRemind()
        if (response.isSuccess) {
            val config = response.data
            // A success with null data stores a default UpdateConfig.
            SpUtil.updateConfig = config ?: UpdateConfig()
        }
        return response
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): Result2<User> {
        val response = dataApiDataSource.getUserInfo()
        if (response.isSuccess) {
            val user = response.data
            // A successful response with no user, or with a userId of 0 or less, logs out.
            if (user == null || user.userId <= 0) {
                logout()
            } else {
                //设置VIP标识
                val oldS = SpUtil.user.userVip?.isValidValue()
                SpUtil.user = user
                // Only a change from valid to a non-null, invalid VIP sets the type to normal; a
                // null new VIP changes nothing.
                if (oldS == true) {
                    val newVip = user.userVip
                    if (newVip != null && !newVip.isValidValue()) {
                        //旧的有效而新的无效时，标记为普通用户
                        setUserProperties(mapOf("user_type" to "normal"))
                    }
                }
                setStaticSuperProperties()
            }
        }
        return response
    }

    /**
     * 获取vip详情配置
     *
     * @return 默认选中的配置
     */
    suspend fun getVipConfig(): Result2<VipConfig> {
        // Relies on getOrderConfig's normalization, which leaves at most one plan marked default.
        val response = getOrderConfig()
        if (response.isSuccess) {
            val vipConfigs = response.data?.vipConfigs
            if (vipConfigs != null) {
                for (vip in vipConfigs) {
                    if (vip.isDefault) {
                        return Result2(200, data = vip)
                    }
                }
                // Code 1001 when the list has no default plan, for example an empty list; code
                // 1000 below when the list is null.
                return Result2(1001,
                    XiaoBenApplication.appContext.getString(R.string.data_is_error_hint))
            } else {
                return Result2(1000,
                    XiaoBenApplication.appContext.getString(R.string.data_is_empty_hint))
            }
        }
        // A failure passes on the order request's code and message without data.
        return Result2(response.code, response.msg)
    }

    /**
     * 登录
     *
     * @param type 登录方式-保留
     */
    fun onLogin(user: User, type: String) {
        // The user is stored before the analytics and crash-report user IDs are bound.
        SpUtil.user = user
        SpUtil.lastChannelTime = TimeUtil.currentTime()
        SpUtil.lastChannel = ChannelUtil.getChannel()
        val userId = user.userId
        //【三方统计】登录,绑定用户
        TDAnalytics.login(userId.toString())
        CrashReport.setUserId(userId.toString())
        //设置静态公共属性
        setStaticSuperProperties()
        //刷新Token
        TokenManager.needRefresh = true
        val discountConfig: DiscountConfig = SpUtil.discountConfig
        // Copies the stored discount config back into the static holder that getOrderConfig reads.
        DiscountConfig.defaultConfig = discountConfig
        val autoBill: Boolean = SpUtil.isAutoBill
        //开启无障碍记账
        if (autoBill) {
            // Both steps depend on the same stored auto-bill setting: the service is opened first,
            // then marked as opened.
            ServiceManager.getInstance().openAutoBill(XiaoBenApplication.appContext)
        }
        //设置已开启
        if (autoBill) {
            SpUtil.autoBillOpened = true
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        CrashReport.setUserId(null)
        // Clears the stored user. The static discount holder below is reset in memory.
        SpUtil.clearUser()
        CrashReport.setUserId(null)
        //【三方统计】注销
        resetAnalytics()
        //重置临时优惠券
        DiscountConfig.defaultConfig = DiscountConfig()
        //刷新Token
        TokenManager.needRefresh = true
    }

    suspend fun report(value: String): Result2<Any> {
        return dataApiDataSource.report(value)
    }

    /**
     * 发送消息
     */
    suspend fun sendText(type: String, content: String): Result2<Any> {
        return dataApiDataSource.sendText(type, content)
    }


    /**
     * 批量上传账单图片，任一图片上传失败则返回false
     *
     * @return 是否上传成功
     */
    suspend fun uploadBillImgList(billImgList: ArrayList<BillImg>): Boolean {
        //批量上传,成功返回true,失败返回false
        var flag = true
        // The loop does not stop at a failure: every image is tried, and flag records whether any
        // upload failed.
        for (billImg in billImgList) {
            //保存原图 - 原图url为空时才上传
            if (billImg.remoteUrl.isNullOrEmpty()) {
                val imgUrl: String? = billImg.localFilePath
                if (imgUrl != null) {
                    try {
                        val file = File(imgUrl)
                        // A missing local file is skipped without changing flag.
                        if (file.exists()) {
                            try {
                                // Type 1 uses the cached bill-image OSS config.
                                val fileResult = uploadImage(1, file)
                                if (fileResult.isSuccess) {
                                    billImg.url = fileResult.data?.dataValue
                                } else {
                                    flag = false
                                }
                            } catch (e: Exception) {
                                //上传失败
                                flag = false
                            }
                        }
                    } catch (e: Exception) {
                        //创建file失败
                        flag = false
                    }
                }
            }
            //保存压缩图 - 压缩图为本地路径时才上传
            billImg.scaledFileUrl?.let { scaledImgUrl ->
                if (scaledImgUrl.isNotEmpty() && !scaledImgUrl.startsWith("http")) {
                    val file = File(scaledImgUrl)
                    if (file.exists()) {
                        val scaledFileResult = uploadImage(1, file)
                        if (scaledFileResult.isSuccess) {
                            billImg.scaledUrl = scaledFileResult.data?.dataValue
                        } else {
                            flag = false
                        }
                    }
                }
            }
        }
        return flag
    }


    /**
     * 上传图片文件
     *
     * @param type 上传类型
     * @param file 文件
     */
    suspend fun uploadImage(type: Int, file: File): Result2<UploadOssData> {
        // Gets the per-type OSS config, either from the cache or from the server, before the
        // upload.
        val fileConfig = getUploadFileConfig(type)
        if (!fileConfig.isSuccess) {
            // Config failures pass on their code and message, for example 1000 for an unknown
            // type.
            return Result2(fileConfig.code, fileConfig.msg)
        }
        if (fileConfig.data == null) {
            // A success with no data returns code 1001. The cached path always returns data, so
            // only a fetched result can reach this.
            return Result2(1001,
                XiaoBenApplication.appContext.getString(R.string.data_error_hint))
        }
        //上传文件
        return dataApiDataSource.uploadFile(fileConfig.data!!, file)
    }

    /**
     * Orders plans by their sort field; compareTo gives the same sign rules as comparing the two
     * values directly.
     */
    private class CouponComparator : Comparator<VipConfig> {
        // 按sort升序排列
        override fun compare(o1: VipConfig, o2: VipConfig): Int {
            val price1: Int = o1.sort
            val price2: Int = o2.sort
            // 返回负数表示o1小于o2，返回正数表示o1大于o2，返回0表示相等
            return price1.compareTo(price2)
        }
    }
}
