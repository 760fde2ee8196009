/*
 * Fetches a speech recognition token and turns a chat message into speech, publishing results
 * through two LiveData streams. textToSpeech checks the daily voice limit from ServerConfig
 * against the usage record in user settings. It then stores the chat with an emptied TTS state and
 * posts it, and posts it again once the repository returns the synthesized result. All work runs
 * on the IO dispatcher and reports back with postValue.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.TTSInfo
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.repository.activity.aichat.ChatHomeRepository
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.SpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@HiltViewModel
class ChatHomeWhisperViewModel @Inject constructor(
    override val repository: ChatHomeRepository,
    private val okHttpClient: OkHttpClient,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    private val chatResultLiveData = MutableLiveData<Result2<ChatData>>()
    val chatResult: LiveData<Result2<ChatData>>
        get() = chatResultLiveData

    private val asrTokenResultLiveData = MutableLiveData<Result2<AsrApiTokenResp>>()
    val asrTokenResult: LiveData<Result2<AsrApiTokenResp>>
        get() = asrTokenResultLiveData


    /**
     * The repository's result, success or error, is forwarded as is to asrTokenResult.
     */
    fun getAsrApiToken() {
        viewModelScope.launch(dispatcherProvider.io) {
            asrTokenResultLiveData.postValue(repository.getAsrApiToken(1))
        }
    }

    fun textToSpeech(data: ChatData?, accessToken: String, voiceType: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            // A null message is dropped silently and nothing is posted.
            if (data == null) return@launch
            val sp = SpUtil.userSetting
            val useVoice = sp.getCreateUseVoice()
            val serverConfig = ServerConfig.Companion
            // A limit of 0 blocks every request, posting code 201 with the over-limit message.
            if (serverConfig.instance.dayUseLimit == 0) {
                val message = XiaoBenApplication.instance.getString(
                    R.string.string_day_use_count_over
                )
                chatResultLiveData.postValue(Result2(201, message))
                return@launch
            }
            // The stored count applies only when its date is today. With a limit of 5 and useCont
            // 5 recorded today, the request is refused, while the same count from yesterday lets
            // it through.
            if (useVoice != null) {
                val match = DateUtil.isSameDayAsNow(Date(useVoice.currentDate))
                if (match && useVoice.useCont >= serverConfig.instance.dayUseLimit) {
                    val message = XiaoBenApplication.instance.getString(
                        R.string.string_day_use_count_over
                    )
                    chatResultLiveData.postValue(Result2(201, message))
                    return@launch
                }
            }
            // The chat is saved and posted with an empty TTSInfo, mirrored as JSON in expand,
            // before synthesis starts. This way observers get the message first and the
            // synthesized result in a second post.
            data.ttsInfo = TTSInfo("", 0, 0, 0)
            data.expand = JsonUtil.toJson(data.ttsInfo)
            repository.updateChat(data)
            chatResultLiveData.postValue(Result2(200, data = data))
            val result = repository.getTTSResult(data, accessToken, voiceType)
            chatResultLiveData.postValue(Result2(200, data = result))
        }
    }
}
