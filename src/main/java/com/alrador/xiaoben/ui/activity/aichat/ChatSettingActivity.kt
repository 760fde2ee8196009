/*
 * Runs the chat settings screen: a three-page ViewPager2 (basic info, role voice, chat background)
 * kept in step with a RadioGroup, under a collapsing app bar that shows the role's avatar. Swiping
 * the pager checks the matching radio button, and checking a button moves the pager; clicks are
 * reported through trackTab together with the current tab name. The app bar offset sets the
 * avatar's alpha and the title's gray level. On each resume the stored role is read again, the
 * avatar is reloaded, and the part of it under the title is tested for darkness, which decides
 * whether the title follows the scroll or stays black.
 */
package com.alrador.xiaoben.ui.activity.aichat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.material.appbar.AppBarLayout
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityChatSettingBinding
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.RoleEvaluate
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.fragment.aichat.BasicInfoToChatSettingFragment
import com.alrador.xiaoben.ui.fragment.aichat.ChatBgToChatSettingFragment
import com.alrador.xiaoben.ui.fragment.aichat.RoleVoiceToChatSettingFragment
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.setTextGrayLevel
import com.alrador.xiaoben.utils.show
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.activity.aichat.ChatSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.load
import kotlin.math.abs

@AndroidEntryPoint
class ChatSettingActivity : Hilt_ChatSettingActivity<ActivityChatSettingBinding>() {

    override fun getPageName() = "聊天设置页_主页"

    private val viewModel: ChatSettingViewModel by viewModels()
    override fun getAdjustView(): View = binding.spaceBar
    /**
     * Read once when the activity is built and again in onResume; onRoleSettingClick uses it to
     * choose which editor to open.
     */
    private var role: Role = SpUtil.role

