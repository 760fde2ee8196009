/*
 * Builds a bottom-sheet dialog that shows a preset chat character and lets the user pick how the
 * character addresses them, preview its voice and choose its chat background before starting a
 * chat. initViews binds the character, restores any saved nickname and wires the listeners. The
 * start button sends the choices to RoleInfoViewModel.saveRole. onViewReady observes the result,
 * may wait for a background video download, then reports true through resultCallback and closes.
 * VoicePlayer callbacks drive the play icon and the fade of the voice text.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import callback.Callback2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.trackClick
import com.alrador.xiaoben.base.trackPageView
import com.alrador.xiaoben.databinding.DialogRoleInfoBinding
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.dismissForFragment
import com.alrador.xiaoben.utils.dpToPx
import com.alrador.xiaoben.utils.isMp4
import com.alrador.xiaoben.utils.showForFragment
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.viewmodel.dialog.aichat.RoleInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.ImageLoadCallback
import image.load
import image.loadResource
import java.util.regex.Pattern
import voice.VoicePlayer

/**
 * Runs as a Hilt entry point and registers itself as the VoicePlayer listener, so the playback
 * callbacks below update this dialog's views.
 */
@AndroidEntryPoint
class RoleInfoDialog: RoleInfoHiltBase<DialogRoleInfoBinding>(), VoicePlayer.PlaybackListener {

    companion object Factory {

        /**
         * The arguments are assigned straight to fields on the new instance rather than put into a
         * Bundle, so they exist only on this object; with a null character, initViews dismisses at
         * once.
         */
        fun newInstance(source: Int = 0, character: PresetsCharacter?, resultCallback: Callback2<Boolean>?): RoleInfoDialog {
            return RoleInfoDialog().apply {
                this.source = source
                this.character = character
                this.resultCallback = resultCallback
            }
        }
    }

    /**
     * Passed to neither the view model nor tracking in this class; it is only stored by
     * newInstance.
     */
    private var source = 0
    private var resultCallback: Callback2<Boolean>? = null
    private var character: PresetsCharacter? = null
    /**
     * Created in initViews only after the character check passes, so it stays null if the dialog
     * closes early.
     */
    private var voicePlayer: VoicePlayer? = null
    private val viewModelDelegate by viewModels<RoleInfoViewModel>()
    /**
     * Fade duration in milliseconds for showing and hiding the voice content text.
     */
    private val animDuration: Long = 500
    /**
     * Limit in counted units, where each Chinese character counts as two; the same value feeds the
     * input filter and the counter text.
     */
    private val maxNameLength = 20

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getPageName(): String = "角色设置页_角色信息弹窗"

