/*
 * Backs a voice-selection screen: it loads a merged voice list, updates a role's voice through the
 * repository, and publishes each result as LiveData. It also synthesizes a sample MP3 for each
 * voice through a text-to-speech HTTP endpoint. Repository calls run on the IO dispatcher and post
 * their results from there. createTTSResultList handles voices one after another, suspending on
 * each request through awaitResponse. awaitResponse wraps OkHttp's asynchronous enqueue in a
 * cancellable coroutine, so cancelling the caller cancels the in-flight call.
 */
package com.alrador.xiaoben.viewmodel.fragment.aichat

import ai.model.ApiResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.fragment.aichat.ChatVoiceRepository
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.stripBracketsAndEmoji
import com.alrador.xiaoben.utils.toJson
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resumeWithException

/**
 * 修改声音
 */
@HiltViewModel
class ChatVoiceViewModel @Inject constructor(override val repository: ChatVoiceRepository,
                                             dispatcherProvider: DispatcherProvider) :
    BaseViewModel(repository, dispatcherProvider) {
    /**
     * The mutable holders stay private; the screen observes them only through the read-only
     * roleResult and voiceListResult getters.
     */
    private val roleLiveData = MutableLiveData<Result2<Role?>>()
    private val voiceListLiveData = MutableLiveData<Result2<List<Voice>>>()

    val roleResult: LiveData<Result2<Role?>>
        get() = roleLiveData

    val voiceListResult: LiveData<Result2<List<Voice>>>
        get() = voiceListLiveData

    fun getVoiceList() {
        // postValue is used rather than setValue because the result arrives on an IO thread, not
        // the main thread.
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getChatVoicesMergeList()
            voiceListLiveData.postValue(result)
        }
    }

    fun updateVoice(voice: Voice) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The repository returns a Role, so observers of roleResult see the updated role
            // rather than the chosen voice.
            val result = repository.updateVoiceType(voice)
            roleLiveData.postValue(result)
        }
    }

    /**
     * Must be called from a coroutine; it sends one request per voice, strictly in sequence, each
     * with a fresh random request id, and returns after the last voice succeeds or fails.
     */
    suspend fun createTTSResultList(list: List<Voice>, accessToken: String) {
        for (voice in list) {
            // 构建请求参数
            val requestBody = mapOf<String, Any?>(
                "app" to mapOf(
                    "appid" to "<APP_ID>",
                    "cluster" to "volcano_tts"
                ),
                "user" to mapOf(
                    "uid" to AccountManager.user.userId
                ),
                "audio" to mapOf(
                    "encoding" to "mp3",
                    "speed_ratio" to voice.speedRatio,
                    "volume_ratio" to voice.volumeRatio,
                    "pitch_ratio" to voice.pitchRatio,
                    "voice_type" to voice.voiceType
                ),
                "request" to mapOf(
                    "operation" to "query",
                    "reqid" to UUID.randomUUID().toString(),
                    "text" to voice.desc.stripBracketsAndEmoji()
                )
            )

            val jsonMediaType = "application/json;charset=utf-8".toMediaType()
            // toJson serializes the nested maps; the voice description was already stripped of
            // brackets and emoji for the text field.
            val json = toJson(requestBody).toString()
            val body = json.toRequestBody(jsonMediaType)
            val request: Request = Request.Builder()
                .url("https://openspeech.bytedance.com/api/v1/tts")
                .header("Authorization", "Jwt;$accessToken")
                .post(body)
                .build()
            try {
                // A new client is built for every voice.
                val client = OkHttpClient()
                // wait for response
                val response: Response = client.awaitResponse(request)
                // The body is read fully as a string; when the parsed code is not 3000, nothing is
                // saved and the next voice follows without a pause.
                val responseBodyString = response.body?.string()
                // 解析响应数据
                val apiResponse: ApiResponse? = JsonUtil.fromJson(responseBodyString, ApiResponse::class.java)

                // 处理响应结果
                if (apiResponse != null && apiResponse.code == 3000) {
                    val base64EncryptedData = apiResponse.data ?: ""
                    val voiceName = voice.name?: ""
                    // The file name is the trimmed name plus "_" plus gender, so name " Amy " with
                    // gender 2 gives "Amy_2.mp3", and a null name gives "_2.mp3".
                    FileUtil.saveBase64File(
                        base64EncryptedData,"tts",
                        voiceName.trim()+"_"+voice.gender+".mp3")
                    // The half-second pause follows only a saved file.
                    delay(500)
                }
            } catch (e: Exception) {
                // Any exception for one voice, whether from the network, parsing or saving, is
                // printed, and the loop moves on to the next voice.
                e.printStackTrace()
            }
        }
    }
    private suspend fun OkHttpClient.awaitResponse(req: Request): Response {
        return suspendCancellableCoroutine { continuation ->
            val call = this.newCall(req)
            // If the waiting coroutine is cancelled, the OkHttp call is cancelled too.
            continuation.invokeOnCancellation {
                call.cancel()
            }
            call.enqueue(ResponseCallback(continuation))
        }
    }

    private class ResponseCallback(private val continuation: CancellableContinuation<Response>) :
        Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A continuation that is already cancelled is not resumed again.
            if (!continuation.isCancelled) continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // Resumes with an empty cancellation handler, so nothing extra happens if cancellation
            // races with delivery.
            if (!continuation.isCancelled) continuation.resume(response) { }
        }
    }
}
