/*
 * Shows a role-voice picker on the chat settings page, where the user chooses a voice, previews
 * it, rates it and toggles whether role voice is shown. onResume reloads the role from
 * AccountManager and either asks the view model for the voice list or re-filters the cached list.
 * The voiceListResult observer fills voices, restores the gender radio and rebuilds the adapter
 * data. A chosen item sets selectedIndex before updateVoice, so the roleResult observer can store
 * the returned role and highlight that row. Like states persist as JSON keyed by voiceType, and a
 * lazily created VoicePlayer reports playback back to the adapter.
 */
package com.alrador.xiaoben.ui.fragment.aichat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.gson.reflect.TypeToken
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChooseVoiceAdapter
import com.alrador.xiaoben.databinding.FragmentRoleVoiceToChatSettingBinding
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.toast
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatVoiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import audio.VoicePlayer

@AndroidEntryPoint
class RoleVoiceToChatSettingFragment : RoleVoiceChatSettingFragmentBase<FragmentRoleVoiceToChatSettingBinding>(), VoicePlayer.PlaybackListener {

    /**
     * Logs a click on the chat settings page, tagging the role-voice tab in the extra map.
     */
    private fun trackSettingEvent(title: String) {
        trackUiClick(
            pageName = "聊天设置页_主页",
            targetName = title,
            extra = mapOf("page_tab" to "角色语音")
        )
    }

    /**
     * With reportOperation false only the Timbre_review event is sent, so reversing one rating and
     * applying another logs one click but two review actions.
     */
    private fun reportVoiceReview(voice: Voice, action: String, reportOperation: Boolean = true) {
        if (reportOperation) {
            trackSettingEvent("语音_$action")
        }
        trackEvent(
            "Timbre_review",
            mapOf(
                "action" to action,
                "review" to mapOf("timbre" to "${voice.name}-${voice.getGenderText()}")
            )
        )
    }