    /**
     * Order matters: the null check comes first because every later step reads character, and the
     * tab selection runs before the click listeners are set.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val character = character
        if (character == null) {
            dismissAllowingStateLoss()
            return
        }
        voicePlayer = VoicePlayer(requireContext()).setListener(this)
        trackPageView(buildTrackProperties())
        binding.appellationEdit.filters = arrayOf(ChineseCharLengthFilter(maxNameLength))
        binding.wordsText.text = getString(R.string.role_input_count, 0, maxNameLength)
        // 输入框内容改变监听
        binding.appellationEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = if (s.isNullOrEmpty()) {
                    0
                } else {
                    var chineseCount = 0
                    // 统计中文字符数量，中文按两个字符计
                    val pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
                    val matcher = pattern.matcher(s.toString())
                    while (matcher.find()) {
                        chineseCount++
                    }
                    s.length + chineseCount
                }
                binding.wordsText.text = getString(R.string.role_input_count, length, maxNameLength)
            }
        })
        binding.imageFilter.load(character.avatar)
        binding.introduceText.text = character.remark
        binding.voiceContentText.text = character.voiceContent
        // The voice row is hidden when there is no voice URL, and the background checkbox when
        // there is no background image.
        binding.voiceLayout.visibility = if (!character.voiceUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.chatBgCheckBox.visibility = if (!character.chatBackGroupImage.isNullOrEmpty()) View.VISIBLE else View.GONE
        // 初始化角色称呼
        val role = SpUtil.role
        val nickName = role.presetCharacterNickName
        // A saved nickname is restored only when the stored preset character id matches this
        // character, so another character's nickname never appears here.
        if (!nickName.isNullOrEmpty() && role.presetCharacterId == character.id) {
            // 选中的角色，读取已自定义的称呼选中自定义tab
            binding.appellationEdit.setText(nickName)
            selectCustomAppellation()
        } else {
            selectDefaultAppellation()
        }
        binding.jumpText.setOnClickListener(createDebouncedClickListener {
            trackClick("开始聊天", buildTrackProperties())
            val nickName = binding.appellationEdit.text?.toString()
            // Checks apply only on the custom tab: an empty nickname shows a toast, and a user who
            // is not active gets VipGuideDialog instead of saving.
            if (binding.customText.isSelected) {
                if (nickName.isNullOrEmpty()) {
                    context.showToast(R.string.string_please_enter_appellation)
                    return@createDebouncedClickListener
                }
                if (!SpUtil.isUserActive) {
                    VipGuideDialog
                        .create(115).showDialog(childFragmentManager)
                    return@createDebouncedClickListener
                }
            }
            // 开始聊天接口
            showForFragment(this)
            // The nickname is sent only when the custom tab is selected, otherwise null; the
            // character object sent also carries the background choice made by the checkbox.
            viewModelDelegate.saveRole(character, if (binding.customText.isSelected) nickName else null, role)
        })
        binding.closeImage.setOnClickListener(createDebouncedClickListener {
            trackClick("关闭", buildTrackProperties())
            dismissAllowingStateLoss()
        })
        // 声音试听
        binding.voiceLayout.setOnClickListener(createDebouncedClickListener {
            val voiceUrl = character.voiceUrl
            if (voiceUrl.isNullOrEmpty()) {
                return@createDebouncedClickListener
            }
            // The loading icon is shown at once and replaced by the playing icon only when
            // onPlaybackStart arrives.
            val voicePlayer = this.voicePlayer ?: return@createDebouncedClickListener
            trackClick("音色试听", buildTrackProperties())
            binding.playVoiceImage.loadResource(R.mipmap.ic_status_loading, callback = ImageLoadCallback(binding.playVoiceImage))
            // 正在播放时先停止再重新播放
            if (voicePlayer.isPlaying()) {
                voicePlayer.stop()
                voicePlayer.play(voiceUrl)
            } else {
                voicePlayer.play(voiceUrl)
            }
        })
        val preinstallRole = SpUtil.selectPreinstallRole
        // 如果角色是已选中的预装角色，则沿用其背景设置
        if (preinstallRole.id == character.id) {
            character.isUsePreinstallChatBg = preinstallRole.isUsePreinstallChatBg
        }
        // 初始化预装背景图
        if (character.isUsePreinstallChatBg == null) {
            character.isUsePreinstallChatBg = true
        }
        binding.chatBgCheckBox.isChecked = character.isUsePreinstallChatBg == true
        // 单选框状态改变
        binding.chatBgCheckBox.setOnCheckedChangeListener{ buttonView, isChecked ->
            trackClick("使用精选背景_" + (if (isChecked) "" else "取消") + "勾选", buildTrackProperties())
            // The choice is written onto the shared character object and not saved here; it takes
            // effect only through saveRole.
            character.isUsePreinstallChatBg = isChecked
        }
        // 等待布局完成后执行调整
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : 
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself on the first call, so sizes are measured and adjusted
            // once. For example, with maxHeight 320px and minHeight 200px: a measured 400 is cut
            // to 320 with topMargin 60, 250 keeps its height with topMargin 25, and 150 is raised
            // to 200 with no margin.
            override fun onGlobalLayout() {
                // 移除监听器避免重复调用
                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                
                // 滚动区域的最大高度和最小高度
                val maxHeight = dpToPx(this@RoleInfoDialog, 160f)
                val minHeight = dpToPx(this@RoleInfoDialog, 100f)
                val scrollView = binding.scrollView
                val scrollViewLayoutParams = scrollView.layoutParams
                val currentHeight = scrollView.measuredHeight
                
                var topMargin = 0

                if (currentHeight > maxHeight) {
                    // 当元素高度大于maxHeight时，将高度设置为maxHeight，并顶部留白 (maxHeight - minHeight)/2
                    scrollViewLayoutParams.height = maxHeight
                    scrollView.layoutParams = scrollViewLayoutParams
                    topMargin = (maxHeight - minHeight) / 2
                } else if (currentHeight < minHeight) {
                    // 当高度小于minHeight时，将高度设置为minHeight，不顶部留白
                    scrollViewLayoutParams.height = minHeight
                    scrollView.layoutParams = scrollViewLayoutParams
                    topMargin = 0
                } else if (minHeight + 1 <= currentHeight && currentHeight < maxHeight) {
                    // 当minHeight + 1 <= 高度 < maxHeight，顶部留白 （元素高度 - minHeight)/2 ,不改高度
                    topMargin = (currentHeight - minHeight) / 2
                } else {
                    // 兜底情况：不调整
                    topMargin = 0
                }
                
                // 如果需要调整顶部边距
                if (topMargin > 0) {
                    val firstLayout = binding.firstLayout
                    val firstLayoutParams = firstLayout.layoutParams

                    firstLayoutParams.height = firstLayoutParams.height + topMargin
                    firstLayout.layoutParams = firstLayoutParams
                }
            }
        })
        binding.defaultText.setOnClickListener {
            if (!binding.defaultText.isSelected) {
                trackClick("角色对你的称呼_默认", buildTrackProperties())
                selectDefaultAppellation()
            }
        }
        binding.customText.setOnClickListener {
            if (!binding.customText.isSelected) {
                trackClick("角色对你的称呼_自定义", buildTrackProperties())
                selectCustomAppellation()
            }
        }
    }

    /**
     * selected_role is always true; the character name is null if the character is missing.
     */
    private fun buildTrackProperties(): Map<String, Any?> {
        return mapOf(
            "character" to mapOf(
                "name" to character?.name,
                "selected_role" to true
            )
        )
    }

