/*
 * Runs a hold-to-talk voice recording in a bottom sheet. initViews configures a speech-recognition
 * engine with the caller's token, takes exclusive transient audio focus and starts recording at
 * once. The host forwards touches to handleRecordTouch, which stops recording on release and
 * switches between the send and cancel states as the finger moves. Engine callbacks in
 * onSpeechMessage either show an error toast, or hand the saved file, the text and the duration to
 * the listener or delete the file. Every path ends in dismissAllowingStateLoss, which releases
 * audio focus and destroys the engine.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogSoundRecordBinding
import com.alrador.xiaoben.utils.DownloadHelper
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.trackEvent
import imageloader.load
import java.io.File
import java.util.UUID
import org.json.JSONObject

class SoundRecordDialog : BaseDialog<DialogSoundRecordBinding>(),
    SpeechEngine.SpeechListener,
    AudioManager.OnAudioFocusChangeListener {

    private var speechEngine = SpeechEngineGenerator.getInstance()
    /**
     * Gives one folder per dialog instance: the cache path plus "Sound/", a UUID with its dashes
     * removed and a separator. It is lazy because it needs an attached context. The engine records
     * into this folder, and onSpeechMessage reads the first file back from it.
     */
    private val recordDir: String by lazy {
        DownloadHelper.getCachePath(requireContext()) + "Sound/" + UUID.randomUUID().toString()
            .replace("-", "") + File.separator
    }
    private var recording: Boolean = false
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var startTimeMillis: Long = 0
    /**
     * True while the slide-up-to-cancel hint is shown. onSpeechMessage delivers the recording only
     * while it is true and deletes the file otherwise. Moving above the content area or losing
     * audio focus clears it.
     */
    private var cancelled: Boolean = false
    private var resultListener: OnRecordResultListener? = null

    init {
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Returns false without asking when there is no audio manager or, on O and later, no focus
     * request built in initViews. Before O it asks for exclusive transient focus on the music
     * stream, with this dialog as the change listener.
     */
    private fun requestAudioFocusCompat(): Boolean {
        val manager = audioManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = audioFocusRequest ?: return false
            manager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            manager.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
    }

    private fun abandonAudioFocusCompat(): Boolean {
        val manager = audioManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = audioFocusRequest ?: return false
            manager.abandonAudioFocusRequest(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            manager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
    }

    /**
     * Starts only when not already recording and focus is granted. If focus is refused, the dialog
     * stays open without recording until an AUDIOFOCUS_GAIN calls this again.
     */
    private fun startRecording() {
        if (!recording && requestAudioFocusCompat()) {
            recording = true
            // 同步停止引擎
            speechEngine.sendDirective(2001, "")
            // 启动引擎
            speechEngine.sendDirective(1000, "")
        }
    }

    /**
     * Only sends the end-of-speech directive. Whether the file is kept or deleted is decided later
     * in onSpeechMessage, from cancelled.
     */
    private fun stopRecording() {
        if (recording) {
            recording = false
            // 结束说话
            speechEngine?.sendDirective(1100, "")
        }
    }

    /**
     * Logs one event built from the stored role, spark, whisper, chat-mode and voice settings. The
     * only caller passes the send action with type "语音".
     */
    private fun reportChatEvent(action: String, type: String) {
        val role = SpUtil.getRole()
        val chatLevelIcon = SpUtil.getChatLevelIcon()
        val calcUserInfos = chatLevelIcon.findStreak()
        val levelIcons = chatLevelIcon.getLevelsByIconType(calcUserInfos.iconType)
        val ttsConfig = SpUtil.getTTSConfig()
        val preinstallRole = SpUtil.getSelectPreinstallRole()
        val presetCharacterId = role.presetCharacterId
        val characterId = preinstallRole.id
        val storedChatMode = preinstallRole.chatMode

        // The role's own mode is used only when a preinstalled role is selected (id above 0), it
        // stores a mode, and it uses the preinstalled background; otherwise the global mode is
        // used. Mode 0 is reported as minimal, any other value as immersive.
        val bgMode = if (characterId <= 0L || storedChatMode == null || !preinstallRole.usesPreinstallChatBg()) {
            SpUtil.getChatMode()
        } else {
            storedChatMode
        }
        trackEvent(
            "RoleChatSession",
            mapOf(
                "action" to action,
                "chatmessage" to mapOf(
                    "type" to type, // 对话类型
                    "spark" to role.chatLevelIcon, // 是否开启火花
                    "spark_type" to (if (levelIcons.isNotEmpty()) levelIcons.first().iconTypeName else ""), // 当前火花类型名称
                    "spark_grade" to calcUserInfos.calcLevel(), // 将该次对话前火花等级
                    "whisper" to role.whisper, // 是否开启耳语
                    "mode" to if (bgMode == 0) "极简模式" else "沉浸模式",
                ),
                "character" to mapOf(
                    "name" to if (role.presetCharacterId > 0) SpUtil.getSelectPreinstallRole().name.orEmpty() else role.name, // 角色名称
                    "selected_role" to (role.presetCharacterId > 0),// 是否选择预设角色
                    "selected_background" to preinstallRole.usesPreinstallChatBg(),// 是否选择预置聊天背景
                    "timbre" to (
                        if (presetCharacterId > 0 && preinstallRole.voiceType.isNullOrEmpty()) {
                            null
                        } else {
                            ttsConfig?.takeIf { !it.name.isNullOrEmpty() }
                                ?.let { "${it.name}-${it.getGenderText()}" }
                        }
                    ),

                    )
            ),
        )
    }

    /**
     * The payload is decoded as a string and parsed as JSON only for the two types handled; other
     * types are ignored. UI work is posted through the view, so once the view is gone no toast,
     * listener call or dismissal runs from here.
     */
    override fun onSpeechMessage(type: Int, data: ByteArray, len: Int) {
        val response: String = String(data)
        when (type) {
            // 引擎错误
            1003 -> {
                val jsonObject = JSONObject(response)
                // A payload without both keys still closes the dialog, just without a toast.
                if (!jsonObject.has("err_code") || !jsonObject.has("err_msg")) {
                    dismissLater()
                    return
                }
                val errCode = jsonObject.getInt("err_code")
                val errMsg = jsonObject.getString("err_msg")
                // 4003 shows the app's own connection-failure text; any other code shows the
                // engine's message as is.
                if (errCode == 4003) {
                    view?.post {
                        ToastUtils2.showToast(
                            activity,
                            AppResources.string.string_connection_fail
                        )
                    }
                } else {
                    view?.post {
                        ToastUtils2.showToast(activity, errMsg)
                    }
                }
                dismissLater()
            }

            // 识别结果及录音信息
            1204 -> {
                val jsonObject = JSONObject(response)
                if (!jsonObject.has("result") || !jsonObject.has("audio_info")) {
                    dismissLater()
                    return
                }
                val text = jsonObject.getJSONObject("result").getString("text")
                val audioDuration = jsonObject.getJSONObject("audio_info").getLong("duration")
                val recordFile = File(recordDir)
                if (recordFile.isDirectory) {
                    // Only the first file in the folder is used. A missing folder or an empty
                    // listing skips both delivery and cleanup, but the dialog still closes.
                    val recordFile = recordFile.listFiles()?.firstOrNull()
                    if (recordFile != null) {
                        val path = recordFile.absolutePath
                        // The listener call and the later dismissLater are posted to the same view
                        // in that order, so the listener runs before the dialog closes.
                        if (cancelled) {
                            //只有录完成了才会通知发送
                            view?.post {
                                reportChatEvent("发送消息", "语音")
                                resultListener?.onRecordFinished(path, text, audioDuration)
                            }
                        } else if (recordFile.delete()) {
                            // Reached only when not sending and the file was deleted. This removes
                            // recordDir itself, which succeeds only once the folder is empty.
                            val subFolder = File(path).parentFile
                            subFolder?.delete()
                        }
                    }
                }
                dismissLater()
            }
        }
    }

    private fun dismissLater() {
        view?.post {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Regaining full focus restarts recording, and ducking is ignored. Any other change clears
     * cancelled before stopping, so that recording is discarded.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> startRecording()

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> Unit

            else -> {
                cancelled = false
                stopRecording()
            }
        }
    }

    /**
     * The engine is created, given its options and initialised before the listener is attached and
     * recording starts. The record folder is created before startRecording because the engine
     * writes into it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Enters the send state first, so a plain press and release delivers the recording.
        showSlideUpToCancel()
        val id = arguments?.getString(ID)
        if(id?.isEmpty() == true){
            dismissAllowingStateLoss()
            return
        }else{
            audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // On O and later the request is built once and reused for both asking for and giving
            // up focus; it also routes focus changes to onAudioFocusChange.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
                audioFocusRequest =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                        .setOnAudioFocusChangeListener(this)
                        .setAudioAttributes(attributes)
                        .build()
            }

            speechEngine.createEngine()
            speechEngine.setContext(requireContext().applicationContext)
            speechEngine.setOptionString("engine_name", "asr")
            speechEngine.setOptionString("appid", APP_ID)
            speechEngine.setOptionString("token", "Jwt;$id")
            speechEngine.setOptionString(
                "asr_address",
                "wss://openspeech.bytedance.com"
            )
            speechEngine.setOptionString(
                "asr_uri",
                "/api/v3/sauc/bigmodel"
            )
            speechEngine.setOptionString("resource_id", RESOURCE_ID)
            speechEngine.setOptionInt(
                "protocol_type",
                1
            )
            speechEngine.setOptionString(
                "recorder_data_source_type",
                "Recorder"
            )
            speechEngine.setOptionString("asr_rec_path", recordDir)
            speechEngine.setOptionBoolean("asr_auto_stop", false)
            speechEngine.setOptionInt(
                "asr_vad_start_silence_time",
                30000,
            )
            speechEngine.setOptionInt(
                "asr_vad_end_silence_time",
                30000,
            ) //长时间不说话则停止
            speechEngine.setOptionBoolean("asr_enable_ddc", true)
            speechEngine.setOptionBoolean("asr_enable_itn", true)
            speechEngine.setOptionBoolean(
                "asr_show_nlu_punctuation", true
            )
            speechEngine.setOptionInt(
                "vad_max_speech_duration",
                30 * 1000
            )
            speechEngine.setOptionBoolean("asr_auto_stop", false)
            speechEngine.setOptionString("log_level", "WARN")
            // A non-zero result counts as failure: a toast is shown if a context is still
            // attached, and the dialog closes before the listener or recording is set up.
            if (speechEngine.initEngine() != 0) {
                context?.let {
                    ToastUtils2.showToast(
                        it,
                        AppResources.string.string_init_fail
                    )
                }
                dismissAllowingStateLoss()
                return
            }
            speechEngine.setListener(this)
            val file = File(recordDir)
            file.deleteOnExit()
            file.mkdirs()
            startRecording()
        }
    }

    /**
     * The host forwards each touch of the record button, and this always consumes it. Up or cancel
     * stops recording. On move, rawY is compared with the content's top on screen: with the top at
     * 1500, rawY 1600 shows the send hint and rawY 1400 shows the release-to-cancel hint.
     */
    fun handleRecordTouch(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            stopRecording()
        }
        if (event != null && event.action == MotionEvent.ACTION_MOVE) {
            val outLocation = IntArray(2)
            binding.content.getLocationOnScreen(outLocation)
            if (event.rawY >= outLocation[1]) {
                showSlideUpToCancel()
            } else {
                showReleaseToCancel()
            }
        }
        return true
    }

    /**
     * Each hint setter acts only on a state flip, so repeated moves on the same side leave the
     * text and image alone.
     */
    private fun showSlideUpToCancel() {
        if (!cancelled) {
            cancelled = true
            binding.hint.setText(AppResources.string.string_loose_send_and_sliding_up_cancels)
            binding.image.load(AppResources.mipmap.ic_sound_recording)
        }
    }

    private fun showReleaseToCancel() {
        if (cancelled) {
            cancelled = false
            binding.hint.setText(AppResources.string.string_loose_cancel_send)
            binding.image.setImageResource(AppResources.mipmap.ic_sound_record_cancel)
        }
    }

    override fun getWindowAnimations(): Int = AppResources.style.dialog_from_bottom_anim

    override fun getCustomView(): LinearLayout =
         binding.content

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    
    fun setResultListener(listener: OnRecordResultListener): SoundRecordDialog = apply {
        this.resultListener = listener
    }

    /**
     * After closing, this releases audio focus and destroys the engine. Nulling the engine means a
     * second dismissal skips destroyEngine.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        abandonAudioFocusCompat()
        speechEngine?.destroyEngine()
        speechEngine = null
    }

    /**
     * path is the recorded file's absolute path; duration comes from the engine's audio info.
     */
    interface OnRecordResultListener {
        fun onRecordFinished(path: String, content: String, duration: Long)
    }

    companion object {
        private const val ID = "ID"
        private const val APP_ID = "YOUR_APP_ID"
        private const val RESOURCE_ID = "volc.bigasr.sauc.duration"

        /**
         * The token is kept in the arguments bundle and read back in initViews, where it is sent
         * with a "Jwt;" prefix.
         */
        fun newInstance(token: String): SoundRecordDialog =
            SoundRecordDialog().apply {
                arguments = Bundle().apply {
                    putString(ID, token)
                }
            }
    }
}
