/*
 * Drives the creation of an AI-generated moving chat background: it places a paid order and checks
 * its progress, uploads a reference image and starts a generation task, polls that task, shows a
 * simulated progress bar meanwhile, downloads result videos, and applies or deletes backgrounds.
 * Every operation launches a coroutine on the io dispatcher and reports through LiveData with
 * postValue, so observers get results on the main thread. The last value of orderLiveData is the
 * only place the current order id lives, so checkCurrentOrder only finds an order after
 * createOrder has posted one with data. createOrder also saves order info in AccountManager, and
 * checkOrderStatus reads it back to log a finish event for the matching order.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ai.model.IdHolder
import ai.model.VideoData
import ai.model.VideoTask
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.callback.DownloadCallback
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.aichat.CreateDynamicBgRepository
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.mapToJson
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackEventJson
import vip.WechatPayParams
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository and dispatcher provider. The download methods go through
 * baseRepository from BaseViewModel, not through this repository.
 */
@HiltViewModel
class CreateDynamicBgViewModel @Inject constructor(
    override val repository: CreateDynamicBgRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    // 创建视频订单
    private val _orderLiveData = MutableLiveData<Result2<WechatPayParams>>()
    /**
     * Besides reporting order creation, this keeps the current order, since checkCurrentOrder
     * reads its data.orderId back.
     */
    val orderLiveData: LiveData<Result2<WechatPayParams>>
        get() = _orderLiveData

    // 订单检查结果
    private val _hintLiveData = MutableLiveData<Result2<Int>>()
    /**
     * Carries either the repository's progress result or a locally built code 330 with a message
     * when there is no order id.
     */
    val hintLiveData: LiveData<Result2<Int>>
        get() = _hintLiveData

    // 视频生成结果列表
    private val _bgListLiveData = MutableLiveData<Result2<VideoData>>()
    /**
     * Null is posted when the history request fails, so observers must handle a null value.
     */
    val bgListLiveData: LiveData<Result2<VideoData>>
        get() = _bgListLiveData

    // 视频生成结果
    private val _taskResultLiveData = MutableLiveData<Result2<IdHolder>>()
    val taskResultLiveData: LiveData<Result2<IdHolder>>
        get() = _taskResultLiveData

    // 更新聊天背景结果
    private val _taskIdLiveData = MutableLiveData<String>()
    /**
     * Holds the url passed to updateChatBg on success, or null on failure.
     */
    val taskIdLiveData: LiveData<String>
        get() = _taskIdLiveData

    // 视频生成任务结果
    private val _taskStatusLiveData = MutableLiveData<Result2<VideoTask>>()
    val taskStatusLiveData: LiveData<Result2<VideoTask>>
        get() = _taskStatusLiveData

    // 创建任务成功的时间
    private val lastUpdateLiveData = MutableLiveData<Long>()

    // 下载结果
    private val _urlLiveData = MutableLiveData<Result2<String>>()
    val urlLiveData: LiveData<Result2<String>>
        get() = _urlLiveData

    /**
     * Public and mutable; initProcess posts values here that never exceed 95.
     */
    val progressLiveData = MutableLiveData<Int>()

    /**
     * Receives the task id on success or null on failure.
     */
    val deletedTaskIdLiveData = MutableLiveData<String>()

    /**
     * The result is posted whether or not the request succeeded; only the finish event depends on
     * it.
     */
    private fun checkOrderStatus(orderId: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getProgress(orderId)
            if (result.isSuccess) {
                val progress = result.data
                // Only a progress value of 1 leads to the finish event; null or any other value
                // just passes the result through.
                if (progress != null && progress == 1) {
                    val orderInfo = AccountManager.getOrderInfo()
                    // Matching the saved order_id keeps a finish event from being logged for order
                    // info left over from another order.
                    if (orderInfo != null && orderInfo["order_id"] == orderId) {
                        trackEventJson("order_finish", orderInfo)
                    }
                }
            }
            _hintLiveData.postValue(result)
        }
    }

    fun checkCurrentOrder() {
        // Null when no order was created, creation failed without data, or nothing has been posted
        // yet.
        val orderId = orderLiveData.value?.data?.orderId
        if (!orderId.isNullOrEmpty()) {
            checkOrderStatus(orderId)
        } else {
            val msg = XiaoBenApplication.getInstance().getString(R.string.order_not_exist_hint)
            _hintLiveData.postValue(Result2(330, msg))
        }
    }

    /**
     * iapName is used only for tracking and is not sent to the repository.
     */
    fun createOrder(
        totalPrice: Double,
        payType: Int,
        count: Int,
        iapName: String?,
        iapType: String?
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.requestBgImage(
                null,
                totalPrice,
                payType,
                count,
                null,
                iapType
            )
            if (result.isSuccess) {
                // This label only feeds the tracking map. For example, payType 1 gives the WeChat
                // label and 3 falls to the last branch.
                val payment = when (payType) {
                    0 -> "支付宝"
                    1 -> "微信"
                    5 -> "网页支付"
                    else -> "其它"
                }
                // Both amount fields carry totalPrice because the currency is fixed to CNY.
                val map = mapOf<String, Any?>(
                    "order_id" to result.data?.orderId,
                    "currency" to "CNY",
                    "pay_amount_in_cny" to totalPrice,
                    "pay_amount" to totalPrice,
                    "payment_method" to payment,
                    "iap_type" to iapType,
                    "iap_name" to iapName,
                    "source" to "动态壁纸生成"
                )
                // Saved so that checkOrderStatus can later compare the stored order_id with the
                // order being checked.
                AccountManager.setOrderInfo(mapToJson(map))
                trackEvent("order_init", map)
                // state and retryCount are set before posting, so observers see them on the first
                // delivery.
                result.data?.apply {
                    state = payType
                    retryCount = 0
                }
            }
            // Failed results are posted too, and they replace the previous order that
            // checkCurrentOrder would read.
            _orderLiveData.postValue(result)
        }
    }

    fun deleteDynamicBgById(taskId: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getTaskResult(taskId)
            deletedTaskIdLiveData.postValue(
                if (result.isSuccess) {
                    taskId
                } else {
                    null
                }
            )
        }
    }

    /**
     * Downloads in the background with no result reported. Null entries are skipped, as are urls
     * whose file FileUtil already finds in the AiVideo directory. Nothing happens if the external
     * files directory is unavailable.
     */
    fun downloadMp4NotCallBack(createSuccessList: List<String?>) {
        val context = XiaoBenApplication.getInstance()
        val dir = context.getExternalFilesDir("AiVideo")?.absolutePath ?: return
        for (key in createSuccessList) {
            if (key == null) {
                continue
            }
            if (FileUtil.getAiVideoFile(
                    context,
                    FileUtil.getFileNameFromUrl(key)
                ) == null
            ) {
                // GlobalScope is not tied to the view model, so these downloads keep running after
                // it is cleared.
                GlobalScope.launch(dispatcherProvider.io) {
                    baseRepository.download(
                        key,
                        "$dir/",
                        null,
                        object : DownloadCallback {
                            override fun onStart() {
                            }

                            override fun onError(msg: String) {
                            }

                            override fun onProgress(progress: Int) {
                            }

                            override fun onSuccess(file: File) {
                            }
                        })
                }
            }
        }
    }

    /**
     * Downloads even if the file already exists. It posts Result2 with the url on success, or code
     * 201 with the url as data on error, so observers can tell which download finished. If the
     * directory is unavailable, nothing is posted.
     */
    fun downloadMp4Task(generatedUrl: String) {
        val context = XiaoBenApplication.getInstance()
        val dir = context.getExternalFilesDir("AiVideo")?.absolutePath ?: return
        GlobalScope.launch(dispatcherProvider.io) {
            baseRepository.download(generatedUrl, "$dir/", null, object : DownloadCallback {
                override fun onStart() {
                }

                override fun onError(msg: String) {
                    _urlLiveData.postValue(Result2(201, data = generatedUrl))
                }

                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(file: File) {
                    _urlLiveData.postValue(Result2(generatedUrl))
                }

            })
        }
    }

    fun getVideoGenerationHistory() {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getBgOptions()
            _bgListLiveData.postValue(
                if (result.isSuccess) {
                    result
                } else {
                    null
                }
            )
        }
    }

    /**
     * Simulates progress: up to 16 steps, each after 1.5 to 2.5 seconds, add 6 to 9, and the
     * posted value is capped at 95. Example: startVal 80 becomes 87, then 96, which posts 95 and
     * stops. Each call starts its own coroutine, and earlier ones keep running.
     */
    fun initProcess(startVal: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            var value = startVal
            // Sixteen steps of at least 6 add at least 96, so any startVal of -1 or more reaches
            // 95 before the loop ends.
            repeat(16) {
                delay(Random.nextLong(1500, 2500))
                if (!isActive) {
                    return@launch
                }
                value += Random.nextInt(6, 10)
                progressLiveData.postValue(if (value < 95) value else 95)
                if (value >= 95) {
                    // 退出循环
                    return@launch
                }
            }
        }
    }

    /**
     * Polls the task detail after an initial 10 second wait, then every 3 seconds. It stops on a
     * terminal status, on code 201, or on any exception. Any other result keeps polling until the
     * scope is cancelled.
     */
    fun queryTaskDetailsById(taskId: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            var isFirst = true
            try {
                startTask@ while (true) {
                    // Stops polling quietly once viewModelScope is cancelled, which happens when
                    // the view model is cleared.
                    if (!isActive) {
                        break
                    }
                    if (isFirst) {
                        isFirst = false
                        delay(10_000)
                    } else {
                        delay(3_000)
                    }
                    val result = repository.getBgDetail(taskId)
                    val data = result.data

                    // Status 2 and 3 both end polling and post the task data; the tracked event
                    // labels either one as success.
                    if (result.isSuccess && data != null && (data.status == 2 || data.status == 3)) {
                        _taskStatusLiveData.postValue(Result2(data))
                        // scsj is finishTime minus taskCreateTime, with a missing value taken as
                        // 0. For example, 1000 and 61000 give 60000.
                        trackEvent(
                            "Dynamic_background_image",
                            mapOf<String, Any?>(
                                "action" to "生成成功",
                                "Dynamic" to mapOf(
                                    "scsj" to (result.data?.finishTime
                                        ?: 0L) - (result.data?.taskCreateTime
                                        ?: 0L),
                                    "tpdz" to data.originalUrl,
                                    "spdz" to data.generatedUrl
                                )
                            )
                        )
                        break@startTask
                    }
                    // Failures with other codes do not stop the loop; they are retried on the next
                    // 3 second cycle.
                    if (result.code == 201) { // 返回 201 时结束轮询
                        _taskStatusLiveData.postValue(Result2(201))
                        trackEvent(
                            "Dynamic_background_image",
                            mapOf<String, Any?>(
                                "action" to "生成失败"
                            )
                        )
                        break@startTask
                    }
                }
            } catch (e: Exception) {
                // Cancellation while delay is suspended throws CancellationException, which this
                // catch also handles, so it posts 201 as well.
                _taskStatusLiveData.postValue(Result2(201))
                trackEvent(
                    "Dynamic_background_image",
                    mapOf<String, Any?>(
                        "action" to "生成失败"
                    )
                )
            }
        }
    }

    // 更新背景
    fun updateBgAndCreateTaskBg(path: String?) {
        // With a null or empty path no upload happens, and uploadBgImages receives the initial url
        // value.
        viewModelScope.launch(dispatcherProvider.io) {
            var url = ""
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                // A missing file ends the request with code 201 and a message before anything is
                // uploaded.
                if (!file.exists()) {
                    val hint = XiaoBenApplication.getInstance()
                        .getString(R.string.image_not_exist)
                    _taskResultLiveData.postValue(Result2(201, hint))
                    return@launch
                }
                // 上传参考图
                val uploadResult = repository.uploadFile(3, file)
                if (!uploadResult.isSuccess) {
                    trackEvent(
                        "Dynamic_background_image",
                        mapOf<String, Any?>("action" to "上传失败")
                    )
                    _taskResultLiveData.postValue(Result2(201, uploadResult.msg))
                    return@launch
                }
                // Null upload data leaves the url empty, and generation is still requested.
                url = uploadResult.data?.dataValue ?: ""
            }
            // 生成视频
            val result = repository.uploadBgImages(mutableListOf(url))
            if (result.isSuccess) {
                // Records when the task was created; this is the only place the value is written.
                lastUpdateLiveData.postValue(System.currentTimeMillis())
                _taskResultLiveData.postValue(result)
            } else {
                val hint = XiaoBenApplication.getInstance()
                    .getString(R.string.string_create_failed)
                _taskResultLiveData.postValue(Result2(201, hint))
                trackEvent("Dynamic_background_image", mapOf<String, Any?>("action" to "生成失败"))
            }
        }
    }

    /**
     * Posts the url on success and null on failure, so observers apply the background only when
     * the value is non-null.
     */
    fun updateChatBg(id: Long, url: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.updateChatBg(id, url)
            _taskIdLiveData.postValue(
                if (result.isSuccess) {
                    url
                } else {
                    null
                }
            )
        }
    }
}