    /**
     * Without an attached context it returns before changing isSelected, so the tab state is left
     * as it was.
     */
    private fun highlightTab(customTab: AppCompatTextView) {
        val context = this.context ?: return
        customTab.isSelected = true
        customTab.setTextColor(ContextCompat.getColor(context, R.color.color_14))
        customTab.setBackgroundResource(R.drawable.shape_rectangle_corner_19_fff66b)
    }

    /**
     * Also sets the container height, so each tab switch resizes the layout; updateContainerHeight
     * runs even when the context is null.
     */
    private fun unhighlightTab(defaultTab: AppCompatTextView) {
        val context = this.context
        if (context != null) {
            defaultTab.isSelected = false
            defaultTab.setTextColor(ContextCompat.getColor(context, R.color.color_b5b5b8))
            defaultTab.setBackgroundResource(R.drawable.shape_rectangle_corner_19_f9)
        }

        // 延迟执行容器高度调整
        updateContainerHeight()
    }

    private fun selectCustomAppellation() {
        highlightTab(binding.customText)
        unhighlightTab(binding.defaultText)
        binding.appellationLayout.visibility = View.VISIBLE
    }

    private fun selectDefaultAppellation() {
        highlightTab(binding.defaultText)
        unhighlightTab(binding.customText)
        binding.appellationLayout.visibility = View.GONE
    }