    /** 来源类型：1 表示默认打开聊天背景 */
    private var sourceType: Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        // With no extra the value is 0, so the page opens on basic info; only 1 changes the start
        // tab.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        // The limit equals the page count, so all three fragments stay created while the user
        // switches tabs.
        binding.vp2.offscreenPageLimit = 3
        binding.vp2.registerOnPageChangeCallback(pageChangeListener)
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            // Any position above 1 builds the background page, which also receives sourceType.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> BasicInfoToChatSettingFragment.newInstance()
                1 -> RoleVoiceToChatSettingFragment.newInstance()
                else -> ChatBgToChatSettingFragment.newInstance(sourceType)
            }
        }
        binding.llGround.setOnClickListener(ViewUtils.createDebouncedClickListener(
            block = ::onRoleSettingClick
        ))
        binding.rgChat.setOnCheckedChangeListener(::onTabChecked)
        binding.ablBg.addOnOffsetChangedListener(::onAppBarOffsetChanged)
        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener(
            block = ::onBackClick
        ))
        binding.tvRoleEvaluate.setOnClickListener(ViewUtils.createDebouncedClickListener(
            block = ::onEvaluateClick
        ))

        // Checking the background button runs onTabChecked, which moves the pager to page 2; the
        // app bar is then collapsed with animation.
        if (sourceType == 1) {
            binding.rgChatBg.isChecked = true
            binding.vp2.currentItem = 2
            binding.ablBg.setExpanded(false, true)
        } else {
            binding.rgChatInfo.isChecked = true
        }
    }

    private fun onBackClick(view: View) {
        trackTab("返回")
        finish()
    }

    private fun onEvaluateClick(view: View) {
        trackTab(binding.tvRoleEvaluate.text?.toString() ?: "")
        RoleEvaluateActivity.start(this)
    }

    private fun onRoleSettingClick(view: View) {
        trackTab("角色设置")
        // An id of 0 opens the custom role editor and any other id opens the preset one, so a
        // negative id takes the preset path even though onResume hides the evaluate entry for it.
        if (role.presetCharacterId == 0L)
            CreateRoleActivity.launch(this, 3)
        else
            CreateRolePresetActivity.start(this, 3)
    }

    /**
     * Checking a button that is already checked fires no change, so this callback and onTabChecked
     * do not loop.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> binding.rgChatInfo.isChecked = true
                1 -> binding.rgChatVoice.isChecked = true
                2 -> binding.rgChatBg.isChecked = true
            }
        }
    }

    /** 标记首次默认选中是否已消费，首次默认选中基本信息时不上报埋点 */
    private var initialTabPending = true

    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rg_chat_info -> {
                binding.vp2.currentItem = 0
                // Only this branch clears the flag, so the first check of basic info goes
                // untracked even when another tab was checked first.
                if (initialTabPending) {
                    initialTabPending = false
                } else {
                    trackTab("基本信息")
                }
            }

            // trackTab runs before the pager moves, so page_tab reports the tab being left; in the
            // info branch the pager moves first and page_tab is basic info.
            R.id.rg_chat_voice -> {
                trackTab("角色语音")
                binding.vp2.currentItem = 1
            }

            R.id.rg_chat_bg -> {
                trackTab("聊天背景")
                binding.vp2.currentItem = 2
            }
        }
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    private var titleAdaptive = true
    private var scrollFraction = 100f
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // The fraction is 1 when the bar is expanded and 0 when it is fully collapsed; with
        // totalScrollRange 200 and offset -50 it is 1 - 50/200 = 0.75, giving alpha 0.75 and gray
        // level 75.
        scrollFraction = abs(1 - (-verticalOffset).toFloat() / layout.totalScrollRange)
        binding.ivHead.alpha = scrollFraction
        if (titleAdaptive) {
            binding.tvTitle.setTextGrayLevel((scrollFraction * 100).toInt())
            // The system bar call runs only when the fraction crosses 0.5 and titleLight flips,
            // not on every offset.
            if (scrollFraction > 0.5) {
                if (!titleLight) {
                    titleLight = true
                    setSystemBarsHidden(true)
                }
            } else {
                if (titleLight) {
                    titleLight = false
                    setSystemBarsHidden(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        role = SpUtil.role
        // The evaluate entry appears and is fetched only for ids above 0; otherwise it is hidden
        // and nothing is requested.
        if (role.presetCharacterId > 0L) {
            binding.tvRoleEvaluate.visibility = View.VISIBLE
            viewModel.getRoleEvaluate(role.presetCharacterId)
        } else {
            binding.tvRoleEvaluate.visibility = View.GONE
        }
        binding.ivHead.load(
            role.getDisplayAvatar(),
            error = R.mipmap.ic_chat_setting_default_head,
            listener = object : ImageRequest.Listener {
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    super.onSuccess(request, result)
                    // Only a BitmapDrawable is tested; other drawable types leave the title as it
                    // is.
                    val drawable = result.drawable
                    if (drawable is BitmapDrawable) {
                        applyHeadBitmap(drawable.bitmap, false)
                    }
                }

                // On failure the default head is decoded separately, and that copy is recycled
                // after the test.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    super.onError(request, result)
                    applyHeadBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_chat_setting_default_head
                        ), true
                    )
                }
            })
    }

    /**
     * Starts true and is then set by the avatar test and by scroll crossings while titleAdaptive
     * holds.
     */
    private var titleLight = true

    private fun applyHeadBitmap(bitmap: Bitmap, recycle: Boolean) {
        // Posting defers the work until the title has been laid out, so its screen position, width
        // and height are set.
        binding.tvTitle.post {
            val location = IntArray(2)
            binding.tvTitle.getLocationOnScreen(location)
            val titleX = location[0]
            val titleY = location[1]
            val titleW = binding.tvTitle.width
            val titleH = binding.tvTitle.height
            val isDark = ImageUtils.isRegionDark(bitmap, titleX, titleY, titleW, titleH)
            // A light avatar turns off scroll tracking, so the title stays black until a later
            // load finds a dark region.
            titleAdaptive = isDark
            titleLight = isDark
            if (isDark)
                binding.tvTitle.setTextGrayLevel((scrollFraction * 100).toInt())
            else
                binding.tvTitle.setTextColor(Color.BLACK)
            setSystemBarsHidden(titleLight)
            // Only the bitmap decoded here is recycled; the loaded drawable's bitmap is passed
            // with false.
            if (recycle)
                bitmap.recycle()
        }
    }

    override fun initData() {
        viewModel.clearChatResult.observe(this, ::showMessage)
        viewModel.roleEvaluate.observe(this, ::updateEvaluateText)
    }

    /**
     * Shows the message from each clear-chat result.
     */
    private fun showMessage(rb: Result2<Void>) {
        show(rb.msg)
    }

    /**
     * A loaded evaluation switches the label to the view text; null switches it back to the
     * evaluate text.
     */
    private fun updateEvaluateText(evaluate: RoleEvaluate?) {
        if (evaluate != null) {
            binding.tvRoleEvaluate.setText(R.string.string_look_appraise)
        } else {
            binding.tvRoleEvaluate.setText(R.string.string_role_appraise)
        }
    }

    /**
     * Any page index other than 0 or 1 maps to the chat background name.
     */
    companion object {
        /** 获取当前选中 tab 的埋点名称 */
        private fun getCurrentTabName(binding: ActivityChatSettingBinding): String = when (binding.vp2.currentItem) {
            0 -> "基本信息"
            1 -> "角色语音"
            else -> "聊天背景"
        }
    }

    /** 上报点击埋点，附带当前 Tab 名称 */
    private fun trackTab(tabName: String) {
        trackUiClick(getPageName(), tabName, mapOf("page_tab" to getCurrentTabName(binding)))
    }
}