    companion object {
        /**
         * Arguments are an empty bundle, so the fragment reads all its state from AccountManager
         * and the view model.
         */
        fun newInstance(): RoleVoiceToChatSettingFragment {
            val args = Bundle()
            val fragment = RoleVoiceToChatSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private val viewModelLazy: ChatVoiceViewModel by viewModels()
    /**
     * Starts as a blank Role until onResume copies AccountManager.role, and is replaced again by
     * each successful roleResult.
     */
    private var role: Role = Role()
    /**
     * Holds the full server list for both genders; staying empty is what makes onResume request
     * the list.
     */
    private val voices: MutableList<Voice> = mutableListOf()
    /**
     * The player needs requireContext, so the first access must happen while the fragment is
     * attached.
     */
    private val playerLazy by lazy { createPlayer() }
    /**
     * Position within the gender-filtered adapter data, or -1 when the role's voiceType is not in
     * the visible gender.
     */
    private var selectedIndex: Int = -1
    /**
     * Maps voiceType to like value (0 none, 1 liked, 2 disliked, per the handlers below), loaded
     * once when the fragment is constructed.
     */
    private var voiceLikeStates: MutableMap<String, Int> = loadVoiceLikeStates()

    override fun onViewReady() {
        viewModelLazy.voiceListResult.observe(viewLifecycleOwner) {
            DialogManager.dismissForFragment(this@RoleVoiceToChatSettingFragment)
            if (it.isSuccess) {
                it.data?.let { list ->
                    if (list.isEmpty()) return@let
                    voices.clear()
                    voices.addAll(list)
                    restoreGender()
                    refreshVoiceList()
                    //若未选择语音，则选中列表第一个
                    val selectedVoiceType = role.voiceType
                    // A role with no voice gets item 0 of the filtered list; the loading dialog
                    // shown here is dismissed by the roleResult observer.
                    if (selectedVoiceType.isNullOrEmpty()) {
                        DialogManager.showForFragment(this@RoleVoiceToChatSettingFragment)
                        selectedIndex = 0
                        val voice = adapter.getItemOrNull(0) ?: return@observe
                        viewModelLazy.updateVoice(voice)
                    }
                }
            } else {
                requireActivity().toast(it.msg)
            }
        }
        viewModelLazy.roleResult.observe(viewLifecycleOwner) {
            DialogManager.dismissForFragment(this@RoleVoiceToChatSettingFragment)
            if (it.isSuccess) {
                it.data?.let { data -> role = data }
                // Highlights the index chosen before updateVoice, which is the auto-picked 0 or
                // the clicked position.
                adapter.selectVoice(selectedIndex)
            } else {
                requireActivity().toast(it.msg)
            }
        }
    }

    private val adapter = ChooseVoiceAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvVoice.apply {
            adapter = this@RoleVoiceToChatSettingFragment.adapter
            addItemDecoration(
                MarginDividerDecoration(requireContext())
                    .setTopBottomEdgesDp(0f, 10f)
                    .setLeftRightEdgesDp(16f)
                    .setDividerSizeDp(1f)
                    .setDividerColorRes(R.color.color_ee)
            )
        }
        // Gender 1 checks the male button and any other value checks female; restoreGender can
        // override this once voices load.
        if (AccountManager.role.gender == 1) {
            binding.rbVoiceMan.isChecked = true
        } else {
            binding.rbVoiceWoman.isChecked = true
        }
        // The hint is treated as a format string that receives the fee ratio; with no hint the
        // line is hidden.
        val voiceTransFeeHint = ServerConfig.instance.getVoiceTransFeeHint()
        if (!voiceTransFeeHint.isNullOrEmpty()) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = voiceTransFeeHint.format(ServerConfig.instance.getVoiceTransFeeRation())
        } else {
            binding.tvCount.visibility = View.GONE
        }
        adapter.setListener(object : ChooseVoiceAdapter.VoiceListener {
            override fun onVoiceClick(item: Voice, position: Int) {
                trackSettingEvent(buildString {
                    append(item.name)
                    append("-")
                    append(if (binding.rbVoiceMan.isChecked) "男" else "女")
                    append("（试听）")
                })
                // A voice without a URL only logs the click; otherwise the row shows its loading
                // state and any current preview is stopped first.
                item.voiceUrl?.let {
                    adapter.notifyItemChanged(position, "loadVoice")
                    if (playerLazy.isPlaying()) playerLazy.stop()
                    playerLazy.play(it)
                }
            }

            override fun onLikeAnimated(item: Voice, position: Int) {
                // Transitions: 0 goes to 1 with a like; 1 goes to 0 with a like cancel; 2 goes to
                // 1, reporting the dislike cancel silently and then the like.
                if (item.like == 0) {
                    reportVoiceReview(item, "赞")
                } else if (item.like == 1) {
                    reportVoiceReview(item, "取消赞")
                } else {
                    reportVoiceReview(item, "取消踩", reportOperation = false)
                    reportVoiceReview(item, "赞")
                }
                item.like = if (item.like != 1) 1 else 0
                adapter.notifyItemChanged(position, "like")
                saveVoiceLikeState(item)
            }

            override fun onUnlikeAnimated(item: Voice, position: Int) {
                // Transitions: 0 goes to 2 with a dislike; 1 goes to 2, reporting the like cancel
                // silently and then the dislike; 2 goes to 0 with a dislike cancel.
                if (item.like == 0) {
                    reportVoiceReview(item, "踩")
                } else if (item.like == 1) {
                    reportVoiceReview(item, "取消赞", reportOperation = false)
                    reportVoiceReview(item, "踩")
                } else {
                    reportVoiceReview(item, "取消踩")
                }
                item.like = if (item.like == 0 || item.like == 1) 2 else 0
                adapter.notifyItemChanged(position, "like")
                saveVoiceLikeState(item)
            }
        }).setShowActions(true)
        // Clicking the already selected row only logs the event and sends no update.
        adapter.setOnItemClickListener(ViewUtils.createDebouncedItemListener<Voice> { _, _, position ->
            val item = adapter.getItemOrNull(position) ?: return@createDebouncedItemListener
            trackSettingEvent(buildString {
                append(item.name)
                append("-")
                append(if (binding.rbVoiceMan.isChecked) "男" else "女")
                append("（选择）")
            })
            if (position != adapter.selectedPosition) {
                selectedIndex = position
                DialogManager.showForFragment(this)
                viewModelLazy.updateVoice(item)
            }
        })
        // Any gender change re-filters the cached list and stops a running preview.
        binding.rgVoiceType.setOnCheckedChangeListener { _, _ -> run {
            refreshVoiceList()
        }  }
        binding.cbVoiceSwitch.setOnCheckedChangeListener { buttonView, isChecked -> run {
            trackSettingEvent("语音展示开关")
            // Preset characters whose preselected role has no voiceType cannot enable the switch;
            // resetting isChecked to false re-enters this listener, storing false and logging once
            // more.
            if (isChecked && role.presetCharacterId > 0 && AccountManager.selectPreinstallRole.voiceType.isNullOrEmpty()) {
                showToast(R.string.string_role_nonsupport_voice)
                binding.cbVoiceSwitch.isChecked = false
            } else {
                AccountManager.showRoleVoice = isChecked
            }
        } }
    }