    /**
     * Runs after highlightTab, so defaultText.isSelected already shows the new tab: the default
     * tab gives 670dp and the custom tab 752dp, leaving 82dp more for the nickname field.
     */
    private fun updateContainerHeight() {
        val isCustomTabSelected = binding.defaultText.isSelected
        val containerHeight = if (isCustomTabSelected) {
            dpToPx(this, 670f)
        } else {
            dpToPx(this, 752f)
        }

        // Posted to run after the current layout pass; this sets an absolute height, replacing
        // whatever height firstLayout had.
        binding.firstLayout.post {
            val layoutParams = binding.firstLayout.layoutParams
            layoutParams.height = containerHeight
            binding.firstLayout.layoutParams = layoutParams
        }
    }

    /**
     * Calls dismissForFragment first, then reports success, then closes the dialog.
     */
    private fun confirmAndDismiss() {
        dismissForFragment(this)
        resultCallback?.onResult(true)
        dismissAllowingStateLoss()
    }

    /**
     * Observers are tied to this fragment's lifecycle; fileData and generateStatus close the
     * dialog whatever value they carry.
     */
    override fun onViewReady() {
        viewModelDelegate.roleResult.observe(this) {
            if (it.isSuccess) {
                val url = character?.chatBackGroupImage
                // Only an mp4 background needs a local file; image backgrounds close at once.
                if (url != null && url.isMp4()) {
                    // 说明需要判断文件是否下载
                    val fileName = FileUtil.getFileNameFromUrl(url)
                    val context = context
                    // When the video is not cached yet, the dialog stays open and waits for
                    // fileData after downloadVideo. With no context it skips the download and
                    // closes.
                    if (context != null && FileUtil.getAiVideoFile(context, fileName) == null) {
                        // 下载聊天背景视频
                        viewModelDelegate.downloadVideo(url)
                        return@observe
                    }
                }
                confirmAndDismiss()
            } else {
                // On failure the dialog stays open with a toast, so the user can try again.
                dismissForFragment(this)
                context.showToast(R.string.http_error_hint)
            }
        }
        viewModelDelegate.fileData.observe(this) {
            confirmAndDismiss()
        }
        viewModelDelegate.generateStatus.observe(this) {
            confirmAndDismiss()
        }
    }

    /**
     * Playback callbacks can come after the view is gone, so both return early when it has been
     * destroyed.
     */
    override fun onPlaybackStart(path: String) {
        if (isViewDestroyed()) {
            return
        }
        // The voice text fades in only when there is text to show; it is made visible before its
        // alpha rises.
        if (!character?.voiceContent.isNullOrEmpty()) {
            binding.voiceContentLayout.animate()
                .alpha(1f)
                .setDuration(animDuration)
                .withStartAction {binding.voiceContentLayout.visibility = View.VISIBLE}
                .start()
        }
        binding.playVoiceImage.loadResource(R.mipmap.ic_audio_playing, callback = ImageLoadCallback(binding.playVoiceImage))
    }

    /**
     * Fades the voice text out and swaps the icon back to play; the text becomes GONE only when
     * the fade ends.
     */
    override fun onPlaybackStop(path: String) {
        if (isViewDestroyed()) {
            return
        }
        // 将 alpha 回到 0 并在动画结束时将 visibility 回到 GONE
        if (!character?.voiceContent.isNullOrEmpty()) {
            binding.voiceContentLayout.animate()
                .alpha(0f)
                .setDuration(animDuration)
                .withEndAction {binding.voiceContentLayout.visibility = View.GONE}
                .start()
        }
        binding.playVoiceImage.loadResource(R.mipmap.ic_audio_play, callback = ImageLoadCallback(binding.playVoiceImage))
    }

    /**
     * Stops any preview when the dialog loses focus, which also fires onPlaybackStop to reset the
     * icon.
     */
    override fun onPause() {
        super.onPause()
        voicePlayer?.takeIf { it.isPlaying() }?.stop()
    }

    /**
     * The VIP mark is refreshed on every resume, so it updates after the user returns from
     * VipGuideDialog.
     */
    override fun onResume() {
        super.onResume()
        binding.vipImage.visibility = if (SpUtil.isUserActive) View.GONE else View.VISIBLE
    }

}
