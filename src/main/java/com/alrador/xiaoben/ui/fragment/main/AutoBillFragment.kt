/*
 * Drives the auto-bookkeeping settings screen: a switch that starts or stops automatic bill
 * recognition, the chain of system permission requests behind it, and a list of per-ROM keep-alive
 * instructions. Tapping the switch runs startOpenFlow, which checks the trial quota, then
 * accessibility, then the display permission chosen by permissionFlag. Each trip out to a system
 * page only raises a pending flag. onResume reads those flags in a fixed order, rechecks the real
 * permission state, updates openState and the status badge, and either continues the flow or shows
 * the success dialogs. The view model supplies the trial usage count, VIP config and exported log
 * files, SpUtil persists switches and shown-once flags, and ServiceManager starts and stops
 * recognition.
 */
package com.alrador.xiaoben.ui.fragment.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.accessibility.auto.AutoBillSettings
import com.evretec.library.accessibility.auto.ServiceManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.FragmentAutoBillBinding
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.WebViewActivity
import com.alrador.xiaoben.ui.activity.autobill.BillIdentifiedActivity
import com.alrador.xiaoben.ui.activity.autobill.SceneIdentifiedActivity
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.BottomRemindDialog
import com.alrador.xiaoben.ui.dialog.BtnHorizontalBottomDialog
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.dialog.autobill.AccessibilityOpenFailDialog
import com.alrador.xiaoben.ui.dialog.autobill.AutoBillKeepAliveHintDialog
import com.alrador.xiaoben.ui.dialog.autobill.AutoBillIntroduceFirstDialog
import com.alrador.xiaoben.ui.dialog.autobill.AutoBillIntroduceSecondDialog
import com.alrador.xiaoben.ui.dialog.autobill.AutoBillOpenSuccessDialog
import com.alrador.xiaoben.ui.dialog.autobill.AutoBillOpenSuccessDiscountDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.ui.widget.FloatWindowManager
import com.alrador.xiaoben.utils.*
import com.alrador.xiaoben.viewmodel.fragment.autobill.AutoBillViewModel
import dagger.hilt.android.AndroidEntryPoint
import listener.OnChangeListener
import app.autostart.RomUtils
import java.util.Locale

/**
 * The pending flags below are set just before a system settings page or accessibility prompt is
 * opened, and are read and cleared in onResume. Their meaning therefore depends on this fragment
 * instance staying alive across that trip. openState uses 0 for not open, 1 for running, and 2 to
 * 4 for the abnormal cases set in refreshOpenStateFromSystem and onResume.
 */
@AndroidEntryPoint
class AutoBillFragment : AutoBillFragmentBase<FragmentAutoBillBinding>() {

    /**
     * Entry marker read from the SOURCE_TYPE argument in initView. A value of 0 shows the main
     * header and derives the source label from MainActivity's current tab. Any other value shows
     * the alternate header with a back button and picks the label directly in getSourceName.
     */
    private var sourceType = 0

    private val viewModel: AutoBillViewModel by viewModels()

    // 是否等待通知权限返回
    private var notifyPending = false

    // 是否等待悬浮窗等展示权限返回
    private var floatPending = false

    // 是否自动开启悬浮窗
    private var floatAutoOpen = false

    // 是否等待无障碍权限返回
    private var barrierFreePending = false

    // 是否等待后台运行权限返回
    private var backgroundPending = false

    // 是否等待一键开启返回
    private var pendingAutoEnable: Boolean = false

    // 开启状态
    private var openState = 0

    // 打开方式，0：自动记账首页按钮，1：介绍视频-首次，2：介绍视频-右上，3：介绍Gif
    private var sourceIndex = -1

    // 首次开启
    private var firstOpen = !SpUtil.hasOpenedAutoBill() && SpUtil.getVipState() != 2

    // 当前是否开启
    private var autoBillEnabled = false

    /**
     * Created lazily by the first startBlinkAnimation call and reused by later calls. It is
     * cancelled and dropped in onDestroy.
     */
    private var floatAnimator: Animator? = null

    /**
     * Selects which display permission counts as required; it is passed to isAutoBillEnabled and
     * permissionStateCode throughout. It is evaluated at construction and again on every onResume,
     * where a change also refreshes the permission hint text.
     */
    private var permissionFlag = needsCustomPermissionFlow()

    override fun getPageName(): String {
        return "自动记账_首页"
    }