    override fun onPause() {
        super.onPause()
        // Stops preview playback when the page loses focus.
        if (playerLazy.isPlaying()) playerLazy.stop()
    }

    override fun onResume() {
        super.onResume()
        role = AccountManager.role
        // Only roles with presetCharacterId <= 0 show the voice list; preset characters hide the
        // content but keep the switch.
        val canShowRoleVoice = role.presetCharacterId <= 0
        setContentVisible(canShowRoleVoice)
        if (canShowRoleVoice) {
            if (voices.isEmpty()) {
                DialogManager.showForFragment(this@RoleVoiceToChatSettingFragment)
                viewModelLazy.getVoiceList()
            } else {
                restoreGender()
                refreshVoiceList()
            }
        }
        // Assigning a different value here fires the switch listener above, including its
        // preset-character check.
        binding.cbVoiceSwitch.isChecked = AccountManager.showRoleVoice
        trackPageView()
    }

    private fun trackPageView() {
        trackUiView(
            pageName = "聊天设置页_主页",
            extra = mapOf("page_tab" to "角色语音")
        )
    }

    private fun createPlayer(): VoicePlayer {
        return VoicePlayer(requireContext()).setListener(this@RoleVoiceToChatSettingFragment)
    }

    /**
     * Switches the radio to the gender of the role's current voice, and does nothing if the
     * voiceType is null, empty or absent from voices.
     */
    private fun restoreGender() {
        role.voiceType?.let {
            if (it.isEmpty()) return@let
            voices.find { voice -> voice.voiceType == it }?.apply {
                if (gender == 1) {
                    binding.rbVoiceMan.isChecked = true
                } else {
                    binding.rbVoiceWoman.isChecked = true
                }
            }
        }
    }

    /**
     * Example: voices A(male), B(female), C(male) with the male radio checked and role voiceType C
     * gives vList [A, C] and selectedIndex 1.
     */
    private fun refreshVoiceList() {
        if (voices.isEmpty()) return
        if (playerLazy.isPlaying()) playerLazy.stop()
        //过滤性别
        val vList: MutableList<Voice> = mutableListOf()
        val gender = if (binding.rbVoiceMan.isChecked) 1 else 0
        voices.forEach {
            if (it.gender == gender) vList.add(it)
        }
        //选中设置
        selectedIndex = -1
        var currentVoiceType = role.voiceType
        vList.forEachIndexed { index, voice ->
            if (voice.voiceType == currentVoiceType) {
                selectedIndex = index
                voice.isSelected = true
            } else {
                voice.isSelected = false
            }
            //恢复之前点赞状态
            for ((key, value) in voiceLikeStates) {
                if(voice.voiceType == key) {
                    voice.like = value
                    break
                }
            }
        }
        adapter.selectedPosition = selectedIndex
        //数据同步
        if (adapter.data.firstOrNull()?.voiceType == vList.firstOrNull()?.voiceType) {
           adapter.updateSelections(vList)
        } else adapter.setNewData(vList)
    }

    private fun setContentVisible(visible: Boolean) {
        binding.tvHint.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvVoice.visibility = if (visible) View.VISIBLE else View.GONE
        binding.linearLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onVoicePlayStarted(path: String) {
        // Maps the played URL back to its row; URLs not in the current filtered data are ignored.
        val index = adapter.data.indexOfFirst { item -> item.voiceUrl == path }
        if (index >= 0) {
            adapter.notifyItemChanged(index, "playVoice")
        }
    }

    override fun onVoicePlayStopped(path: String) {
        val index = adapter.data.indexOfFirst { item -> item.voiceUrl == path }
        // A stop refreshes every row with the stopVoice payload, but only when the URL belongs to
        // the visible data.
        if (index >= 0) {
            adapter.notifyAllItemsChanged("stopVoice")
        }
    }

    private fun saveVoiceLikeState(voice: Voice) {
        // Voices without a voiceType are not saved, and the whole map is re-serialized on every
        // change.
        val key = voice.voiceType ?: return
        voiceLikeStates[key] = voice.like
        AccountManager.voiceLikeStatus = JsonUtil.toJson(voiceLikeStates)
    }

    private fun loadVoiceLikeStates(): MutableMap<String, Int> {
        // A missing or unparsable stored value falls back to an empty mutable map.
        return JsonUtil.fromJson<MutableMap<String, Int>>(
            AccountManager.voiceLikeStatus,
            object : TypeToken<MutableMap<String, Int>>() {}.type
        ) ?: mutableMapOf()
    }
}
