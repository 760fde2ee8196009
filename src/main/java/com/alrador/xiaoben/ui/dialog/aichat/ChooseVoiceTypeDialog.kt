/*
 * A bottom-anchored dialog lets the user pick a voice from a list filtered by gender, preview it
 * through a VoicePlayer, and hand the chosen Voice to a callback. Voices come from newInstance or,
 * when none were passed, from ChooseVoiceViewModel, whose LiveData is observed in onViewReady and
 * handled by onVoicesLoaded. setupVoiceList then sets the starting gender, wires the adapter,
 * radio group and confirm button, and calls refreshVoiceList to fill the adapter. The player
 * reports back through onPrepared and onCompleted, which find the row by URL and post icon updates
 * to the RecyclerView. Playback stops whenever the gender changes or the dialog pauses.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import callback.BookCallback
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.adapter.ChooseVoiceAdapter
import com.alrador.xiaoben.databinding.DialogChooseVoiceTypeBinding
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.dialog.aichat.ChooseVoiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import voice.VoicePlayer

@AndroidEntryPoint
class ChooseVoiceTypeDialog :
    ChooseVoiceTypeHiltBase<DialogChooseVoiceTypeBinding>(),
    VoicePlayer.PlaybackListener {
    private val contentLayout: ConstraintLayout
        get() {

            return binding.clContent
        }

    // 语音类型选择列表
    private var voices: MutableList<Voice> = mutableListOf()

    //选中语音后的回调
    private var listener: BookCallback<Voice?>? = null

    private val viewModelDelegate by viewModels<ChooseVoiceViewModel>()
    private val viewModel: ChooseVoiceViewModel
        get() {
            return viewModelDelegate
        }
    private val voiceAdapter = ChooseVoiceAdapter()


    // 选中的语音
    private var selectedVoiceId: String? = null
    /**
     * Index into the adapter's filtered list, not into voices; -1 means nothing is chosen, and
     * confirm then returns null.
     */
    private var selectedPosition = -1
    /**
     * Created on first access, which is refreshVoiceList during setup, or onPause if the list
     * never loaded; requireContext needs the fragment attached at that moment.
     */
    private val playerDelegate by lazy { createPlayer() }
    private val player: VoicePlayer
        get() {
            return playerDelegate
        }
    private var initialPosition: Int = 0

    companion object {
        /**
         * Fields are set on the new instance directly. An empty or null list leaves voices empty,
         * so initViews fetches them. A non-empty list is kept as the same reference, and
         * refreshVoiceList later writes isSelected on those Voice objects.
         */
        fun newInstance(
            position: Int = 0,
            selectedVoiceId: String?,
            voiceList : MutableList<Voice>?,
            listener: BookCallback<Voice?>)
                : ChooseVoiceTypeDialog {
            val dialog = ChooseVoiceTypeDialog()
            dialog.initialPosition = position
            dialog.selectedVoiceId = selectedVoiceId
            if (voiceList != null && voiceList.isNotEmpty()) {
                dialog.voices = voiceList
            }
            dialog.listener = listener
            return dialog
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.apply {
            ivClose.setOnClickListener(
                ViewUtils.debounceClick { onCancelClick(it) })
            // The fetched list reaches onVoicesLoaded through the observer registered in
            // onViewReady.
            if (voices.isEmpty()) {
                // 没有数据则显示加载对话框并获取数据
                DialogManager.showForFragment(this@ChooseVoiceTypeDialog)
                viewModel.getVoiceList()
            } else {
                setupVoiceList()
            }
        }
    }

    /**
     * 布置对话框风格
     */
    override fun getWindowAnimations(): Int {
        return AppResources.style.dialog_from_bottom_anim
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getCustomView(): ConstraintLayout {
        return contentLayout
    }

    /**
     * 关闭按钮事件
     */
    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun setupVoiceList() {
        binding.rvVoice.apply {
            // 初始化适配器
            adapter = voiceAdapter
            // 设置间隔
            addItemDecoration(
                MarginDividerDecoration(requireContext())
                    .setTopBottomEdgesDp(0f, 10f)
                    .setLeftRightEdgesDp(16f)
                    .setDividerSizeDp(1f)
                    .setDividerColorRes(AppResources.color.color_ee)
            )
        }

        // 设置初始选区
        if (selectedVoiceId!=null && selectedVoiceId!!.isNotEmpty()){
            // Checks the radio button for the gender of the first voice whose voiceType matches.
            // Gender 1 means man and any other value means woman. If nothing matches, no button is
            // set here. These checks run before the radio group listener exists, so they do not
            // trigger refreshVoiceList.
            for (i in 0 until voices.size) {
                if (voices[i].voiceType == selectedVoiceId) {
                    if (voices[i].gender == 1) {
                        binding.rbVoiceMan.isChecked = true
                    } else {
                        binding.rbVoiceWoman.isChecked = true
                    }
                    break // 找到后退出循环
                }
            }
        } else {
             // With no preselected voice, the starting gender follows the account role.
             if (AccountManager.role.gender == 1) {
                 binding.rbVoiceMan.isChecked = true
             } else {
                 binding.rbVoiceWoman.isChecked = true
             }
        }

        voiceAdapter.apply {
            setListener(object : ChooseVoiceAdapter.VoiceListener {
                override fun onVoiceClick(voice: Voice, position: Int) {
                    // A voice without a URL is ignored. The row shows its loading state until
                    // onPrepared switches it to playing.
                    val voiceUrl = voice.voiceUrl ?: return

                    voiceAdapter.refreshItem(position, "loadVoice") // 更新图标与动画

                    // Any current clip is stopped first, so only one preview plays at a time.
                    if (player.isPlaying()) {
                        player.stop() // 停止当前正在播放的语音
                        player.play(voiceUrl) // 开始加载
                    } else {
                        player.play(voiceUrl) // 开始加载
                    }
                }

                override fun onUnlikeAnimated(voice: Voice, position: Int) {

                }

                override fun onLikeAnimated(voice: Voice, position: Int) {
                }
            })

            // 设置点击事件，选中选择的语音
            setOnItemClickListener(ViewUtils.debounceItemClick { // 选中列表中的选项
                view, _, position ->
                if (position != voiceAdapter.selectedPosition) {
                    // Only a tap on a different row reaches this line. The index is kept for the
                    // confirm button, which reads the item from the adapter's current filtered
                    // list.
                    this@ChooseVoiceTypeDialog.selectedPosition = position
                    selectVoice(position)
                }
            })
        }

        /*
         *  根据选中的类型，重新布置铺垫
         */
        binding.rgVoiceType.setOnCheckedChangeListener { radioGroup: RadioGroup, id: Int ->
            refreshVoiceList()
            // Called after the list is rebuilt, so tracking sees the new checked id.
            ThinkingDataAutoTrackHelper.trackRadioGroup(radioGroup, id)
        }

        // 同意按钮事件，将选中的语音回调，并且关闭对话框
        binding.tvConfirm.setOnClickListener(ViewUtils.debounceClick {
            var selectedVoice:Voice? = null
            // getItemOrNull returns null rather than throwing if the position no longer fits the
            // list.
            if (selectedPosition != -1) {
                selectedVoice = voiceAdapter.getItemOrNull(selectedPosition)
            }
            listener?.onResult(selectedVoice)
            dismissAllowingStateLoss()
        })

        // Initial fill, needed because the radio checks above happen before the change listener is
        // installed.
        refreshVoiceList()

    }

    /**
     * The dialog registers itself as the player's listener, so onPrepared and onCompleted run
     * here.
     */
    private fun createPlayer(): VoicePlayer =
        VoicePlayer(requireContext())
            .setListener(this)

    /**
     * 语音Url如果播放完成后就会回调
     * */
    override fun onCompleted(voiceUrl: String) {
        // A linear search by URL finds the row. When it is found and the view is still alive,
        // every row's animation is reset, not just the found one.
        var position = -1

        val voices = voiceAdapter.getData()
        for (i in voices.indices) {
            if (voices[i]?.voiceUrl == voiceUrl) {
                position = i
                break
            }
        }
        if (position >= 0 && isAdded && !isViewDestroyed()) {
            // 播放完成，则重置语音动画图案
            binding.rvVoice.post { this@ChooseVoiceTypeDialog.stopVoiceAnimation()
            }
        }
    }

    /**
     * 当Url中的语音准备好播放的时候，就会回调它
     */
    override fun onPrepared(voiceUrl: String) {
        // The row is found by URL in the same way. Its playing state is posted, so it runs on the
        // view's queue after the current frame.
        var position = -1

        val voices = voiceAdapter.getData()
        for (i in voices.indices) {
            if (voices[i]?.voiceUrl == voiceUrl) {
                position = i
                break
            }
        }
        if (position >= 0 && isAdded && !isViewDestroyed()) {
            // 放入主线程队列中执行
            binding.rvVoice.post { this@ChooseVoiceTypeDialog.startVoiceAt(position) }

        }
    }

    /**
     * The loading dialog is hidden first in every branch. An empty result or a failure closes this
     * dialog and shows a toast. A successful result is appended to voices.
     */
    private fun onVoicesLoaded(result: Result2<List<Voice>>) {
        DialogManager.dismissForFragment(this@ChooseVoiceTypeDialog)
        if (result.isSuccess) {
            val newList = result.data
            if (newList.isNullOrEmpty()) {
                dismissAllowingStateLoss()
                ToastUtils2.showToastRes(requireActivity(), AppResources.string.role_create_select_again)
                return
            } else {
                voices.addAll(newList)
            }
            setupVoiceList()
        } else {
            dismissAllowingStateLoss()
            ToastUtils2.showToast(requireActivity(), result.msg)
        }
    }

    private fun startVoiceAt(index: Int) {
        // Checked again because this runs from a posted runnable, which can fire after the view is
        // gone.
        if (isAdded && !isViewDestroyed()) {
            voiceAdapter.refreshItem(index, "playVoice")
        }
    }

    private fun stopVoiceAnimation() {
        if (isAdded && !isViewDestroyed()) {
            // The "stopVoice" payload goes to every item so any playing icon is reset.
            voiceAdapter.notifyAllItemsChanged("stopVoice")
        }
    }

    private fun refreshVoiceList() {
        // Stops playback because the rows that could show a playing state are about to be
        // replaced.
        if (player.isPlaying()) {
            player.stop()
        }
        val myVoices = mutableListOf<Voice>()
        // For example, with the man button checked, selectedGender is 1 and only gender-1 voices
        // are kept. Anything else gives 0.
        val selectedGender = if (binding.rbVoiceMan.isChecked) 1 else 0
        for (voice in voices) {
            if (voice.gender == selectedGender) {
                myVoices.add(voice)
            }
        }
        //重置选中状态
        selectedPosition = -1
        // If several filtered voices share selectedVoiceId, the last one wins the index but all of
        // them get isSelected. If the chosen voice belongs to the other gender, selectedPosition
        // stays -1.
        for (i in 0 until myVoices.size) {
            if (myVoices[i].voiceType == selectedVoiceId) {
                selectedPosition = i
                myVoices[i].isSelected = true
            } else {
                myVoices[i].isSelected = false
            }
        }

        voiceAdapter.selectedPosition = selectedPosition

        voiceAdapter.setList(myVoices)
        // Posted so scrolling happens after the adapter takes the new list. With -1 the list
        // scrolls to the top.
        binding.rvVoice.post{ this@ChooseVoiceTypeDialog.scrollToSelected() }

    }

    private fun scrollToSelected() {
        binding.rvVoice.scrollToPosition(if (selectedPosition == -1) 0 else selectedPosition)
    }

    /**
     * The dialog is the lifecycle owner, so results stop arriving once it is destroyed.
     */
    override fun onViewReady() {
        viewModel.apply {
            // 添加数据
            voiceList.observe(this@ChooseVoiceTypeDialog) { onVoicesLoaded(it) }
        }
    }
    /**
     * Stops preview sound when the dialog leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        //让语音停止播放
        if (player.isPlaying()) {
            player.stop()
        }
    }
}
