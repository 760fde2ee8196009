/*
 * Runs the screen for creating a new chat role or editing the stored one, with edit mode chosen
 * when the role loaded from SpUtil has a positive id. initViews wires the inputs and listeners,
 * and initData observes three AiChatViewModel results before requesting the option config.
 * Relation, nickname, personality and voice come from that config through option dialogs or a
 * one-click random preset, and each pick is written into the shared role field and the matching
 * label. Submit or skip sends the role to saveRole, and onSaveResult persists the voice settings,
 * reports an analytics event, routes to the next screen and finishes.
 */
package com.alrador.xiaoben.ui.activity.aichat

import image.loadImage
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ai.model.CharacterBase
import ai.model.CharacterConfig
import ai.model.CharacterRandom
import callback.BookCallback
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityCreateRoleBinding
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.dialog.RemindHintDialog
import com.alrador.xiaoben.ui.dialog.aichat.ChooseRoleOptionDialog
import com.alrador.xiaoben.ui.dialog.aichat.ChooseVoiceTypeDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.debounceClickListener
import com.alrador.xiaoben.utils.openImagePickerForActivity
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.activity.aichat.AiChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.ImageLoadCallback
import image.ImageLoader
import java.util.regex.Pattern

/**
 * 创建/编辑角色页面
 */
@AndroidEntryPoint
class CreateRoleActivity : Hilt_CreateRoleActivity<ActivityCreateRoleBinding>() {

    /**
     * Three LiveData results from this view model drive the screen: option config, save result and
     * random preset.
     */
    private val viewModel by viewModels<AiChatViewModel>()

    /**
     * Read once when the activity is created and then changed in place by every picker, so it
     * holds the draft that submit copies and saves.
     */
    private var role: Role = SpUtil.role
    /**
     * Launch origin from the SOURCE_TYPE extra. When creating, 0 or 1 hides the back button, and
     * 0, 1 or 5 sends a successful create to MainActivity instead of ChatHomeActivity.
     */
    private var sourceType = 0
    /**
     * Limits are in weighted units, because the text watchers count each CJK character twice.
     */
    private var maxBioLength = 200
    private var maxNameLength = 20
    /**
     * Set only by skip and consumed once by the next save result, so the analytics event can tell
     * a skipped creation from a filled-in one.
     */
    private var skipped = false
    /**
     * Starts from the stored preference. It is written back to SpUtil only after a successful
     * save.
     */
    private var voiceEnabled = SpUtil.isShowRoleVoice
    /**
     * Set by the default voice match, the voice dialog or a random preset, and stored as the TTS
     * config after a successful save.
     */
    private var selectedVoice: Voice? = null
    /**
     * Local path of a newly picked avatar; null means no new image, and the save event then
     * reports that the default avatar was used.
     */
    private var avatarUrl: String? = null
    override fun getPageName() = "设置角色页_主页"
    /**
     * Computed on every read, so a role whose id turns positive later is reported as "角色设置".
     */
    private val pageSource: String
        get() = if (role.id > 0) "角色设置" else "创建角色"

