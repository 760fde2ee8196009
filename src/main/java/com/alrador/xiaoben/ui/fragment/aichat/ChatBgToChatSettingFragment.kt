/*
 * Runs the chat background part of the chat settings screen. The user can pick the default
 * background, a custom image chosen in the picker, or a looping video background, can turn a
 * preset character's featured background on or off, and can pick a chat mode. Role, preset, chat
 * mode and cached background paths come from SpUtil when the fragment is built, and onResume reads
 * them again to choose the selected tab and load the previews. A background change sets
 * backgroundImg, shows a dialog and calls viewModel.updateChatBg. The bgResult observer then
 * commits or rolls back that value. Chat mode and switch changes go straight to SpUtil.
 */
package com.alrador.xiaoben.ui.fragment.aichat

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatModeAdapter
import com.alrador.xiaoben.databinding.FragmentChatBgToChatSettingBinding
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.ui.activity.aichat.CreateDynamicBgActivity
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.isMp4
import com.alrador.xiaoben.utils.openImagePickerForFragment
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.dialog.aichat.ChatBgChooseViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoadCallback
import imageloader.ImageLoader
import me.jessyan.autosize.utils.ScreenUtils
import ai.model.NamedItem

/**
 * 聊天设置页面 - 聊天背景
 */
@AndroidEntryPoint
class ChatBgToChatSettingFragment :
    ChatBgChatSettingFragmentBase<FragmentChatBgToChatSettingBinding>() {

    companion object {
        /**
         * 创建 Fragment 实例
         * @param sourceType 来源类型：为 1 时布局完成后自动滚动到底部
         */
        fun newInstance(sourceType: Int): ChatBgToChatSettingFragment {
            return ChatBgToChatSettingFragment().apply {
                arguments = Bundle().apply {
                    // initView reads this key back with a default of 0, so an instance made
                    // without this factory never scrolls to the bottom.
                    putInt("SOURCE_TYPE", sourceType)
                }
            }
        }
    }

    // 来源类型：为 1 时布局完成后自动滚动到底部
    private var sourceType: Int = 0

    /**
     * Scoped to this fragment. Only the picker callback and the default-background click call
     * updateChatBg, and both expect the bgResult observer to dismiss the dialog they open.
     */
    private val viewModel: ChatBgChooseViewModel by viewModels()

    /**
     * Holds the two chat mode items built in initChatModes. Clicks are wired in initView.
     */
    private val chatModeAdapter = ChatModeAdapter()

    /**
     * 聊天模式：1-沉浸模式，0-极简模式
     */
    private var chatMode: Int = SpUtil.getChatMode()

    /**
     * 人设
     */
    private var role: Role = SpUtil.getRole()

    /**
     * 当前设置背景图片
     */
    private var backgroundImg: String? = role.backgroundImg

    /**
     * 精选人设
     */
    private var presetCharacter: PresetsCharacter = SpUtil.getSelectPreinstallRole()

    /**
     * Set only while refreshChatBgSwitch assigns isChecked in code. The change listener returns
     * early while it is true, so a refresh is neither tracked as a click nor written back to
     * SpUtil.
     */
    private var isRefreshingSwitch = false

    /**
     * Every click event carries the same page name and the chat background tab. Only the target
     * text changes.
     */
    private fun trackSettingClick(elementContent: String) {
        trackUiClick(
            pageName = "聊天设置页_主页",
            targetName = elementContent,
            extra = mapOf("page_tab" to "聊天背景")
        )
    }

    private fun trackPageView() {
        trackUiView(
            pageName = "聊天设置页_主页",
            extra = mapOf("page_tab" to "聊天背景")
        )
    }

    /**
     * 有 presetId 且有 chatBackGroupImage 才允许显示；状态为开且 usePreinstallChatBg == true 则勾选为 ON。
     */
    private fun refreshChatBgSwitch() {
        // A presetCharacterId of 0 or less means no preset is linked, and the whole featured block
        // is hidden. For example, id 0 with an image present gives canShow false, the switch
        // unchecked and the bottom area shown.
        val hasPreset = role.presetCharacterId > 0
        val hasChatBgImg = !presetCharacter.chatBackGroupImage.isNullOrEmpty()
        val canShow = hasPreset && hasChatBgImg
        setChatBgVisible(canShow)
        // A null isUsePreinstallChatBg counts as off, the same as false.
        val isOpen = canShow && presetCharacter.isUsePreinstallChatBg == true
        isRefreshingSwitch = true
        binding.cbChatBgSwitch.isChecked = isOpen
        isRefreshingSwitch = false
        // The background choices in clBottom are shown only while the featured switch is off, so
        // the two options never show at the same time.
        setBottomVisible(!isOpen)
    }

    /**
     * All seven views of the featured background block toggle together. A view added to that block
     * in the layout must be added here too.
     */
    private fun setChatBgVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvChatBg.visibility = visibility
        binding.vChatBg.visibility = visibility
        binding.sCenter.visibility = visibility
        binding.tvChatTitle.visibility = visibility
        binding.cbChatBgSwitch.visibility = visibility
        binding.tvChatHint.visibility = visibility
        binding.sSpace.visibility = visibility
    }

    private fun openImagePicker() {
        val onResultCallbackListener = object : OnResultCallbackListener<BillImg> {
            override fun onResult(result: ArrayList<BillImg>?) {
                // A null or empty result, or a first image with no localFilePath, leaves
                // backgroundImg and the role unchanged.
                if (!result.isNullOrEmpty()) {
                    // 获取选择的第一张图片
                    result[0].localFilePath?.let {
                        // backgroundImg is set before the request so the bgResult observer can
                        // commit it, or reset it to role.backgroundImg on failure.
                        backgroundImg = it
                        // Picking the file the role already uses sends no request and only selects
                        // the custom tab.
                        if (role.backgroundImg == backgroundImg) {
                            selectBgTab(1)
                        } else {
                            DialogManager.showForFragment(this@ChatBgToChatSettingFragment)
                            viewModel.updateChatBg(role.id, backgroundImg)
                        }
                    }
                }
            }

            override fun onCancel() {}
        }

        // The screen height and width go to the crop options, so the crop follows the screen's
        // proportions.
        val height = ScreenUtils.getScreenSize(requireActivity().applicationContext)[1].toFloat()
        val width = ScreenUtils.getScreenSize(requireActivity().applicationContext)[0].toFloat()
        openImagePickerForFragment(
            fragment = this,
            maxCount = 1,
            showCamera = true,
            enableCrop = true,
            listener = onResultCallbackListener,
            cropOval = false,
            cropWithRatio = width,
            cropHeightW = height
        )
    }

    /**
     * 播放视频的重复代码
     */
    private fun playVideo(url: String) {
        // An empty url does nothing, and the player keeps whatever it had before.
        if (url.isNotEmpty()) {
            val video = binding.ivBackgroundDynamic
            val source1 = url
            video.setUp(source1, true, null)
            video.setNeedOrientationUtils(false)
            video.setLooping(true)
            GSYVideoType.setShowType(4)
            video.startPlayLogic()
        }
    }

    /**
     * 先检查缓存，有缓存用缓存，没有再用url
     * 播放视频
     */
    private fun loadVideo(url: String) {
        // FileUtil looks for a local file named after the url's file name. With no local file the
        // url itself is streamed, and otherwise the local absolute path is played.
        val aiVideoFile = FileUtil.getAiVideoFile(requireActivity(), FileUtil.getFileNameFromUrl(url))
        if (null == aiVideoFile) {
            playVideo(url)
        } else {
            playVideo(aiVideoFile.getAbsolutePath())
        }
    }

    /**
     * 0 is default, 1 is custom and 2 is dynamic. Each branch runs only if its tab is not already
     * selected, so repeated calls change nothing. Any other value is ignored. Every branch sets
     * the state of all three tabs, so exactly one stays selected.
     */
    private fun selectBgTab(type: Int) {
        when (type) {
            0 -> {
                // 默认背景
                if (!binding.tvDefault.isSelected) {
                    binding.ivSelectDynamic.visibility = View.GONE
                    binding.tvDynamic.isSelected = false
                    binding.ivSelectPicture.visibility = View.VISIBLE
                    binding.tvDefault.isSelected = true
                    binding.ivSelectAddBackgroundPicture.setImageResource(R.mipmap.ic_add_chat_bg)
                    binding.tvCustom.isSelected = false
                }
            }

            1 -> {
                // 自定义背景
                if (!binding.tvCustom.isSelected) {
                    binding.ivSelectDynamic.visibility = View.GONE
                    binding.tvDynamic.isSelected = false
                    binding.ivSelectPicture.visibility = View.GONE
                    binding.tvDefault.isSelected = false
                    // Only the custom tab swaps the add icon for its selected icon. The other two
                    // branches put the add icon back.
                    binding.ivSelectAddBackgroundPicture.setImageResource(R.mipmap.ic_my_custom_select)
                    binding.tvCustom.isSelected = true
                }
            }

            2 -> {
                // 动态背景
                if (!binding.tvDynamic.isSelected) {
                    binding.ivSelectDynamic.visibility = View.VISIBLE
                    binding.tvDynamic.isSelected = true
                    binding.ivSelectPicture.visibility = View.GONE
                    binding.tvDefault.isSelected = false
                    binding.ivSelectAddBackgroundPicture.setImageResource(R.mipmap.ic_add_chat_bg)
                    binding.tvCustom.isSelected = false
                }
            }
        }
    }

    /**
     * Builds the immersive item (level 1) and the minimalist item (level 0). The boolean marks the
     * item that matches the saved chatMode.
     */
    private fun initChatModes() {
        val chatModes: MutableList<NamedItem> = ArrayList()
        chatModes.add(
            NamedItem(
                1,
                getString(R.string.string_chat_mode_immerse),
                chatMode == 1,
                R.mipmap.ic_chat_mode_preview_immerse
            )
        )
        chatModes.add(
            NamedItem(
                0,
                getString(R.string.string_chat_mode_minimalism),
                chatMode == 0,
                R.mipmap.ic_chat_mode_preview_minimalism
            )
        )
        // Selects the first marked item. If chatMode is neither 0 nor 1, no item is marked and
        // selectedPosition keeps its earlier value.
        for (i in chatModes.indices) {
            if (chatModes[i].isEnabled) {
                chatModeAdapter.selectedPosition = i
                break
            }
        }
        chatModeAdapter.setData(chatModes)
    }

    private fun setBottomVisible(visible: Boolean) {
        binding.clBottom.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onViewReady() {
        viewModel.bgResult.observe(viewLifecycleOwner) { stringResult ->
            DialogManager.dismissForFragment(this)
            if (stringResult.isSuccess) {
                // A null or empty backgroundImg means the default was chosen, so the tab stays 0
                // and the custom cache is left alone. For example, after the default click, null
                // gives tab 0. After picking /a.jpg, the path is cached, its preview loads and tab
                // 1 is selected.
                var type = 0
                if (!backgroundImg.isNullOrEmpty()) {
                    type = 1
                    SpUtil.setCustomBgImg(backgroundImg)
                    // 自定义背景
                    ImageLoader.loadUrl(
                        binding.ivAddBackgroundPicture,
                        backgroundImg,
                        callback = ImageLoadCallback(binding.ivAddBackgroundPicture)
                    )
                }
                selectBgTab(type)

                // The role is updated in memory so later picks and default clicks compare against
                // the value just saved.
                role.backgroundImg = backgroundImg
                ToastUtils2.showRes(requireActivity(), R.string.chat_setting_bg_modify_success)
            } else {
                // On failure backgroundImg goes back to the role's value, so the next comparison
                // in the picker callback is against the saved background.
                backgroundImg = role.backgroundImg
                ToastUtils2.showText(requireActivity(), stringResult.msg)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the looping background video while the fragment is not in the foreground.
        binding.ivBackgroundDynamic.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        //设置
        role = SpUtil.getRole()
        presetCharacter = SpUtil.getSelectPreinstallRole()
        refreshChatBgSwitch()
        //加载背景
        //1.如果是动态背景
        //2.上传的背景
        //3.默认背景
        val dynamicBgImg = SpUtil.getDynamicBgImg()
        val customBgImg = SpUtil.getCustomBgImg()
        val roleBgImg = role.backgroundImg
        // Case order: an mp4 role background selects the dynamic tab and plays it. Any other
        // non-empty value is a custom image. An empty value selects the default tab. For example,
        // "x.mp4" gives tab 2, "y.jpg" gives tab 1 and null gives tab 0. The unselected previews
        // are still filled from the caches.
        if (!roleBgImg.isNullOrEmpty()) {
            if (roleBgImg.isMp4()) {
                selectBgTab(2)
                loadVideo(roleBgImg)
                //自定义背景
                if (!customBgImg.isNullOrEmpty()) {
                    ImageLoader.loadUrl(
                        binding.ivAddBackgroundPicture,
                        customBgImg,
                        callback = ImageLoadCallback(binding.ivAddBackgroundPicture)
                    )
                }
            } else {
                ImageLoader.loadUrl(
                    binding.ivAddBackgroundPicture,
                    roleBgImg,
                    callback = ImageLoadCallback(binding.ivAddBackgroundPicture)
                )
                //动态背景
                if (!dynamicBgImg.isNullOrEmpty()) {
                    loadVideo(dynamicBgImg)
                } else {
                    // The demo clip fills the dynamic preview when no dynamic background is
                    // cached.
                    loadVideo("https://cdn.example/ChatBackGroud/demo.mp4")
                }
                //自定义背景
                if (customBgImg != roleBgImg) {
                    // Keeps the custom cache equal to the role's image, so the custom preview
                    // matches the active background on later resumes.
                    SpUtil.setCustomBgImg(roleBgImg)
                }
                selectBgTab(1)
            }
        } else {
            selectBgTab(0)
            //动态背景
            if (!dynamicBgImg.isNullOrEmpty()) {
                loadVideo(dynamicBgImg)
            } else {
                loadVideo("https://cdn.example/ChatBackGroud/demo.mp4")
            }
            //自定义背景
            if (!customBgImg.isNullOrEmpty()) {
                ImageLoader.loadUrl(
                    binding.ivAddBackgroundPicture,
                    customBgImg,
                    callback = ImageLoadCallback(binding.ivAddBackgroundPicture)
                )
            }
        }
        // Tracked on every resume, not once per view creation.
        trackPageView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取来源参数
        sourceType = arguments?.getInt("SOURCE_TYPE", 0) ?: 0

        // An mp4 stored as the role background is copied into the dynamic cache only when that
        // cache is empty. An existing dynamic entry is kept.
        if (backgroundImg != null && backgroundImg!!.isMp4()) {
            //如果是老版缓存到的视频，还到新版地址去
            if (SpUtil.getDynamicBgImg().isNullOrEmpty()) {
                SpUtil.setDynamicBgImg(backgroundImg)
            }
        }

        binding.rvChatMode.layoutManager = LinearLayoutManager(
            binding.rvChatMode.context,
            RecyclerView.HORIZONTAL,
            false
        )
        //分割线
        binding.rvChatMode.addItemDecoration(
            MarginDividerDecoration(binding.rvChatMode.context)
                .setLeftRightEdgesDp(18f)
                .setDividerSizeDp(15f)
        )
        binding.rvChatMode.adapter = chatModeAdapter
        initChatModes()
        // Sets the first preview from the saved mode. The minimalist branch leaves
        // ivBackgroundPicture as the layout defines it, while the click handler loads a shape
        // drawable for that mode.
        if (chatMode == 1) {
            ImageLoader.loadResource(
                binding.ivBackgroundPicture,
                resId = R.mipmap.ic_chat_mode_preview_immerse_bg,
                callback = ImageLoadCallback(binding.ivBackgroundPicture)
            )
            binding.ivBackgroundPictureAi.visibility = View.VISIBLE
        } else {
            binding.ivBackgroundPictureAi.visibility = View.GONE
        }

        // Runs before the listener below is attached, so this first refresh cannot trigger it. The
        // guard flag matters for the refreshes in onResume.
        refreshChatBgSwitch()

        binding.cbChatBgSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isRefreshingSwitch) return@setOnCheckedChangeListener
            trackSettingClick("精选聊天背景_${if (isChecked) "开" else "关"}")
            // Changes the shared preset object and saves it locally only. No request goes through
            // the ViewModel.
            presetCharacter.isUsePreinstallChatBg = isChecked
            SpUtil.setSelectPreinstallRole(presetCharacter)
            setBottomVisible(!isChecked)
            // Reports the switch change as a view click to the analytics library.
            ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        //动态生成背景
        binding.vBackgroundDynamic.setOnClickListener(ViewUtils.createDebouncedViewListener(
            {
                trackSettingClick("动态生成背景")
                CreateDynamicBgActivity.start(context)
            }
        ))

        //默认背景
        binding.ivBackgroundPicture.setOnClickListener(ViewUtils.createDebouncedViewListener(
            {
                trackSettingClick("默认背景")
                // The default choice sends null as the background. If the role already has none,
                // no request is made and only the tab changes.
                backgroundImg = null
                if (role.backgroundImg.isNullOrEmpty()) {
                    selectBgTab(0)
                } else {
                    DialogManager.showForFragment(this@ChatBgToChatSettingFragment)
                    viewModel.updateChatBg(role.id, backgroundImg)
                }
            }
        ))

        //自定义背景
        binding.ivAddBackgroundPicture.setOnClickListener(ViewUtils.createDebouncedViewListener(
            {
                trackSettingClick("自定义背景")
                openImagePicker()
            }
        ))

        chatModeAdapter.setOnItemClickListener { _, _, position ->
            val item = chatModeAdapter.getItem(position)
            if (item != null) {
                // An item's level holds the mode id: 1 for immersive, 0 for minimalist.
                val id = item.level
                trackSettingClick(if (id == 0) "极简模式" else "沉浸模式")
                // Clicking the current mode is tracked but changes nothing else.
                if (chatMode != id) {
                    chatModeAdapter.selectPosition(position)
                    chatMode = id
                    if (chatMode == 1) {
                        ImageLoader.loadResource(
                            binding.ivBackgroundPicture,
                            resId = R.mipmap.ic_chat_mode_preview_immerse_bg,
                            callback = ImageLoadCallback(binding.ivBackgroundPicture)
                        )
                        binding.ivBackgroundPictureAi.visibility = View.VISIBLE
                    } else {
                        ImageLoader.loadResource(
                            binding.ivBackgroundPicture,
                            resId = R.drawable.shape_rectangle_corner_17_fffeea_f9,
                            callback = ImageLoadCallback(binding.ivBackgroundPicture)
                        )
                        binding.ivBackgroundPictureAi.visibility = View.GONE
                    }

                    // 缓存修改聊天模式
                    SpUtil.setChatMode(chatMode)

                    ToastUtils2.showRes(requireActivity(), R.string.update_success)
                }
            }
        }

        // 使用 ViewTreeObserver 确保布局完成后再滚动
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first layout pass, so the auto scroll happens at most once per
                // view.
                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 根据 sourceType 决定是否自动滚动到底部
                if (sourceType == 1) {
                    // Uses the ScrollView's own height as the target offset. ScrollView limits the
                    // offset to its scroll range, so this reaches the bottom whenever the content
                    // is at most twice that height.
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.height)
                }
            }
        })
    }
}
