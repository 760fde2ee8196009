/*
 * Shows a full-screen dialog with a scratch card that hides a whisper text, and can read that text
 * aloud. The builder setters must be called before the dialog is shown, because initViews reads
 * their values once. Tapping play replays the audio file already on chatData when there is one.
 * Otherwise it asks the view model for speech, first fetching a new ASR token if the stored one
 * has expired, and the observers set in onViewReady play the returned audio. Player callbacks
 * update the card's audio icon, and dismissing stops playback and reports whether the card was
 * scratched.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import audio.VoicePlayer
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.agentPageClick
import com.alrador.xiaoben.base.agentPageView
import com.alrador.xiaoben.databinding.DialogChatHomeWhisperBinding
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.dialog.aichat.ChatHomeWhisperViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatHomeWhisperDialog: Hilt_ChatHomeWhisperDialog<DialogChatHomeWhisperBinding>(),VoicePlayer.PlaybackListener {
    companion object{
        /**
         * The sourceType is reported only in the scratch event: 1 or 101 is logged as "推送", and
         * any other value, including the default 0, is logged as "问候语".
         */
        fun newInstance(sourceType:Int=0):ChatHomeWhisperDialog{
            return ChatHomeWhisperDialog().apply {
                this.sourceType=sourceType
            }
        }
    }

    /**
     * -1 equals Android's MATCH_PARENT, so the width and height both ask to fill the screen.
     */
    override fun getWidth(): Int {
       return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun getGravity(): Int {
    return Gravity.CENTER
    }

    private val viewModel by viewModels<ChatHomeWhisperViewModel>()
    private var callback:Callback2<Boolean>?=null
    private var chatData:ChatData?=null
    private var whisperText:String?=null
    private var sourceType=0
    private var scratched:Boolean=false
    private var prompt:String?=null
    lateinit var player: VoicePlayer
    /**
     * The token is loaded from SpUtil once, when the dialog is built, and is replaced only when
     * handleAsrToken receives a fresh one.
     */
    private var asrToken:AsrApiTokenResp= SpUtil.getAsrApiToken()
    private var voiceType:String
    /**
     * The voice defaults to the stored TTS config, or an empty string when there is none, and
     * setVoiceType can later override it.
     */
    init {
        val voiceConfig = SpUtil.getTtsConfig()
        voiceType = voiceConfig?.voiceType ?: ""
    }

    override fun getPageName(): String {
        return "角色聊天_悄悄话弹窗"
    }


    override fun getWindowAnimations(): Int {
      return R.style.dialog_from_bottom_anim
    }

    override fun isTransparent(): Boolean {
        return true
    }
    fun setChatData(chatData:ChatData):ChatHomeWhisperDialog{
        this.chatData=chatData
        return this
    }
     fun setWhisperText(whisperText:String?):ChatHomeWhisperDialog{
        this.whisperText=whisperText
        return this
    }
     fun setCallback(callback:Callback2<Boolean>?):ChatHomeWhisperDialog{
        this.callback=callback
        return this
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Only a non-null empty text closes the dialog at once; a null text goes on and shows an
        // empty prize.
        if(whisperText?.isEmpty() == true){
            dismissAllowingStateLoss()
            return
        }
        player = VoicePlayer(context?:XiaoBenApplication.getInstance()).setPlaybackListener(this)
       binding.scratchCardView
           .setTitle(prompt)
           .setPrize(whisperText ?: "",object : Callback2<Boolean?> {
               override fun onResult(b1: Boolean?) {
                   // A null result counts as not scratched, and this flag is what onDismiss passes
                   // to the callback.
                   scratched = b1 ?: false
                   if(scratched){
                       trackUiClick(getPageName(), "刮开")
                       trackEvent("Whisper", mapOf(
                           "action" to "刮开",
                           "source" to if(sourceType in listOf(1, 101)) "推送" else "问候语",
                           "Whisper" to mapOf("content" to whisperText)
                       ))
                   }
               }
           }).setClickCallback(object : Callback2<Any?> {
               override fun onResult(unit: Any?) {
                   agentPageClick("播放语音")
                   // Status 1 means the audio is ready, the same value handleTtsResult plays on,
                   // so the saved file is stopped and played again from the start without a new
                   // request.
                   if (chatData?.ttsInfo != null && chatData?.ttsInfo?.audioStatus==1) {
                       if (player.isPlaying()) {
                           player.stop()
                       }
                       chatData?.ttsInfo?.audioFilePath?.let { player.play(it) }
                       return
                   }
                   // After an expired token is fetched, handleAsrToken goes straight on to
                   // textToSpeech, so a single tap still ends in playback.
                   if (asrToken.isTokenExpired) {
                       viewModel.getAsrApiToken()
                   } else {
                       viewModel.textToSpeech(chatData, asrToken.token, voiceType)
                   }
               }

           })
           .setTtsEnabled(SpUtil.isShowRoleVoice())
        binding.ivClose.setOnClickListener { view ->
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
        agentPageView()
    }
    override fun onPlaybackStart(path: String) {

        // Playback callbacks can arrive after the view is gone, so the status and icon are only
        // touched while the binding is still alive.
        if(!isViewDestroyed()){
            chatData?.ttsInfo?.audioPlayStatus = 1
            binding.scratchCardView.setAudioStatus(chatData?.ttsInfo)
        }
    }

    override fun onPlaybackStop(path: String) {
        if (!isViewDestroyed()) {
            chatData?.ttsInfo?.audioPlayStatus = 0
            binding.scratchCardView.setAudioStatus(chatData?.ttsInfo)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
     // Both observers are tied to the dialog's lifecycle, so results that arrive after it is
     // destroyed are not delivered.
     viewModel.asrTokenResult.observe(this){
            handleAsrToken(it)
        }
        viewModel.chatResult.observe(this){
            handleTtsResult(it)
        }
    }
    fun setPrompt(prompt:String?):ChatHomeWhisperDialog{
        this.prompt=prompt
        return this
    }
    fun setVoiceType(voiceType:String):ChatHomeWhisperDialog{
        this.voiceType=voiceType
        return this
    }

    override fun onDismiss(dialog:DialogInterface) {
        super.onDismiss(dialog)
        // The play status is reset because chatData is held by the caller and could otherwise
        // still show as playing.
        chatData?.ttsInfo?.audioPlayStatus = 0
        // The player is not created when the dialog closes itself for an empty text
        if (::player.isInitialized) {
            player.stop()
        }
        callback?.onResult(scratched)
        agentPageClick("关闭")
    }
    private fun handleAsrToken(result:Result2<AsrApiTokenResp>){
        DialogManager.dismissForFragment(this@ChatHomeWhisperDialog)
        // A failure with code 2002 shows the server's own message, and any other failure shows the
        // generic network string.
        if(result.isSuccess&&result.data != null){
            asrToken=result.data as AsrApiTokenResp
            viewModel.textToSpeech(chatData, asrToken.token, voiceType)
        }else if(result.code==2002){
            ToastUtils2.showToast(context,result.msg)
        }else{
            ToastUtils2.showToast(context, R.string.string_cheke_networke)
        }
    }
    private fun handleTtsResult(result:Result2<ChatData>){
        // Only code 200 counts as success, and a result without ttsInfo is dropped silently.
        // Status 2 shows the network toast instead of playing.
        if (result.code==200) {
          val ttsInfo=result.data?.ttsInfo?:return
            binding.scratchCardView.setAudioStatus(ttsInfo)
            if(ttsInfo.audioStatus==1){
                if(player.isPlaying()){
               player.stop()
                }
                player.play(ttsInfo.audioFilePath)
            }else if(ttsInfo.audioStatus==2){
                ToastUtils2.showToast(context,R.string.string_cheke_networke)
            }
            // Saving ttsInfo on chatData lets the next tap take the replay branch in the click
            // callback.
            chatData?.ttsInfo = ttsInfo
        } else if (result.msg.isEmpty()) {
            ToastUtils2.showToast(context,R.string.string_cheke_networke)
        }else{
            ToastUtils2.showToast(context,result.msg)
        }
    }

}