    companion object {
        /**
         * A null context returns without starting anything. sourceType defaults to 0, which counts
         * as a main-flow origin when creating.
         */
        fun launch(context: Context?, sourceType: Int = 0) {
            if (context == null) return
            Intent(context, CreateRoleActivity::class.java).run {
                putExtra("SOURCE_TYPE", sourceType)
                context.startActivity(this)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Read before trackPageView so the page view and later routing see the launch origin.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        trackPageView()
        val id = role.id
        val savedVoiceType = role.voiceType
        val isEdit = id > 0
        // Creating a role clears the stored roleIndex to -1. The setting object is modified and
        // then assigned back so SpUtil stores it.
        if (!isEdit) SpUtil.userSetting = SpUtil.userSetting.apply { roleIndex = -1 }
        val titleRes = if (isEdit) R.string.role_update_title else R.string.role_create_title
        binding.cbVoiceSwitch.isChecked = voiceEnabled
        setVoiceViewsVisible(voiceEnabled)
        binding.tvTitle.text = getString(titleRes)
        //============== 标题区 ==============
        if (!isEdit && sourceType in listOf(0, 1)) binding.ivBack.visibility = View.GONE
        binding.ivBack.setOnClickListener(debounceClickListener { onBackClick(it) })
        binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_ffad5a))
        binding.tvRight.setOnClickListener { onSkipClick(it) }
        binding.clRoleList.setOnClickListener(debounceClickListener { onRoleListClick(it) })
        if (isEdit) {
            binding.clRoleList.isVisible = ServerConfig.getInstance().roleListEnabled
            binding.tvRight.isVisible = false
            // Only an edited role with no preset id (0) gets the plain confirm text; a
            // preset-based role gets the start-chatting text.
            binding.tvEnter.text = getString(if (role.presetCharacterId == 0L) R.string.confirm_modify else R.string.string_start_chatting)
        } else {
            binding.tvRight.isVisible = true
            binding.clRoleList.isVisible = false
            binding.tvRight.textSize = 15f
            binding.tvRight.text = getString(R.string.role_create_skip)
        }
        // 输入框字数提示
        binding.tvCount.hint = getString(R.string.role_input_count, 0, maxNameLength)
        binding.tvBgCount.hint = getString(R.string.role_input_count, 0, maxBioLength)
        // 设置有效字数过滤
        binding.etInputName.filters = arrayOf(ChineseCharLengthFilter(maxNameLength))
        binding.etInputBg.filters = arrayOf(ChineseCharLengthFilter(maxBioLength))
        // 角色名输入，同步更新字数提示
        binding.etInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts characters in the range U+4E00 to U+9FA5 and adds them to the raw length,
                // so each counts as two units. For example, two CJK characters plus "ab" give 4 +
                // 2 = 6 of 20.
                var chineseCount = 0
                if (!s.isNullOrEmpty()) {
                    val pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
                    val m = pattern.matcher(s.toString())
                    while (m.find()) {
                        chineseCount++
                    }
                }
                val textLength = if (s.isNullOrEmpty()) 0 else s.length + chineseCount
                // Empty text clears the counter so that the hint "0/20" shows instead.
                if (textLength <= 0) binding.tvCount.text = null
                else binding.tvCount.text = getString(R.string.role_input_count, textLength, maxNameLength)
                // The name is one of the submit conditions, so every edit re-checks whether the
                // button is enabled.
                updateConfirmButton()
            }
        })
        // 聊天背景输入，同步更新字数提示
        binding.etInputBg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Same double-weight count as the name field, against maxBioLength. The background
            // text is not a submit condition, so this watcher does not update the button.
            override fun afterTextChanged(s: Editable?) {
                var chineseCount = 0
                if (!s.isNullOrEmpty()) {
                    val pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
                    val m = pattern.matcher(s.toString())
                    while (m.find()) {
                        chineseCount++
                    }
                }
                val textLength = if (s.isNullOrEmpty()) 0 else s.length + chineseCount
                if (textLength <= 0) binding.tvBgCount.text = null
                else binding.tvBgCount.text = getString(R.string.role_input_count, textLength, maxBioLength)
            }
        })
        // 角色信息区
        if (isEdit) {
            // An edited role starts with the button enabled, since its choices are assumed to be
            // complete.
            binding.tvEnter.isEnabled = true
            binding.txtAdd.visibility = View.GONE
            binding.ivHead.loadImage(
                role.avtar, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false, callback = ImageLoadCallback(binding.ivHead)
            )
            binding.etInputName.setText(role.name)
            binding.txtChooseRelationship.text = role.relationName
            binding.txtChooseNickname.text = role.nickname
            binding.txtChooseCharacter.text = role.personality
            binding.etInputBg.setText(role.chatBackground)
            val checkId = when (role.gender) {
                0 -> R.id.rb_sex_female
                1 -> R.id.rb_sex_male
                else -> R.id.rb_sex_other
            }
            // This programmatic check fires onGenderChanged, but no button is pressed, so the
            // handler only tracks and returns without touching the role or voice.
            binding.rgSex.check(checkId)
        } else {
            // A new role starts with a default name, which also fires the name watcher and fills
            // the counter.
            binding.etInputName.setText(getString(R.string.string_parakeet))
        }
        //============== 角色信息区 ==============
        binding.layoutHead.setOnClickListener(debounceClickListener { onAvatarClick(it) })
        // 性别选择
        binding.rgSex.setOnCheckedChangeListener { group, checkedId -> onGenderChanged(savedVoiceType, group, checkedId) }
        binding.txtAdd.setOnClickListener(debounceClickListener { onQuickAddClick(it) })
        // isEdit is captured once here, so the analytics label stays the same for the life of the
        // screen.
        binding.tvEnter.setOnClickListener(debounceClickListener { onSubmitClick(isEdit, it) })
        // 角色关系选择
        binding.txtChooseRelationship.setOnClickListener(debounceClickListener { onRelationClick(it) })
        binding.txtChooseNickname.setOnClickListener(debounceClickListener { onCallMeClick(it) })
        binding.txtChooseCharacter.setOnClickListener(debounceClickListener { onSettingClick(it) })
        binding.tvChooseVoice.setOnClickListener(debounceClickListener { onVoiceClick(it) })
        binding.cbVoiceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onVoiceDisplayChanged(buttonView, isChecked)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the launch origin is refreshed here; the role and views keep the state built in
        // initViews.
        intent?.let { sourceType = it.getIntExtra("SOURCE_TYPE", 0) }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so the image hides once the user becomes active, for example
        // after visiting the VIP flow.
        if (SpUtil.isUserActive) binding.ivCreateRole.visibility = View.GONE
        else binding.ivCreateRole.visibility = View.VISIBLE
    }

    /**
     * Observers are registered before loadConfig, so the first config result reaches onRoleResult.
     */
    override fun initData() {
        // 监听角色选项配置
        viewModel.configResult.observe(this) { onRoleResult(it) }
        // 监听保存请求
        viewModel.saveResult.observe(this) { onSaveResult(it) }
        viewModel.randomResult.observe(this) { onPresetLoaded(it) }
        viewModel.loadConfig()
    }

    private fun onBackClick(v: View) {
        trackClick("返回")
        finish()
    }

    private fun onSkipClick(v: View) {
        trackClick("跳过")
        // The progress dialog opened here is dismissed by onSaveResult.
        DialogManager.showForActivity(this)
        skipped = true
        // Skipping always enables voice display, whatever the switch shows.
        voiceEnabled = true
        // A null role and null avatar are passed, leaving it to the view model to build the role.
        viewModel.saveRole(null, null, voiceEnabled, selectedVoice)
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onAvatarClick(v: View) {
        hideKeyboard()
        trackClick("头像")
        pickAvatar()
    }

    /**
     * The radio group also fires on programmatic checks. isPressed separates a real touch, which
     * updates role.gender (0 female, 1 male, 2 other), from those checks, which only report the
     * click and return.
     */
    private fun onGenderChanged(savedVoiceType: String?, group: RadioGroup?, checkedId: Int) {
        hideKeyboard()
        val config = viewModel.configResult.value?.data
        if (checkedId == R.id.rb_sex_male) {
            if (binding.rbSexMale.isPressed) {
                role.gender = 1
                trackClick("男")
            } else {
                ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
                return
            }
        } else if (checkedId == R.id.rb_sex_female) {
            if (binding.rbSexFemale.isPressed) {
                role.gender = 0
                trackClick("女")
            } else {
                ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
                return
            }
        } else if (checkedId == R.id.rb_sex_other) {
            if (binding.rbSexOther.isPressed) {
                role.gender = 2
                trackClick("其他")
            } else {
                ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
                return
            }
        }
        // A role saved without a voice type follows the new gender to that gender's default voice;
        // a saved voice type is kept.
        if (savedVoiceType.isNullOrEmpty()) applyVoiceSelection(config?.voices, null)
        updateConfirmButton()
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    private fun onQuickAddClick(v: View) {
        trackClick("一键添加")
        val d = viewModel.configResult.value?.data
        // Missing or incomplete config first fetches options with code 1; onRoleResult calls
        // randomCharacter when the returned config's version is 1.
        if (d == null || !d.isComplete()) {
            DialogManager.showForActivity(this)
            viewModel.requestOptions(1)
        } else viewModel.randomCharacter(d, role.gender)
    }

    private fun onSubmitClick(isEdit: Boolean, v: View) {
        val name = binding.etInputName.text?.toString()?.trim()
        // Checks run in the order name, background, gender, relation, nickname, personality, and
        // the first failure shows its hint and stops.
        if (name.isNullOrEmpty()) return ToastUtils2.showRes(this, R.string.enter_the_character_nickname_hint)
        val bg = binding.etInputBg.text?.toString()?.trim()
        // A non-empty chat background is allowed only for active users; others get the VIP guide
        // and nothing is saved.
        if (!bg.isNullOrEmpty() && !SpUtil.isUserActive) {
            VipGuideDialog.FACTORY.create(8).showDialog(supportFragmentManager)
            return
        }
        // Gender must be 0, 1 or 2, the values onGenderChanged writes.
        if (role.gender !in 0..2) return ToastUtils2.showRes(this, R.string.choose_the_gender_of_character_hint)
        if (role.relationId <= 0) return ToastUtils2.showRes(this, R.string.choose_role_and_you_relationship_hint)
        if (role.nicknameId <= 0) return ToastUtils2.showRes(this, R.string.choose_what_does_the_character_call_you_hint)
        if (role.characterId <= 0) return ToastUtils2.showRes(this, R.string.choose_role_setting_question_hint)
        trackClick(if (isEdit) "修改" else "进入对话")
        role.name = name
        // Name and background are written to the shared role so the save event can fall back to
        // them if the server returns no data.
        role.chatBackground = bg
        DialogManager.showForActivity(this)
        // The copy is saved with the preset id cleared, while the shared role keeps its preset id
        // so onSaveResult can still decide between switching and editing.
        val r = role.copy()
        r.presetCharacterId = 0L
        viewModel.saveRole(r, avatarUrl, voiceEnabled, selectedVoice)
    }

    private fun onRelationClick(v: View) {
        hideKeyboard()
        trackClick("角色和你的关系是")
        val d = viewModel.configResult.value?.data
        // Cached relation tags open the dialog at once; otherwise options are requested with code
        // 2, and onRoleResult opens the dialog when the returned version is 2.
        if (!d?.tags.isNullOrEmpty()) showOptionDialog(2, d)
        else {
            DialogManager.showForActivity(this)
            viewModel.requestOptions(2)
        }
    }

    private fun onCallMeClick(v: View) {
        hideKeyboard()
        trackClick("角色对你的称呼")
        val d = viewModel.configResult.value?.data
        // Nickname cards use code 3 in the same cached-or-request pattern.
        if (!d?.cards.isNullOrEmpty()) showOptionDialog(3, d)
        else {
            DialogManager.showForActivity(this)
            viewModel.requestOptions(3)
        }
    }

    private fun onSettingClick(v: View) {
        hideKeyboard()
        trackClick("角色设定")
        val data = viewModel.configResult.value?.data
        // Personality options use code 4 in the same pattern.
        if (!data?.characters.isNullOrEmpty()) showOptionDialog(4, data)
        else {
            DialogManager.showForActivity(this)
            viewModel.requestOptions(4)
        }
    }

    private fun onVoiceClick(v: View) {
        hideKeyboard()
        trackClick("角色音色")
        val d = viewModel.configResult.value?.data
        // Voices use code 5; the voice dialog reads the whole config's voice list.
        if (!d?.voices.isNullOrEmpty()) showOptionDialog(5, d)
        else {
            DialogManager.showForActivity(this)
            viewModel.requestOptions(5)
        }
    }

    private fun onVoiceDisplayChanged(buttonView: CompoundButton, isChecked: Boolean) {
        hideKeyboard()
        trackClick("语音展示")
        // Only the view and the field change here; the preference is written after a successful
        // save.
        voiceEnabled = isChecked
        setVoiceViewsVisible(voiceEnabled)
        // 数据上报
        ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    /**
     * 跳转角色列表
     */
    private fun onRoleListClick(v: View) {
        trackClick("角色列表")
        CreateRolePresetActivity.start(this, 5)
    }

    /**
     * 角色选项配置结果
     */
    private fun onRoleResult(result: Result2<CharacterConfig?>) {
        // Dismisses the progress dialog that any config request opened, whether it succeeded or
        // failed.
        DialogManager.dismissForActivity(this)
        if (result.isSuccess) {
            val d = result.data
            if (d != null) {
                val version = d.version
                // The version field picks the follow-up: 2 to 5 reopen the matching option dialog,
                // and 1 starts a random preset.
                if (version in 2..5) {
                    showOptionDialog(version, d)
                } else if (version == 1) viewModel.randomCharacter(d, role.gender)
                // Runs on every successful config. It restores the role's saved voice by type, or
                // picks a default for the gender when no type is set.
                applyVoiceSelection(d.voices, role.voiceType)
            }
        } else ToastUtils2.showRes(this, R.string.data_error_hint)
    }

    /**
     * 保存结果
     */
    private fun onSaveResult(result: Result2<Role>) {
        DialogManager.dismissForActivity(this)
        // The skip flag is read and reset before the result is checked, so a failed skip does not
        // mark the next save as skipped.
        val didSkip = skipped
        skipped = false
        if (result.isSuccess) {
            // Voice settings are persisted only after a successful save.
            SpUtil.ttsConfig = selectedVoice
            SpUtil.showRoleVoice = voiceEnabled
            // 更新已选预设角色
            SpUtil.selectPreinstallRole = PresetsCharacter()
            // Uses the server's role when present; otherwise falls back to the local draft for the
            // event fields.
            val r = result.data ?: role
            // Reads the id of the local role, not the returned one, so a fresh creation still
            // reports "创建角色" even if the server assigns an id.
            val isEdit = role.id > 0L
            val event = linkedMapOf<String, Any?>().apply {
                put("name", r.name)
                put("skip", didSkip)
                put("isusedefaultavatar", avatarUrl.isNullOrEmpty())
                put("gender", when (r.gender) {
                    0 -> "女"
                    1 -> "男"
                    else -> "其它"
                })
                put("relativeIdentity", r.relationName)
                put("callMe", r.nickname)
                put("setting", r.personality)
                put("conversational_chatbackground", r.chatBackground)
                // Voice is reported as "name-gender text", with an empty name when it is missing,
                // or null when no voice was chosen.
                put("timbre", selectedVoice?.let { "${it.name ?: ""}-${it.getGenderText()}" })
                put("VoiceDisplay", voiceEnabled)
                put("selected_role", false)
                put("selected_background", false)
            }
            val action: String
            if (isEdit) {
                // A preset-based role being saved from edit mode counts as a role switch; a role
                // without a preset id counts as an edit.
                if (role.presetCharacterId > 0L) {
                    event["original_type"] = "精选角色"
                    action = "切换角色"
                } else {
                    event["original_type"] = "自定义角色"
                    action = "编辑角色"
                }
            } else {
                action = "创建角色"
            }
            trackEvent("Create_character", mapOf("action" to action, "character" to event))
            if (isEdit) {
                // Only a preset switch opens the chat home; a custom edit just finishes and
                // returns to the caller.
                if (role.presetCharacterId > 0L) ChatHomeActivity.start(this, 5)
            } else {
                // Set after creating the first role, before leaving this screen.
                SpUtil.isOneRoleGreeting = true
                // Main-flow origins 0, 1 and 5 open MainActivity on the chat home tab; other
                // origins open ChatHomeActivity directly.
                if (sourceType in listOf(0, 1, 5)) MainActivity.start(this, ChatHomeActivity::class.java.name)
                else ChatHomeActivity.start(this, 5)
            }
            finish()
        } else showErrorDialog(result.msg)
    }

    /**
     * 一键添加结果
     */
    private fun onPresetLoaded(result: Result2<CharacterRandom?>) {
        if (result.isSuccess) {
            // A successful result with no data changes nothing.
            val d = result.data ?: return
            val character = d.character
            // Fills all three required choices at once, so the submit button usually becomes
            // enabled after updateConfirmButton.
            role.characterId = character.id
            val personality = character.personality
            role.personality = personality
            binding.txtChooseCharacter.text = personality
            val nickname = d.nickname
            role.nicknameId = nickname.id
            val nicknameStr = nickname.personality
            role.nickname = nicknameStr
            binding.txtChooseNickname.text = nicknameStr
            val relation = d.relation
            role.relationId = relation.id
            val relationStr = relation.personality
            role.relationName = relationStr
            binding.txtChooseRelationship.text = relationStr
            // Direct cast of the preset's voice to Voice; the chosen voice also replaces the
            // role's voice type.
            val voice = d.voice as Voice
            selectedVoice = voice
            val voiceName = voice.personality
            role.voiceType = voice.voiceType
            binding.tvChooseVoice.text = voiceName
            updateConfirmButton()
        } else ToastUtils2.showText(this, result.msg)
    }

    /**
     * 头像选择
     */
    private fun pickAvatar() {
        // Picks one image with an oval crop. Only the local path is kept here and handed to
        // saveRole on submit.
        openImagePickerForActivity(this, 1, enableCrop = true, cropOval = true, listener = object : OnResultCallbackListener<BillImg> {
            override fun onResult(result: ArrayList<BillImg>?) {
                if (!result.isNullOrEmpty()) {
                    // A pick without a local path leaves the previous avatar and path unchanged.
                    avatarUrl = result[0].localPath ?: return
                    binding.ivHead.loadImage(
                        avatarUrl, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false, callback = ImageLoadCallback(binding.ivHead)
                    )
                }
            }
            override fun onCancel() {}
        })
    }

    private fun setVoiceViewsVisible(visible: Boolean) {
        val v = if (visible) View.VISIBLE else View.GONE
        binding.tvChooseVoiceTitle.visibility = v
        binding.tvChooseVoice.visibility = v
    }

    /**
     * 音色选择
     */
    private fun applyVoiceSelection(voices: List<Voice?>?, voiceType: String?) {
        if (voices.isNullOrEmpty()) return
        // Gender 2 (other) uses female voices. For example, other finds the first voice whose
        // gender is 0.
        val gender = role.gender.let { if (it == 2) 0 else it }
        val voice: Voice?
        if (voiceType.isNullOrEmpty()) voice = voices.find { it?.gender == gender }
        else voice = voices.find { voiceType == it?.voiceType }
        // With no match, the previous selectedVoice stays, and the role's type and label are then
        // re-synced to it.
        if (voice != null) selectedVoice = voice
        role.voiceType = selectedVoice?.voiceType
        binding.tvChooseVoice.text = selectedVoice?.name
    }

    private fun showErrorDialog(text: String?) = RemindHintDialog().setContent(text.orEmpty())
        .setConfirmText(getString(R.string.confirm)).showDialog(supportFragmentManager)

    /**
     * 显示弹窗选项
     */
    private fun showOptionDialog(type: Int, d: CharacterConfig?) {
        // Maps screen codes to dialog codes: relation 2 to 1, nickname 3 to 2, personality 4 to 3,
        // voice 5 to 4. Any other code returns without a dialog.
        val dialogType: Int
        val selectedVoiceType: String
        val options: List<CharacterBase>?
        val selectCharacter: CharacterBase?
        val selectId: Long
        when (type) {
            2 -> {
                dialogType = 1
                selectedVoiceType = ""
                options = d?.tags
                // tertiary, secondary and primary hold the custom option for each list, so it can
                // be shown in the dialog again.
                selectCharacter = d?.tertiary
                selectId = role.relationId
            }

            3 -> {
                dialogType = 2
                selectedVoiceType = ""
                options = d?.cards
                selectCharacter = d?.secondary
                selectId = role.nicknameId
            }

            4 -> {
                dialogType = 3
                selectedVoiceType = ""
                options = d?.characters
                selectCharacter = d?.primary
                selectId = role.characterId
            }

            5 -> {
                dialogType = 4
                // Only the voice branch passes the current voice type, which preselects it in the
                // voice dialog.
                selectedVoiceType = role.voiceType ?: ""
                options = null
                selectCharacter = null
                selectId = 0L
            }

            else -> return
        }
        if (type == 5) {
            // The voice dialog returns a Voice directly, which replaces the selection, the role's
            // type and the label. A null result clears all three.
            ChooseVoiceTypeDialog.newInstance(0, selectedVoiceType, d?.voices?.toMutableList(), object : BookCallback<Voice?> {
                override fun onResult(voice: Voice?) {
                    selectedVoice = voice
                    role.voiceType = voice?.voiceType
                    binding.tvChooseVoice.text = voice?.name
                }
            }).showDialog(supportFragmentManager)
        } else {
            ChooseRoleOptionDialog.create(dialogType, options, selectCharacter, selectId).setSelectCallback(object : Callback2<CharacterBase> {
                override fun onResult(option: CharacterBase) {
                    if (option == null) return
                    val custom = option.isCustom
                    when (type) {
                        2 -> {
                            // A custom option is saved back into the cached config, so reopening
                            // the dialog shows it again.
                            if (custom) d?.tertiary = option
                            role.relationId = option.id
                            val p = option.personality
                            role.relationName = p
                            binding.txtChooseRelationship.text = p
                        }

                        3 -> {
                            if (custom) d?.secondary = option
                            role.nicknameId = option.id
                            val p = option.personality
                            role.nickname = p
                            binding.txtChooseNickname.text = p
                        }

                        4 -> {
                            if (custom) d?.primary = option
                            role.characterId = option.id
                            val p = option.personality
                            role.personality = p
                            binding.txtChooseCharacter.text = p
                        }
                    }
                    // Every pick re-checks the submit conditions.
                    updateConfirmButton()
                }
            }).showDialog(supportFragmentManager)
        }
    }

    private fun updateConfirmButton() {
        val name = binding.etInputName.text?.toString()?.trim()
        // Enabled only when there is a name, a valid gender (0 to 2) and positive relation,
        // nickname and personality ids, the same checks onSubmitClick makes except the VIP rule
        // for the background.
        val enabled = !name.isNullOrEmpty() && role.gender in 0..2 && role.relationId > 0L && role.nicknameId > 0L && role.characterId > 0L
        binding.tvEnter.isEnabled = enabled
    }

    /**
     * Clears focus and hides the keyboard for both inputs before any dialog or picker opens.
     */
    private fun hideKeyboard() {
        binding.etInputName.clearFocus()
        binding.etInputBg.clearFocus()
        KeyboardUtils.hideSoftInput(binding.etInputName)
        KeyboardUtils.hideSoftInput(binding.etInputBg)
    }

    /**
     * Every click event carries pageSource, so create and edit sessions are reported apart.
     */
    private fun trackClick(element: String) = trackUiClick(pageName, element, mapOf("source" to pageSource))

    private fun trackPageView() = agentPageView(mapOf("source" to pageSource))
}