    companion object {
        /**
         * Builds the fragment with the entry source stored in its arguments. Pass 0 for the
         * main-tab placement; other values switch to the alternate header and labels.
         */
        fun newInstance(sourceType: Int): AutoBillFragment {
            val fragment = AutoBillFragment()
            val bundle = Bundle()
            bundle.putInt("SOURCE_TYPE", sourceType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getAutoBillViewModel(): AutoBillViewModel {
        return viewModel
    }

    /**
     * Reads the source type first, because the header choice and tracking labels depend on it. It
     * then wires every row's click handler and syncs the two switches from stored and system
     * state. Finally it adapts row visibility and path hint texts to the device ROM and API level.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            sourceType = it.getInt("SOURCE_TYPE", 0)
        }
        updatePermissionHint()
        // The one-key button appears only where the application reports one-key opening support.
        // The same check decides, in showOpenSuccessDialog and the float flow, whether
        // tryEnableAutoBill or the scroll-and-blink hint is used.
        if (XiaoBenApplication.supportsOneKeyOpen()) {
            binding.tvOnceOpen.visibility = View.VISIBLE
        } else {
            binding.tvOnceOpen.visibility = View.GONE
        }

        // 反馈
        binding.feedbackText.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("反馈")
            reportClickEvent("click", "反馈")
            showForFragment(this@AutoBillFragment)
            getAutoBillViewModel().exportLogFile()
        })
        // 介绍
        binding.courseText.setOnClickListener(createDebouncedClickListener {
            showIntroduceDialog()
        })
        binding.courseAcText.setOnClickListener(createDebouncedClickListener {
            showIntroduceDialog()
        })

        // 试用横幅
        binding.goVipLayout.setOnClickListener(createDebouncedClickListener {
            // Remaining trials are total minus used; a count that has not loaded yet counts as 0
            // used. Example: 10 allowed and 4 used leave 6, which opens the VIP page with entry
            // code 104. At 0 or below the code is 107, and the tracked banner name switches to the
            // trial-ended one.
            val totalCount = ServerConfig.instance.trialCount
            val takeCount = getAutoBillViewModel().takeCountData.value ?: 0
            val trialCount = totalCount - takeCount
            val eventName: String = if (trialCount > 0) "试用中横幅" else "试用结束横幅"
            trackPageEvent(eventName)
            reportClickEvent("click", eventName)
            VipActivity.start(context, if (trialCount > 0) 104 else 107)
        })

        // 开启自动记账
        binding.autoBillView.setOnClickListener(createDebouncedClickListener {
            // The checkbox state decides the direction. When unchecked, the tap starts the
            // permission-checking open flow with source 0. When checked, the tap stops recognition
            // at once and redraws the badge in the not-open style, with no confirmation.
            if (!binding.autoBillCheckBox.isChecked) {
                trackPageEvent("自动记账_开启")
                reportClickEvent("click", "自动记账_开启")
                startOpenFlow(0)
            } else {
                openState = 0
                setAutoBillRunning(false)
                trackPageEvent("自动记账_关闭")
                reportClickEvent("click", "自动记账_关闭")
                binding.statusText.let {
                    it.setBackgroundResource(R.drawable.shape_circle_f4)
                    it.setText(R.string.not_open)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_b3))
                }
            }
        })

        // 已识别账单
        binding.billText.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("已识别账单")
            BillIdentifiedActivity.start(context)
            reportClickEvent("click", "已识别账单")
        })

        // 识别场景
        binding.sceneText.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("识别场景")
            SceneIdentifiedActivity.start(context)
            reportClickEvent("click", "识别场景")
        })

        // 使用教程
        binding.tutorialLayout.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("使用教程")
            WebViewActivity.launch(
                context,
                "https://docs.example/docx/auto-bill-tutorial"
            )
            reportClickEvent("click", "使用教程")
        })

        // 通知栏权限
        binding.notificationBarView.setOnClickListener(createDebouncedClickListener {
            // When the auto_bill feature check already passes, the stored notification flag is
            // inverted and the service is started or stopped to match. Otherwise the box is forced
            // off. In that case notifyPending is raised only when isPopupBackgroundGranted returns
            // true, and onResume then ticks the box if the feature has become enabled.
            if (context.isFeatureEnabled("auto_bill")) {
                val enable = !SpUtil.isNotificationBarEnabled()
                binding.notificationBarCheckBox.isChecked = enable
                if (enable) {
                    ServiceManager.getInstance().startAutoBill()
                } else {
                    ServiceManager.getInstance().stopAutoBill()
                }
                val target = if (enable) "通知栏权限_开启" else "通知栏权限_关闭"
                trackPageEvent(target)
                reportClickEvent("click", target)
            } else {
                binding.notificationBarCheckBox.isChecked = false
                if (isPopupBackgroundGranted(context)) {
                    notifyPending = true
                }
                trackPageEvent("通知栏权限_开启")
                reportClickEvent("click", "通知栏权限_开启")
            }
        })

        // 允许后台完全行为
        binding.fullBackgroundView.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("允许后台完全行为")
            reportClickEvent("click", "允许后台完全行为")
            // Only two brand values get the video walkthrough before the overlay settings page.
            // Every other brand goes straight to openOverlaySettings and logs the step.
            val brand = Build.BRAND.lowercase(Locale.ROOT)
            if (brand != "honor" && brand != "huawei") {
                context.openOverlaySettings()
                ServiceManager.getInstance().logMessage("允许后台完全行为")
                return@createDebouncedClickListener
            }
            val videoUrl = "https://media.example/Video/NewAutoBill/%s_bk_pick_smaller.mp4".format(
                "huawei"
            )
            CourseVideoDialog.create(
                videoUrl,
                5,
                getString(R.string.go_to_setting),
                false
            ).setActionListener {
                context.openOverlaySettings()
                ServiceManager.getInstance().logMessage("允许后台完全行为")
            }.showDialog(childFragmentManager)
        })

        // 允许自启动
        binding.autoStartContainer.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("允许自启动")
            context.openOverlaySettings()
            reportClickEvent("click", "允许自启动")
        })
        // Only logs and tracks changes. The checkbox itself is driven by the row click handler and
        // by onResume, which set it from the actual background permission.
        binding.bgRunningCheckBox.setOnCheckedChangeListener { button, isChecked ->
            ServiceManager.getInstance().logMessage("允许后台运行状态：${isChecked}")
            ThinkingDataAutoTrackHelper.trackViewOnClick(button)
        }

        // 允许后台运行
        binding.bgRunningView.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("允许后台运行")
            // If the permission is not granted, the box stays off and backgroundPending lets
            // onResume tick it once the permission comes back granted. If it is already granted,
            // the box is ticked and a toast confirms.
            if (!context.isBackgroundPermissionGranted()) {
                binding.bgRunningCheckBox.isChecked = false
                backgroundPending = true
                context.requestBackgroundPermission()
            } else {
                binding.bgRunningCheckBox.isChecked = true
                showToast(R.string.background_running_allowed)
            }
            reportClickEvent("click", "允许后台运行")
        })

        // 忽略电池优化
        binding.ignoreContainer.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("忽略电池优化")
            isPermissionOk(context)
            reportClickEvent("click", "忽略电池优化")
            ServiceManager.getInstance().logMessage("忽略电池优化")
        })

        // 关闭省电模式
        binding.powerSavingContainer.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("关闭省电模式")
            context.openPermissionPage()
            reportClickEvent("click", "关闭省电模式")
        })

        // 锁定应用到后台
        binding.appLockContainer.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("应用锁定至后台")
            // The video file name is built from brandKey, so any unlisted brand gets the default
            // key's video.
            val videoUrl = "https://media.example/Video/NewAutoBill/bh-%s_pick_smaller.mp4".format(
                brandKey()
            )
            CourseVideoDialog.create(
                videoUrl,
                4
            ).showDialog(childFragmentManager)
            reportClickEvent("click", "应用锁定至后台")
        })

        binding.colorOs15View.setOnClickListener(createDebouncedClickListener {
            // The direction is chosen by whether the float window is actually showing, not by the
            // stored flag. Turning it off clears the flag, unticks the box and destroys the
            // window.
            val isShowing = FloatWindowManager.isShowing()
            if (isShowing) {
                ServiceManager.getInstance().logMessage("ColorOS15异常处理关闭")
                trackPageEvent("ColorOS15异常处理关闭")
                SpUtil.setColorOs15FixEnabled(false)
                binding.colorOs15CheckBox.isChecked = false
                FloatWindowManager.destroy()
            } else {
                // Turning it on needs auto bill switched on and the display permission selected by
                // permissionFlag. When that permission is missing, the permissionStateCode result
                // picks which permission the toast names: 0 float window, 1 background window, 2
                // notification.
                if (!SpUtil.isAutoBillOn()) {
                    showToast(R.string.please_open_automatic_accounting)
                    return@createDebouncedClickListener
                }
                val showGranted = context.isAutoBillEnabled(permissionFlag)
                if (!showGranted) {
                    val code = permissionStateCode(permissionFlag)
                    showToast(
                        when (code) {
                            0 -> R.string.please_open_float_window
                            1 -> R.string.please_open_background_window
                            2 -> R.string.please_open_notification_window
                            else -> 0
                        }
                    )
                    return@createDebouncedClickListener
                }
                ServiceManager.getInstance().logMessage("ColorOS15异常处理开启")
                trackPageEvent("ColorOS15异常处理开启")
                SpUtil.setColorOs15FixEnabled(true)
                binding.colorOs15CheckBox.isChecked = true
                FloatWindowManager.show(context)
            }
        })

        // 收支预览桌面小组件
        binding.subassemblyContainer.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("收支预览桌面小组件")
            PartHomeActivity.launch(requireContext(), 5)
        })
        // Every change of this box is written to SpUtil. That includes changes made by code, such
        // as the forced resets in applySwitchState and onResume, because setting isChecked to a
        // new value fires this listener.
        binding.notificationBarCheckBox.setOnCheckedChangeListener { button, isChecked ->
            SpUtil.setNotificationBarEnabled(isChecked)
            ThinkingDataAutoTrackHelper.trackViewOnClick(button)
        }
        binding.tvOnceOpen.setOnClickListener(createDebouncedClickListener {
            trackPageEvent("一键开启")
            tryEnableAutoBill()
        })
        binding.versionText.setOnClickListener(
            createMultiClickListener {
                trackPageEvent("日志上报")
                showForFragment(this@AutoBillFragment)
                getAutoBillViewModel().exportLogFile()
            })

        // Syncs both switches before the ROM-specific adjustments below. applySwitchState also
        // clears a stored notification flag when the feature check no longer backs it.
        applySwitchState()
        // Below API 24 the full-background and auto-start rows are hidden before the ROM switch.
        // No ROM branch below makes them visible again, so they stay hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            binding.fullBackgroundLine.visibility = View.GONE
            binding.fullBackgroundView.visibility = View.GONE
            binding.autoStartLine.visibility = View.GONE
            binding.autoStartContainer.visibility = View.GONE
        }
        // Each ROM branch swaps in that ROM's settings path strings and hides rows that do not
        // apply there. MAGIC_OS and the else branch also mark the battery optimization row as
        // important. The else branch supplies the default texts for any unlisted ROM.
        when (RomUtils.getRomType()) {
            RomUtils.ORIGIN_OS, RomUtils.FUNTOUCH_OS -> {
                binding.fullBackgroundLine.visibility = View.GONE
                binding.fullBackgroundView.visibility = View.GONE
                binding.autoStartPathText.setText(R.string.allow_app_auto_start_path_vivo)
                binding.ignorePathText.setText(R.string.ignore_battery_optimization_path_vivo)
                binding.powerSavingPathText.setText(R.string.close_power_saving_mode_path_vivo)
                binding.appLockPathText.setText(R.string.lock_app_to_background_desc_vivo)
                binding.subassemblyPathText.setText(R.string.string_use_subassembly_income_expenses_know_vivo)
            }

            RomUtils.COLOR_OS -> {
                binding.autoStartPathText.setText(R.string.allow_app_auto_start_path_oppo)
                binding.ignorePathText.setText(R.string.ignore_battery_optimization_path_oppo)
                binding.fullBackgroundPathText.setText(R.string.allow_full_background_running_path_oppo)
                binding.powerSavingPathText.setText(R.string.close_power_saving_mode_path_oppo)
                binding.appLockPathText.setText(R.string.lock_app_to_background_desc_oppo)
                binding.subassemblyPathText.setText(R.string.string_use_subassembly_income_expenses_know_oppo)
                // The colorOs15 workaround row is shown only at or above this ROM version code.
                // Its checkbox is restored from the stored flag only on that path.
                if (RomUtils.getRomVersionCode() >= 150000000000L) {
                    binding.colorOs15CheckBox.isChecked = SpUtil.isColorOs15FixEnabled()
                    binding.colorOs15Line.visibility = View.VISIBLE
                    binding.colorOs15View.visibility = View.VISIBLE
                }
            }

            RomUtils.HYDROGEN_OS -> {
                binding.autoStartLine.visibility = View.GONE
                binding.autoStartContainer.visibility = View.GONE
                binding.fullBackgroundLine.visibility = View.GONE
                binding.fullBackgroundView.visibility = View.GONE
                binding.autoStartPathText.setText(R.string.allow_app_auto_start_path_oppo)
                binding.ignorePathText.setText(R.string.ignore_battery_optimization_path_oppo)
                binding.fullBackgroundPathText.setText(R.string.allow_full_background_running_path_oppo)
                binding.powerSavingPathText.setText(R.string.close_power_saving_mode_path_oppo)
                binding.appLockPathText.setText(R.string.lock_app_to_background_desc_oppo)
                binding.subassemblyPathText.setText(R.string.string_use_subassembly_income_expenses_know_oppo)
            }

            RomUtils.MIUI, RomUtils.HYPER_OS -> {
                binding.fullBackgroundLine.visibility = View.GONE
                binding.fullBackgroundView.visibility = View.GONE
                binding.autoStartPathText.setText(R.string.allow_app_auto_start_path_xiaomi)
                binding.ignorePathText.setText(R.string.ignore_battery_optimization_path_xiaomi)
                binding.powerSavingPathText.setText(R.string.close_power_saving_mode_path_xiaomi)
                binding.appLockPathText.setText(R.string.lock_app_to_background_desc_xiaomi)
                binding.subassemblyPathText.setText(R.string.string_use_subassembly_income_expenses_know_xiaomi)
            }

            RomUtils.MAGIC_OS -> {
                binding.ignoreText.setText(R.string.ignore_battery_optimization_important)
                binding.autoStartPathText.setText(R.string.allow_app_auto_start_path_honor)
                binding.ignorePathText.setText(R.string.ignore_battery_optimization_path_huawei)
                binding.fullBackgroundPathText.setText(R.string.allow_full_background_running_path_honor)
                binding.powerSavingPathText.setText(R.string.close_power_saving_mode_path_huawei)
                binding.appLockPathText.setText(R.string.lock_app_to_background_desc_huawei)
                binding.subassemblyPathText.setText(R.string.string_use_subassembly_income_expenses_know_huawei)
            }

            else -> {
                binding.ignoreText.setText(R.string.ignore_battery_optimization_important)
                binding.autoStartPathText.setText(R.string.allow_app_auto_start_path_huawei)
                binding.ignorePathText.setText(R.string.ignore_battery_optimization_path_huawei)
                binding.fullBackgroundPathText.setText(R.string.allow_full_background_running_path_huawei)
                binding.powerSavingPathText.setText(R.string.close_power_saving_mode_path_huawei)
                binding.appLockPathText.setText(R.string.lock_app_to_background_desc_huawei)
                binding.subassemblyPathText.setText(R.string.string_use_subassembly_income_expenses_know_huawei)
            }
        }
        // These two checks run after the ROM branches, so they can hide rows whatever branch was
        // taken. The ignore row follows isSpecialPermissionActive, and the power saving row
        // follows isAutoStartGranted.
        if (!isSpecialPermissionActive(context)) {
            binding.ignoreLine.visibility = View.GONE
            binding.ignoreContainer.visibility = View.GONE
        }
        if (!context.isAutoStartGranted()) {
            binding.powerSavingLine.visibility = View.GONE
            binding.powerSavingContainer.visibility = View.GONE
        }
        // Source 0 keeps the main header. Any other source uses the alternate header, whose back
        // button finishes the hosting activity.
        if (sourceType == 0) {
            binding.headContainer.visibility = View.VISIBLE
            binding.headAcContainer.visibility = View.GONE
        } else {
            binding.headContainer.visibility = View.GONE
            binding.headAcContainer.visibility = View.VISIBLE
            binding.backImage.setOnClickListener(createDebouncedClickListener {
                trackPageEvent("返回")
                activity?.finish()
            })
        }

        // 状态栏高度兼容
        if (activity is MainActivity) {
            // Inside MainActivity the root is padded by the status bar height so content starts
            // below it. Other hosts get no padding.
            binding.root.setPadding(0, getStatusBarHeight(context), 0, 0)
        }
    }

    /**
     * Maps permissionStateCode for the current permissionFlag to the hint under the switch. Code 1
     * selects the background hint and 2 the notification hint; 0 and any other code share the
     * general hint.
     */
    private fun updatePermissionHint() {
        val state = permissionStateCode(permissionFlag)
        binding.openPermissionHintText.setText(
            when (state) {
                0 -> R.string.auto_bill_open_permission_hint
                1 -> R.string.auto_bill_open_permission_background_hint
                2 -> R.string.auto_bill_open_permission_notification_hint
                else -> R.string.auto_bill_open_permission_hint
            }
        )
    }

    /**
     * If the stored notification flag is on while the auto_bill feature check fails, the stored
     * flag is reset before the checkbox is set. The box therefore never shows on without the
     * feature enabled. The background box mirrors the live permission only.
     */
    private fun applySwitchState() {
        var notificationEnabled = SpUtil.isNotificationBarEnabled()
        if (notificationEnabled && !context.isFeatureEnabled("auto_bill")) {
            SpUtil.setNotificationBarEnabled(false)
            notificationEnabled = false
        }
        binding.notificationBarCheckBox.isChecked = notificationEnabled
        val isChecked = context.isBackgroundPermissionGranted()
        binding.bgRunningCheckBox.isChecked = isChecked
    }

    /**
     * When running (openState 1), a null button text is passed. Other states offer an open button
     * whose action starts the open flow with source 2. The state label (not open, running, or
     * abnormal for 2 to 4) is captured once and reused in the view, close and action reports.
     */
    private fun showIntroduceDialog() {
        trackPageEvent("介绍")
        reportClickEvent("click", "介绍")
        val buttonText = if (openState != 1) getString(R.string.open_auto_bill) else null
        val state = when (openState) {
            0 -> "未开启"
            1 -> "运行中"
            else -> "运行异常"
        }
        reportEvent(
            context, "xb_autobill_introduce_pop",
            mapOf("action" to "view", "target" to "页面", "state" to state)
        )
        CourseVideoDialog.create(
            "https://media.example/Video/NewAutoBill/what-ab-pick_smaller.mp4",
            1,
            buttonText
        ).setCloseListener { v ->
            reportEvent(
                context, "xb_autobill_introduce_pop",
                mapOf("action" to "click", "target" to "关闭", "state" to state)
            )
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }.setActionListener { v ->
            reportEvent(
                context, "xb_autobill_introduce_pop",
                mapOf("action" to "click", "target" to "去开启", "state" to state)
            )
            startOpenFlow(2)
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }.showDialog(childFragmentManager)
    }

    private fun showFloatSelectDialog() {
        reportEvent(
            context, "xb_autobill_float_select_pop",
            mapOf("action" to "view", "target" to "页面")
        )
        trackUiView("自动记账_悬浮窗开启选择")
        val dialog = BtnHorizontalBottomDialog()
            .setTitle(getString(R.string.finally_enable_float_permission_title))
            .setContent(getString(R.string.finally_enable_float_permission_content))
            .setSubText(getString(R.string.finally_enable_float_permission_sub_content))
            .setNegativeText(getString(R.string.manual_on))
            .setPositiveText(getString(R.string.auto_On))
            .setPositiveListener { v ->
                onManualFloatClick(v)
            }
            .setNegativeListener { v ->
                onAutoFloatClick(v)
            }
        dialog.showDialog(childFragmentManager)
    }

    /**
     * floatPending is raised only when requestOverlayPermission returns true. A launch that did
     * not happen leaves onResume on its normal refresh path.
     */
    private fun onManualFloatClick(view: View) {
        trackUiClick("自动记账_悬浮窗开启选择", "手动开")
        trackOpenEvent("开启悬浮窗_发起")
        if (context.requestOverlayPermission()) {
            floatPending = true
        }
        reportEvent(
            context, "xb_autobill_float_select_pop",
            mapOf("action" to "click", "target" to "手动开")
        )
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Remembers the automatic route in SpUtil, so later showFloatPermissionFlow calls below API 35
     * take the accessibility route directly. floatAutoOpen makes onResume report the float success
     * as automatic.
     */
    private fun onAutoFloatClick(view: View) {
        SpUtil.setAutoFloatPreferred(true)
        trackUiClick("自动记账_悬浮窗开启选择", "自动开")
        trackOpenEvent("开启悬浮窗_发起")
        if (activity.checkAndRequestAccessibility()) {
            floatAutoOpen = true
            floatPending = true
        }
        reportEvent(
            context, "xb_autobill_float_select_pop",
            mapOf("action" to "click", "target" to "自动开")
        )
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Shown from onResume when the background-popup permission (code 1) is still missing. It uses
     * one fixed brand key rather than brandKey, and its action re-enters showFloatPermissionFlow.
     */
    private fun showVideoGuideDialog() {
        val videoUrl = "https://media.example/Video/NewAutoBill/bi-%s_pick_smaller.mp4".format(
            "xiaomi"
        )
        CourseVideoDialog.create(
            videoUrl,
            10,
            getString(R.string.go_to_open)
        ).setActionListener { v ->
            showFloatPermissionFlow()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }.showDialog(childFragmentManager)
    }

    /**
     * Shown from onResume when the float-window permission (code 0) is still missing. The video
     * follows brandKey, and its action re-enters showFloatPermissionFlow.
     */
    private fun showSuspendedWindowVideo() {
        val videoUrl = "https://media.example/Video/NewAutoBill/xf-%s_pick_smaller.mp4".format(
            brandKey()
        )
        CourseVideoDialog.create(
            videoUrl,
            3,
            getString(R.string.go_to_open)
        ).setActionListener { v ->
            showFloatPermissionFlow()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }.showDialog(childFragmentManager)
    }

    /**
     * Requires auto bill switched on and accessibility enabled, and shows a toast and stops at the
     * first check that fails. pendingAutoEnable is set only when startWithTarget returns true.
     * onResume later finishes the one-key setup once runPermissionChecks reports 0.
     */
    private fun tryEnableAutoBill() {
        if (!SpUtil.isAutoBillOn()) {
            showToast(R.string.please_open_auto_bill)
            return
        }
        if (!requireActivity().isAccessibilityEnabled()) {
            showToast(R.string.accessibility_open_fail_title)
            return
        }
        if (ServiceManager.getInstance().startWithTarget(requireActivity(), "auto_bill")) {
            pendingAutoEnable = true
        }
    }

    /**
     * Non-VIP users must have a loaded usage count. If it is still null, a fetch is started and
     * the tap does nothing further, so the user must tap again after it arrives. The permission
     * steps then run one per call in a fixed order: accessibility, display permission, running.
     * Each outward step is resumed by onResume.
     */
    private fun startOpenFlow(source: Int) {
        getAutoBillViewModel().behavior("zzmd_xb_autobill_open_guide_page")
        if (!SpUtil.isVip()) {
            val takeCount = getAutoBillViewModel().takeCountData.value
            if (takeCount == null) {
                getAutoBillViewModel().fetchTakeCount()
                return
            }
            // Example: with a trial count of 3, a user who has used 3 gets the VIP guide (code
            // 103) and the flow stops; at 2 used the flow continues.
            if (takeCount >= ServerConfig.instance.trialCount) {
                val alert = VipGuideDialog.create(103)
                alert.showDialog(childFragmentManager)
                return
            }
        }
        // Stored before any permission step, so trackOpenEvent and the dialogs opened later from
        // onResume can name the source. For example, 2 becomes the top-right intro video label.
        sourceIndex = source
        trackOpenEvent("开启自动记账_发起")
        // Accessibility is checked first. barrierFreePending is set only when
        // requestAccessibilityPermission returns true. When both permissions are already present,
        // the switch turns on at once and the success dialog shows.
        if (!context.isAccessibilityEnabled()) {
            trackOpenEvent("开启无障碍_发起")
            if (activity.requestAccessibilityPermission(source)) {
                barrierFreePending = true
            }
        } else if (!context.isAutoBillEnabled(permissionFlag)) {
            showFloatPermissionFlow()
        } else {
            openState = 1
            binding.statusText.let {
                it.setBackgroundResource(R.drawable.shape_circle_dcfcf6)
                it.setText(R.string.running)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_4cd89b))
            }
            setAutoBillRunning(true)
            showOpenSuccessDialog()
        }
    }

    /**
     * Compares the lowercased brand, so letter case does not matter. Each listed sub-brand is
     * folded into its parent key, and four keys pass through unchanged. Any other brand, including
     * an empty one, gets the default key. The result picks the tutorial video file.
     */
    private fun brandKey(): String {
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        return when (brand) {
            "iqoo" -> "vivo"
            "oneplus", "realme" -> "oppo"
            "redmi" -> "xiaomi"
            "vivo", "oppo", "xiaomi", "huawei" -> brand
            else -> "huawei"
        }
    }

    /**
     * Shows the first-open path at most once per fragment instance, because firstOpen is cleared
     * before the dialogs are built. That path applies only when the VIP state is still not 2.
     * Every later success shows the plain success dialog. In both paths the action either runs
     * tryEnableAutoBill or scrolls to the keep-alive rows and blinks their border.
     */
    private fun showOpenSuccessDialog() {
        trackOpenEvent("开启自动记账_成功")
        getAutoBillViewModel().behavior("zzmd_xb_autobill_open_success")
        val oneKeyOpen = XiaoBenApplication.supportsOneKeyOpen()
        if (firstOpen && SpUtil.getVipState() != 2) {
            firstOpen = false
            val vipConfig = getAutoBillViewModel().vipConfigData.value?.data
            // Posted to the scroll view and skipped if the view was destroyed by then. vipConfig
            // is read before posting, so a config still loading is passed to the discount dialog
            // as null.
            binding.scrollView.post {
                if (isViewDestroyed()) {
                    return@post
                }
                AutoBillKeepAliveHintDialog()
                    .setConfirmClickListener {
                        if (oneKeyOpen) {
                            tryEnableAutoBill()
                        } else {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                            startBlinkAnimation()
                        }
                    }
                    .setOnDismissListener {
                        AutoBillOpenSuccessDiscountDialog
                            .newInstance(vipConfig, sourceIndex)
                            .showDialog(childFragmentManager)
                    }
                    .showDialog(childFragmentManager)
            }
            return
        }
        AutoBillOpenSuccessDialog.newInstance(sourceIndex)
            .setActionClickListener { v ->
                if (oneKeyOpen) {
                    tryEnableAutoBill()
                } else {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    startBlinkAnimation()
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
            .showDialog(childFragmentManager)
    }

    /**
     * Alpha keyframes 0, 1, 0, 1, 0 over 2500 ms fade the border in and out twice. The border is
     * made visible at the start and invisible at the end. Both callbacks check isViewDestroyed
     * because the animator is cancelled only in onDestroy, and the view can be gone before then.
     */
    private fun startBlinkAnimation() {
        withBinding {
            if (floatAnimator == null) {
                floatAnimator = ObjectAnimator.ofFloat(
                    binding.borderView,
                    "alpha",
                    0.0f,
                    1.0f,
                    0.0f,
                    1.0f,
                    0.0f
                )
                floatAnimator?.duration = 2500
                floatAnimator?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (isViewDestroyed()) {
                            return
                        }
                        binding.borderView.visibility = View.INVISIBLE
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        if (isViewDestroyed()) {
                            return
                        }
                        binding.borderView.visibility = View.VISIBLE
                    }
                })
            }
            floatAnimator?.start()
        }
    }

    /**
     * 设置自动记账开启或者停止
     */
    private fun setAutoBillRunning(isRunning: Boolean) {
        // The checkbox is always updated, but storage and the service change only on a real
        // transition. Example: calling with true while autoBillEnabled is already true just ticks
        // the box. Calling with true from false stores the on flag, records that auto bill has
        // been opened, and calls openAutoBill.
        binding.autoBillCheckBox.isChecked = isRunning
        if (autoBillEnabled == isRunning) {
            return
        }
        autoBillEnabled = isRunning
        SpUtil.setAutoBillOn(isRunning)
        if (isRunning) {
            SpUtil.setHasOpenedAutoBill(true)
            ServiceManager.getInstance().openAutoBill(requireContext())
        } else {
            ServiceManager.getInstance().disableAutoBill()
        }
    }

    /**
     * Picks a route in priority order. With permissionFlag set, it requests the flagged popup
     * permission and tracks the event matching the state code. Below API 35 with the automatic
     * route remembered, it goes through accessibility. On one-key-capable devices it shows the
     * choice dialog. Otherwise it requests the overlay permission. floatPending is raised only
     * when the chosen request call returns true.
     */
    private fun showFloatPermissionFlow() {
        if (permissionFlag) {
            val code = permissionStateCode(true)
            val way = when (code) {
                0 -> "开启悬浮窗_发起"
                1 -> "开启后台弹出界面_发起"
                2 -> "开启通知栏_发起"
                else -> ""
            }
            trackOpenEvent(way)
            if (context.isBackgroundPopupGranted(true)) {
                floatPending = true
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM && SpUtil.isAutoFloatPreferred()) {
            trackOpenEvent("开启悬浮窗_发起")
            if (activity.checkAndRequestAccessibility()) {
                floatAutoOpen = true
                floatPending = true
            }
        } else if (XiaoBenApplication.supportsOneKeyOpen()) {
            showFloatSettingsDialog()
        } else {
            trackOpenEvent("开启悬浮窗_发起")
            if (context.requestOverlayPermission()) {
                floatPending = true
            }
        }
    }

    /**
     * The positive button goes to the accessibility-based route and the secondary button to the
     * overlay permission route. Both report to the same float-select event as the other float
     * dialogs.
     */
    private fun showFloatSettingsDialog() {
        reportEvent(
            requireActivity(), "xb_autobill_float_select_pop",
            mapOf("action" to "view", "target" to "页面")
        )
        trackUiView("自动记账_悬浮设置页")
        val dialog = BottomRemindDialog()
            .setTitle(getString(R.string.string_open_floating_window))
            .setCancelable2(true)
            .setShowCloseButton(false)
            .setContent(getString(R.string.floating_window_jurisdiction_hint))
            .setSecondaryText(getString(R.string.string_celerity_activation))
            .setPositiveText(getString(R.string.string_manual_opening))
            .setPositiveListener { v ->
                onQuickOpenClick("自动记账_悬浮设置页", v)
            }
            .setSecondaryListener { v ->
                onManualOpenClick("自动记账_悬浮设置页", v)
            }
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Both flags are set only when checkAndRequestAccessibility returns true. onResume then
     * handles the return as a float success on the automatic route.
     */
    private fun onQuickOpenClick(title: String, view: View) {
        trackUiClick(title, "快速开启")
        trackOpenEvent("开启悬浮窗_发起")
        if (requireActivity().checkAndRequestAccessibility()) {
            floatAutoOpen = true
            floatPending = true
        }
        reportEvent(
            requireActivity(), "xb_autobill_float_select_pop",
            mapOf("action" to "click", "target" to "自动开")
        )
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * floatPending is set only when requestOverlayPermission returns true. floatAutoOpen stays
     * false, so a success is reported as manual.
     */
    private fun onManualOpenClick(title: String, view: View) {
        trackUiClick(title, "手动开启")
        trackOpenEvent("开启悬浮窗_发起")
        if (requireActivity().requestOverlayPermission()) {
            floatPending = true
        }
        reportEvent(
            requireActivity(), "xb_autobill_float_select_pop",
            mapOf("action" to "click", "target" to "手动开")
        )
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 显示提醒修改新方案弹框
     */
    private fun showPlanChangeDialog() {
        // The shown flag is set before anything else, so the dialog appears at most once even if
        // it is dismissed without a choice. onResume checks this flag before offering the dialog
        // in states 2 and 3.
        SpUtil.setPlanChangeShown(true)
        val state = permissionStateCode(true)
        val showGranted = context.isAutoBillEnabled(true)
        val accessibilityGranted = context.isAccessibilityEnabled()
        // The label names whatever is missing and is attached to both the view and click tracking.
        // Example: accessibility off, display permission off and code 1 produce the accessibility
        // plus background-popup label. An unrecognised code yields an empty label unless only
        // accessibility is missing.
        val content = if (!accessibilityGranted && !showGranted) {
            if (state == 0) {
                "无障碍和悬浮窗"
            } else if (state == 1) {
                "无障碍和后台弹出界面"
            } else if (state == 2) {
                "无障碍和通知栏"
            } else {
                ""
            }
        } else if (!accessibilityGranted) {
            "无障碍"
        } else {
            if (state == 0) {
                "悬浮窗"
            } else if (state == 1) {
                "后台弹出界面"
            } else if (state == 2) {
                "通知栏"
            } else {
                ""
            }
        }
        val eventMap = mapOf("state" to content)
        trackUiView("引导设置新自动记账方案弹窗", eventMap)
        val dialog = BtnHorizontalBottomDialog()
            .setTitle(getString(R.string.auto_bill_plan_change_title))
            .setContent(getString(R.string.auto_bill_plan_change_content))
            .setSubText(getHtmlString(this, R.string.auto_bill_plan_change_hint))
            .setNegativeText(getString(R.string.cancel))
            .setCountdownEnabled(true)
            .setPositiveText(getString(R.string.string_set_new_plan))
            .setPositiveListener { v ->
                trackUiClick("引导设置新自动记账方案弹窗", "取消", eventMap)
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
            .setNegativeListener { v ->
                trackUiClick("引导设置新自动记账方案弹窗", "去设置新方案", eventMap)
                // Requests accessibility with source code 100 when it is missing. Otherwise it
                // goes straight to the display permission flow, following startOpenFlow's order
                // but without the trial checks.
                if (!context.isAccessibilityEnabled()) {
                    trackOpenEvent("开启无障碍_发起")
                    if (activity.requestAccessibilityPermission(100)) {
                        barrierFreePending = true
                    }
                } else {
                    showFloatPermissionFlow()
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Rebuilds openState from storage and live permissions when no pending request is waiting.
     * Each branch returns early if the state is already correct, so the badge is redrawn only on a
     * change. A switched-off store always ends in state 0.
     */
    private fun refreshOpenStateFromSystem() {
        autoBillEnabled = SpUtil.isAutoBillOn()
        if (!autoBillEnabled) {
            if (openState == 0) {
                return
            }
            binding.autoBillCheckBox.isChecked = false
            openState = 0
            binding.statusText.let {
                it.setBackgroundResource(R.drawable.shape_circle_f4)
                it.setText(R.string.not_open)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_b3))
            }
            return
        }
        val showGranted = context.isAutoBillEnabled(permissionFlag)
        val accessibilityGranted = context.isAccessibilityEnabled()
        // Asks the service to refresh its state whenever auto bill is stored as on, whether or not
        // both permissions are present.
        refreshAccessibilityState()
        if (showGranted && accessibilityGranted) {
            if (openState == 1) {
                return
            }
            openState = 1
            binding.autoBillCheckBox.isChecked = true
            binding.statusText.let {
                it.setBackgroundResource(R.drawable.shape_circle_dcfcf6)
                it.setText(R.string.running)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_4cd89b))
            }
            return
        }
        // An abnormal state (2 to 4) that is already set is kept as is, even if the missing
        // permission changed. Only a move from 0 or 1 recomputes the abnormal code below.
        if (openState >= 2) {
            return
        }
        binding.autoBillCheckBox.isChecked = false
        // 2：两者均未开启，3：展示权限未开启，4：无障碍未开启
        openState = if (showGranted || accessibilityGranted) {
            // Example: display permission granted and accessibility missing gives 4; accessibility
            // granted and display permission missing gives 3; neither granted gives 2.
            if (!showGranted) 3 else 4
        } else {
            2
        }
        binding.statusText.let {
            it.setBackgroundResource(R.drawable.shape_circle_f4)
            it.setText(R.string.abnormal_operation)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.color_ff6a6a))
        }
    }

    /**
     * 页面事件埋点
     */
    private fun trackPageEvent(target: String) {
        // Every page event carries where the page was entered from and whether it is a top-level
        // tab or under the personal centre. Both values are read fresh on each call, so a tab
        // change is reflected.
        val addMap = mapOf<String, String>(
            "source" to getSourceName(),
            "page_location" to getPageLocation()
        )
        trackEvent(target, addMap)
    }

    /**
     * 开启方式埋点
     */
    private fun trackOpenEvent(action: String, way: String? = null) {
        // way is passed only for the float success, where it tells the automatic route from the
        // manual one; otherwise it is null. source is empty until an open flow has set
        // sourceIndex.
        trackEvent(
            "autobill_open",
            mapOf(
                "action" to action,
                "source" to getSourceLabel(),
                "way" to way
            )
        )
    }

    private fun getSourceLabel(): String {
        // 点击开启按钮，0默认，1：详情-首次打开，2：详情-右上角，3：gif按钮
        return when (sourceIndex) {
            0 -> "自动记账首页按钮"
            1 -> "介绍视频-首次"
            2 -> "介绍视频-右上"
            3 -> "介绍Gif"
            else -> ""
        }
    }

    private fun getPageLocation(): String {
        return if (sourceType == 0) "一级页面" else "个人中心"
    }

    /**
     * When the fragment sits in MainActivity with source 0, the label comes from the current tab
     * index, and unlisted indexes such as 5 give the "other" label. Any other host or source uses
     * the fixed sourceType table.
     */
    private fun getSourceName(): String {
        val activity = activity
        if (sourceType == 0 && activity is MainActivity) {
            return when (activity.getCurrentTab()) {
                0 -> "首页"
                1 -> "统计"
                2 -> "个人中心"
                3 -> "明细页体验自动记账按钮"
                4 -> "运营弹窗"
                6 -> "明细"
                else -> "其他"
            }
        }
        return when (sourceType) {
            1 -> "个人中心"
            2 -> "运营弹窗"
            3 -> "账单详情"
            4 -> "首页功能区"
            5 -> "明细页体验自动记账按钮"
            6 -> "首页"
            else -> "其他"
        }
    }

    private fun refreshAccessibilityState() {
        ServiceManager.getInstance().refreshState()
    }

    /**
     * Each count emission shows the banner and rewrites its text. VIP users have it hidden again
     * in onResume, which runs after the fetch is started.
     */
    override fun onViewReady() {
        getAutoBillViewModel().takeCountData.observe(viewLifecycleOwner) { count ->
            binding.goVipLayout.visibility = View.VISIBLE
            val totalCount = ServerConfig.instance.trialCount
            // Example: 10 trials with 7 used leave 3, formatted into the remaining-count hint. A
            // result of 0 or below shows the trial-finished text instead.
            val trialCount = totalCount - count!!
            if (trialCount > 0) {
                binding.goVipText.text = getFormattedHtmlString(
                    this,
                    R.string.auto_count_count_surplus_hint,
                    trialCount
                )
            } else {
                binding.goVipText.setText(R.string.auto_count_count_finish_hint)
            }
            reportClickEvent("view", if (trialCount > 0) "试用中横幅" else "试用结束横幅")
        }
        // Closes the loading indicator opened by the feedback and version handlers. It then shares
        // the exported log as plain text, or shows a toast when no file was produced.
        getAutoBillViewModel().logFileData.observe(viewLifecycleOwner) { file ->
            dismissForFragment(this)
            if (file != null) {
                FileUtil.shareFile(context, file, "text/plain")
            } else {
                showToast(R.string.currently_no_log_files)
            }
        }
    }

    private fun reportClickEvent(action: String, target: String) {
        // 空实现
    }

    /**
     * Cancels a running blink so its callbacks stop firing, then drops the reference so a new
     * animator would be built.
     */
    override fun onDestroy() {
        if (floatAnimator?.isRunning == true) {
            floatAnimator?.cancel()
        }
        floatAnimator = null
        super.onDestroy()
    }

    /**
     * Runs on every return to the screen, including after each system settings trip started by the
     * open flow. The order is: refresh permissionFlag, handle at most one pending request, refresh
     * the trial banner, apply per-state prompts, sync the notification service, then finish a
     * pending one-key setup.
     */
    override fun onResume() {
        super.onResume()
        binding.versionText.setText(
            "v" + AutoBillSettings.getVersionMajor() + "." + AutoBillSettings.getVersionMinor()
        )
        trackCurrentPage(mapOf("source" to getSourceName(), "page_location" to getPageLocation()))
        reportClickEvent("view", "页面")
        getAutoBillViewModel().behavior("zzmd_xb_autobill_page")
        // Re-evaluated here because the answer can change while the user is away. When it changes,
        // the hint is updated and every later check in this call uses the new value.
        val callback = needsCustomPermissionFlow()
        if (permissionFlag != callback) {
            permissionFlag = callback
            updatePermissionHint()
        }
        // The pending flags are checked in a fixed priority order, and only the first one set is
        // handled and cleared. Any other flag still set waits for a later resume. Only when none
        // is set is the state rebuilt from the system.
        if (notifyPending) {
            notifyPending = false
            if (context.isFeatureEnabled("auto_bill")) {
                binding.notificationBarCheckBox.isChecked = true
            }
        } else if (backgroundPending) {
            backgroundPending = false
            if (context.isBackgroundPermissionGranted()) {
                binding.bgRunningCheckBox.isChecked = true
            }
        } else if (barrierFreePending) {
            barrierFreePending = false
            val pass = context.isAccessibilityEnabled()
            // Accessibility still off after returning: a failure dialog is shown. Its change
            // callback repeats the success handling below, with the follow-up dialogs posted to
            // the status view so they wait for the next message loop turn and are skipped once the
            // view is destroyed.
            if (!pass) {
                AccessibilityOpenFailDialog.newInstance(sourceIndex)
                    .setOnChangeListener(object : OnChangeListener {
                        override fun onChange() {
                            trackOpenEvent("开启无障碍_成功")
                            getAutoBillViewModel().behavior("zzmd_xb_autobill_barrierfree_open_success")
                            val enabled =
                                context.isAutoBillEnabled(permissionFlag)
                            if (enabled) {
                                openState = 1
                                binding.statusText.let {
                                    it.setBackgroundResource(R.drawable.shape_circle_dcfcf6)
                                    it.setText(R.string.running)
                                    it.setTextColor(
                                        ContextCompat.getColor(it.context, R.color.color_4cd89b)
                                    )
                                }
                                setAutoBillRunning(true)
                                binding.statusText.post {
                                    if (isViewDestroyed()) {
                                        return@post
                                    }
                                    showOpenSuccessDialog()
                                }
                            } else {
                                // State 3 marks the display permission as still missing, and the
                                // float flow is offered next.
                                openState = 3
                                binding.statusText.post {
                                    if (isViewDestroyed()) {
                                        return@post
                                    }
                                    showFloatPermissionFlow()
                                }
                            }
                        }
                    }).showDialog(childFragmentManager)
            } else {
                trackOpenEvent("开启无障碍_成功")
                reportEvent(
                    context, "xb_autobill_barrierfree_open_success",
                    mapOf("source" to getSourceLabel())
                )
                getAutoBillViewModel().behavior("zzmd_xb_autobill_barrierfree_open_success")
                val enabled =
                    context.isAutoBillEnabled(permissionFlag)
                if (enabled) {
                    openState = 1
                    binding.statusText.let {
                        it.setBackgroundResource(R.drawable.shape_circle_dcfcf6)
                        it.setText(R.string.running)
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.color_4cd89b))
                    }
                    setAutoBillRunning(true)
                    showOpenSuccessDialog()
                } else {
                    // State 3 marks the display permission as still missing, and the float
                    // permission flow continues at once.
                    openState = 3
                    showFloatPermissionFlow()
                }
            }
        } else if (floatPending) {
            // The code is read before the grant check so both branches can name the permission
            // involved. When the permission is granted but accessibility is missing, the state
            // becomes 4 and the service is refreshed. When both are present, the switch turns on
            // and the success dialog shows.
            floatPending = false
            val code = permissionStateCode(permissionFlag)
            if (context.isAutoBillEnabled(permissionFlag)) {
                if (code == 0) {
                    val way =
                        if (floatAutoOpen) "自动开" else "手动开"
                    trackOpenEvent("开启悬浮窗_成功", way)
                    getAutoBillViewModel().behavior("zzmd_xb_autobill_float_open_success")
                } else if (code == 1) {
                    trackOpenEvent("开启后台弹出界面_成功")
                } else if (code == 2) {
                    trackOpenEvent("开启通知栏_成功")
                }
                val pass = context.isAccessibilityEnabled()
                if (!pass) {
                    openState = 4
                    refreshAccessibilityState()
                } else {
                    openState = 1
                    binding.statusText.let {
                        it.setBackgroundResource(R.drawable.shape_circle_dcfcf6)
                        it.setText(R.string.running)
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.color_4cd89b))
                    }
                    setAutoBillRunning(true)
                    showOpenSuccessDialog()
                }
            } else {
                // Not granted: code 0 replays the brand's float video, and code 1 shows the
                // background-popup guide video. Both also show a toast, while code 2 only shows a
                // toast. No state change happens here.
                if (code == 0) {
                    showSuspendedWindowVideo()
                    showToast(
                        R.string.suspended_window_permissions_not_open
                    )
                } else if (code == 1) {
                    showVideoGuideDialog()
                    showToast(
                        R.string.background_interface_permissions_not_open
                    )
                } else if (code == 2) {
                    showToast(R.string.notification_permissions_not_open)
                }
            }
            // Cleared after either outcome, so a later manual attempt is not reported as
            // automatic.
            floatAutoOpen = false
        } else {
            refreshOpenStateFromSystem()
        }
        // 刷新自动记账次数
        if (!SpUtil.isVip()) {
            // Re-fetches the used trial count on every resume for non-VIP users, which refreshes
            // the banner through the observer in onViewReady.
            getAutoBillViewModel().fetchTakeCount()
        } else {
            binding.goVipLayout.visibility = View.GONE
        }
        // Per-state prompts after the state is settled. In state 0, the plan-change dialog is
        // marked as not needed when permissionFlag is set. The VIP config is fetched for the
        // first-open discount if none is cached. The introduction is shown once ever.
        when (openState) {
            0 -> {
                if (permissionFlag) {
                    SpUtil.setPlanChangeShown(true)
                }
                // 刷新vip信息
                if (firstOpen) {
                    val vipConfig = getAutoBillViewModel().vipConfigData.value?.data
                    if (vipConfig == null) {
                        getAutoBillViewModel().fetchVipConfig()
                    }
                }
                // The introduction is marked shown before display. When the GIF variant is
                // configured, a two-step dialog leads to the open flow with source 3 and onResume
                // returns at once. That return skips the notification sync and the one-key
                // completion below on this resume. The video variant opens with source 1 and lets
                // the method continue.
                if (!SpUtil.isIntroduceShown()) {
                    SpUtil.setIntroduceShown(true)
                    if (DiscountConfig.getInstance().autoBillGifIntroduce) {
                        val dialog = AutoBillIntroduceFirstDialog()
                            .setNextClickListener { v ->
                                AutoBillIntroduceSecondDialog()
                                    .setEnableClickListener {
                                        startOpenFlow(3)
                                    }
                                    .setVariant(permissionFlag)
                                    .showDialog(childFragmentManager)
                                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        dialog.showDialog(childFragmentManager)
                        return
                    }
                    val dialog = CourseVideoDialog.create(
                        "https://media.example/Video/NewAutoBill/what-ab-pick_smaller.mp4",
                        0,
                        getString(R.string.open_auto_bill)
                    ).setActionListener { v ->
                        startOpenFlow(1)
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    dialog.showDialog(childFragmentManager)
                }
            }

            // States 2 and 3 offer the plan-change dialog only when permissionFlag is set and it
            // has not been shown before. State 4 and state 1 get no prompt.
            2, 3 -> {
                if (permissionFlag) {
                    if (!SpUtil.isPlanChangeShown()) {
                        showPlanChangeDialog()
                    }
                }
            }
        }
        // Keeps the notification service in line with the stored switch whenever the feature check
        // passes. When the feature is unavailable, the service is always stopped, whatever the
        // stored flag says.
        if (context.isFeatureEnabled("auto_bill")) {
            val notificationEnabled = SpUtil.isNotificationBarEnabled()
            binding.notificationBarCheckBox.isChecked = notificationEnabled
            if (notificationEnabled) {
                ServiceManager.getInstance().startAutoBill()
            } else {
                ServiceManager.getInstance().stopAutoBill()
            }
        } else {
            ServiceManager.getInstance().stopAutoBill()
        }
        binding.bgRunningCheckBox.isChecked = context.isBackgroundPermissionGranted()
        // Finishes the one-key setup only once the service's permission check returns 0; until
        // then the flag stays set for a later resume. The notification box is ticked only if the
        // feature became available. The success toast needs both the notification and background
        // boxes ticked.
        if (pendingAutoEnable && ServiceManager.getInstance().runPermissionChecks(requireActivity()) == 0) {
            pendingAutoEnable = false
            val pass = requireActivity().isFeatureEnabled("auto_bill")
            if (pass) {
                binding.notificationBarCheckBox.isChecked = true
                ServiceManager.getInstance().startAutoBill()
            }
            val isChecked = requireActivity().isBackgroundPermissionGranted()
            if (isChecked) {
                binding.bgRunningCheckBox.isChecked = true
            }
            if (binding.notificationBarCheckBox.isChecked && binding.bgRunningCheckBox.isChecked) {
                showToast(
                    R.string.string_operate_successfully
                )
            }
        }
    }
}
