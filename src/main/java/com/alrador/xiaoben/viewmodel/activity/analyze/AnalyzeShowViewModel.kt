/*
 * Streams an AI bill analysis for a date range over an HTTP POST and republishes it to the UI
 * through LiveData. getAnalyzeContent starts a separate simulated progress loop, then reads the
 * response line by line as JSON chunks, sorting their text into three sections split by a
 * delimiter chunk. Each update, end-of-stream signal and error is posted to contentLiveData as a
 * Result2 whose code says which section or outcome it is. startSendSingleText is independent and
 * replays a given string one character at a time into sendLiveData.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze

import ai.model2.AiAnalysisResult
import aimodel.AiStatusResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.analyze.AnalyzeShowRepository
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.UrlUtil
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * @business 分析｜展示
 */
@HiltViewModel
class AnalyzeShowViewModel @Inject constructor(
    override val repository: AnalyzeShowRepository,
    private val okHttpClient: OkHttpClient,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Carries analysis state by code: 20, 21 and 22 hold the full text so far of the first, second
     * and third sections; 204 marks end of stream; 202 and 203 are error hints; 205 carries a
     * server status message.
     */
    val contentLiveData = MutableLiveData<Result2<String>>()
    /**
     * Percentage for the progress bar: up to 99 from loadProcess, and 100 only once the second
     * section ends.
     */
    val progressLiveData = MutableLiveData<Int>()
    /**
     * Receives ever longer prefixes of the string passed to startSendSingleText.
     */
    val sendLiveData = MutableLiveData<Result2<String>>()

    companion object{
        // Event name shared by every trackEvent call in getAnalyzeContent.
        private const val ANALYZE_TAG = "Aisummary"
    }

    /**
     * Runs in its own coroutine, so it continues regardless of how the stream goes and stops only
     * after its tick limit or when viewModelScope is cancelled.
     */
    private fun loadProcess(){
        viewModelScope.launch(dispatcherProvider.io) {
            var p = 0
            var process = 0
            delay(Random.nextLong(1500, 3000))
            while (isActive){
                // Adds 5 to 9 per tick, because the upper bound of nextInt is exclusive; e.g.
                // ticks of 7, 6 and 8 give 7, 13, 21.
                process += Random.nextInt(5, 10)
                // Even 21 ticks of the minimum 5 reach 105, so the shown value always hits the 99
                // cap; only the stream posts 100.
                progressLiveData.postValue(if (process < 99) process else 99)
                // Counts ticks so the loop stops after 21 posts, roughly 30 to 65 seconds
                // including the first delay.
                p++
                if (p >= 21){
                    return@launch
                }
                delay(Random.nextLong(1500, 3000))
            }
        }
    }

    /**
     * Runs once per analysis, at the moment the second section ends.
     */
    private suspend fun fetchRepository(){
        repository.updateUseCount()
    }

    /**
     * AI分析表达式
     */
    fun getAnalyzeContent(startDate: Long, endDate: Long, iAgain: Boolean, billNumber: Int){
        viewModelScope.launch(dispatcherProvider.io) {
            loadProcess()

            val startTime = System.currentTimeMillis()
            // Both dates are sent as strings inside one JSON object, which becomes the single
            // "data" form field.
            val data = JsonUtil.toJson(mapOf(
                "startDate" to startDate.toString(),
                "endDate" to endDate.toString()
            ))
            val formBody = FormBody.Builder().add("data", UrlUtil.decodeOrEmpty(data)).build()
            val request = Request.Builder()
                .url("https://api.app.example/api/Character/AIBillAnalysis")
                .method("POST", formBody)
                .build()
            val call = okHttpClient.newCall(request)
            val gson = Gson()
            try {
                //埋点
                trackEvent(ANALYZE_TAG, mapOf(
                    "action" to "开始生成",
                    "aisummary" to mapOf(
                        "billNumber" to billNumber,
                        "billTime" to DateUtil.getDaysBetweenParsed(startDate, endDate),
                        "iagain" to iAgain
                    )
                ))

                // Blocking call, which is why the coroutine runs on the io dispatcher; exceptions
                // it throws reach the outer catch and post code 203.
                val response = call.execute()
                response.use {
                    // A non-2xx status posts 202 and stops before any body is read.
                    if (!response.isSuccessful){
                        contentLiveData.postValue(Result2(code = 202, msg = XiaoBenApplication.instance.getString(
                            R.string.data_is_error_hint)))
                        return@launch
                    }
                    val reader = BufferedReader(InputStreamReader(response.body!!.byteStream()))
                    reader.use{
                        val sb1 = StringBuffer()
                        val sb2 = StringBuffer()
                        val sb3 = StringBuffer()
                        // Holds the total_tokens value of the last line that had usage, not a sum.
                        var tokensConsumption = 0L

                        try {
                            var chunk = 0
                            while (true) {
                                // Each line is one JSON object; null means the server closed the
                                // stream.
                                var string = reader.readLine()
                                //返回内容读取结束
                                if (string == null) {
                                    //告知其数据已结束
                                    contentLiveData.postValue(Result2(204))
                                    // Code 204 is posted first in both branches, so observers
                                    // receive end-of-stream before any 202 that follows; success
                                    // needs text in the first two sections, while the third may be
                                    // empty.
                                    if (sb1.isNotEmpty() && sb2.isNotEmpty()) {
                                        //埋点
                                        trackEvent(ANALYZE_TAG, mapOf(
                                            "action" to "生成成功",
                                            "aisummary" to mapOf(
                                                "billNumber" to billNumber,
                                                "billTime" to DateUtil.getDaysBetweenParsed(startDate, endDate),
                                                "time" to System.currentTimeMillis() - startTime,
                                                "tokensConsumption" to tokensConsumption,
                                                "pjjgNumber" to sb1.length,
                                                "xxzjNumber" to sb2.length,
                                                "sqjyNumber" to sb3.length,
                                                "iagain" to iAgain
                                            )
                                        ))
                                    } else {
                                        contentLiveData.postValue(Result2(code = 202, msg = XiaoBenApplication.instance.getString(
                                            R.string.data_is_error_hint)))
                                        //埋点
                                        trackEvent(ANALYZE_TAG, mapOf(
                                            "action" to "生成失败"
                                        ))
                                    }
                                    return@launch
                                }

                                //判断协程作用域还是否处于活动中
                                if (!isActive) {
                                    //埋点
                                    trackEvent(ANALYZE_TAG, mapOf(
                                        "action" to "生成中断",
                                        "aisummary" to mapOf(
                                            "interruptTime" to System.currentTimeMillis() - startTime
                                        )
                                    ))
                                    // readLine blocks and does not see cancellation, so isActive
                                    // is checked between lines, and cancelling the call also
                                    // closes the connection.
                                    call.cancel()
                                    return@launch
                                }

                                val result = gson.fromJson(string, AiAnalysisResult::class.java)
                                result.usage?.let {
                                    tokensConsumption = it.total_tokens
                                }
                                //状态码2002：返回提示信息并终止请求
                                try {
                                    // Most content is plain text that fails to parse and is
                                    // ignored below; only content that parses to a status object
                                    // with status 2002 ends the stream with code 205 and its
                                    // message.
                                    val result4 = gson.fromJson(result.content, AiStatusResult::class.java)
                                    if (result4 != null && result4.status == 2002){
                                        //返回请求内容
                                        contentLiveData.postValue(Result2(code = 205, msg = result4.message))
                                        call.cancel()
                                        return@launch
                                    }
                                }catch (e : JsonSyntaxException){
                                }
                                // A chunk whose content is exactly this fixed character is a
                                // section delimiter and is never shown.
                                if (result.content == "\u882a"){
                                    // Only the delimiter that closes the second section, i.e. the
                                    // second delimiter, sets progress to 100 and updates the use
                                    // count.
                                    if (chunk == 1){
                                        progressLiveData.postValue(100)
                                        fetchRepository()
                                    }
                                    chunk++
                                }else{
                                    //根据分割符更换容器
                                    var content = result.content ?: ""
                                    // Example: lines "A", "B", delimiter, "C", delimiter, "D" post
                                    // 20 "A", 20 "AB", 21 "C", then 22 "D"; any delimiters after
                                    // the second keep feeding the third buffer.
                                    when (chunk){
                                        0 -> {
                                            sb1.append(content)
                                            contentLiveData.postValue(Result2(20, sb1.toString()))
                                        }
                                        1 -> {
                                            sb2.append(content)
                                            contentLiveData.postValue(Result2(21, sb2.toString()))
                                        }
                                        else -> {
                                            sb3.append(content)
                                            contentLiveData.postValue(Result2(22, sb3.toString()))
                                        }
                                    }
                                }
                            }
                        }catch (e: Exception){
                            //加载异常
                            contentLiveData.postValue(Result2(code = 202, msg = XiaoBenApplication.instance.getString(
                                R.string.data_is_error_hint)))
                        }

                    }
                }

            }catch (e: Throwable){
                // Reached for failures outside the reading loop, such as the request itself
                // failing; failures while reading lines post 202 in the inner catch instead.
                e.printStackTrace()
                //加载异常
                contentLiveData.postValue(Result2(code = 203, msg = XiaoBenApplication.instance.getString(
                    R.string.data_is_error_hint)))
            }
        }
    }

    /**
     * 开始发送字母
     * @param makeDown 表达式
     */
    fun startSendSingleText(makeDown: String, code: Int = 200){
        viewModelScope.launch(dispatcherProvider.io) {
            var index = 0;
            val length = makeDown.length
            // Each 60 ms posts a prefix one character longer, e.g. "abc" gives "a", "ab", "abc"
            // over about 180 ms; an empty string posts nothing, and calling again runs a second
            // loop alongside the first.
            while (index < length){
                delay(60)
                index++
                sendLiveData.postValue(Result2(code, data = makeDown.substring(0, index)))
            }
        }
    }
}
