/*
 * Guides the user through two permissions in a fixed order, usage access first and the overlay
 * window second, inside a bottom-anchored dialog, then swaps to a success view once both are
 * granted. The start button opens the settings screen for the first missing permission and raises
 * a pending flag. onResume then clears that flag, rechecks only that permission and redraws
 * through updateStatusViews. updateStatusViews picks one of three states from the two booleans; in
 * the last one it inflates a stub whose listener records the feature as enabled, notifies the
 * caller and loads the app list that decides which success buttons show.
 */
package com.alrador.xiaoben.ui.dialog.applock

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import listener.OnChangeListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.agentPageClick
import com.alrador.xiaoben.base.agentPageView
import com.alrador.xiaoben.databinding.DialogExternalAppLockPermissionBinding
import com.alrador.xiaoben.databinding.DialogExternalAppLockPermissionSuccessBinding
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.hasUsageStatsPermission
import com.alrador.xiaoben.utils.isOverlayPermissionGranted
import com.alrador.xiaoben.utils.openUsageAccessSettings
import com.alrador.xiaoben.utils.requestOverlayPermission
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.dialog.applock.ExternalAppLockPermissionViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.loadImage

//外部app防剁手_权限开启引导弹窗
@AndroidEntryPoint
class ExternalAppLockPermissionDialog : ExternalAppLockPermissionHiltBase<DialogExternalAppLockPermissionBinding>() {

    /**
     * Supplies appListResult and getAppList, which only the success view uses to choose between
     * the add-app and acknowledge buttons.
     */
    private val viewModel by viewModels<ExternalAppLockPermissionViewModel>()

    // 是否已开启APP使用情况访问
    private var usageAccessGranted = false

    // 是否已开启悬浮窗权限
    private var floatingWindowEnabled = false

    // 功能开启成功回调
    private var changeListener: OnChangeListener? = null

    // 添加监控APP回调
    private var addMonitorListener: View.OnClickListener? = null

    // 是否正在等待APP使用情况访问权限返回后刷新 UI
    private var pendingUsageAccessCheck = false

    // 是否正在等待悬浮窗权限返回后刷新 UI
    private var pendingFloatingWindowCheck = false

    override fun getHeight(): Int =
         ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int =
         Gravity.BOTTOM

    /**
     * Returns dataLayout, the guide-step layout that the success branch of updateStatusViews later
     * hides.
     */
    override fun getCustomView(): RelativeLayout =
         binding.dataLayout

    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    override fun isTransparent(): Boolean =
         true

    override fun isCancelOnTouchOutside(): Boolean =
         true

    /**
     * Switches on the same condition that selects the success branch in updateStatusViews, so the
     * name follows whichever view is showing.
     */
    override fun getPageName(): String =
         if (usageAccessGranted && floatingWindowEnabled) {
            "\u9632\u5241\u624b_\u5f00\u542f\u6210\u529f\u5f39\u7a97"
        } else {
            "\u9632\u5241\u624b_\u529f\u80fd\u5f00\u542f\u5f15\u5bfc\u5f39\u7a97"
        }

    companion object {

        /**
         * Assigns the caller's permission state and callbacks straight into the private fields; if
         * both flags are already true, the first onResume goes directly to the success view.
         */
        fun newInstance(
            usageAccessGranted: Boolean,
            floatingWindowEnabled: Boolean,
            changeListener: OnChangeListener?,
            addMonitorListener: View.OnClickListener?,
        ): ExternalAppLockPermissionDialog {
            return ExternalAppLockPermissionDialog().apply {
                this.usageAccessGranted = usageAccessGranted
                this.floatingWindowEnabled = floatingWindowEnabled
                this.changeListener = changeListener
                this.addMonitorListener = addMonitorListener
            }
        }
    }

    /**
     * The start button acts on the first missing permission only: while usage access is off it
     * never requests the overlay, and once both are on a click does nothing. Each path raises its
     * pending flag before leaving, so the next onResume knows which permission to recheck.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 去开启
        binding.goText.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View ->
            if (!usageAccessGranted) {
                // 第一步：开启APP使用情况访问
                pendingUsageAccessCheck = true
                requireContext().openUsageAccessSettings()
                agentPageClick("\u5f00\u542fAPP\u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee_\u53bb\u5f00\u542f")
                trackEvent("anti_overspending_open", mapOf(
                    "action" to "\u5f00\u542fAPP\u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee_\u53d1\u8d77"
                ))
            } else if (!floatingWindowEnabled) {
                // 第二步：开启悬浮窗权限
                pendingFloatingWindowCheck = true
                // With no activity attached the request is skipped, but the flag stays raised, so
                // the next onResume just rereads the unchanged overlay state.
                activity?.let { it.requestOverlayPermission(1) }
                agentPageClick("\u60ac\u6d6e\u7a97_\u53bb\u5f00\u542f")
                trackEvent("anti_overspending_open", mapOf(
                    "action" to "\u5f00\u542f\u60ac\u6d6e\u7a97_\u53d1\u8d77"
                ))
            }
        })

        // 关闭
        binding.closeImage.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View ->
            dismissAllowingStateLoss()
        })
    }

    /**
     * Runs on first display as well as on return from a settings screen. Only a permission whose
     * flag was raised is rechecked, and the flag is cleared first, so later resumes repeat neither
     * the check nor the success event. Example: the user returns from usage settings without
     * granting, usageAccessGranted stays false and step one stays active for another attempt.
     */
    override fun onResume() {
        super.onResume()
        if (pendingUsageAccessCheck) {
            pendingUsageAccessCheck = false
            usageAccessGranted = context.hasUsageStatsPermission()
            if (usageAccessGranted) {
                trackEvent("anti_overspending_open", mapOf(
                    "action" to "\u5f00\u542fAPP\u4f7f\u7528\u60c5\u51b5\u8bbf\u95ee_\u6210\u529f"
                ))
            }
        }
        if (pendingFloatingWindowCheck) {
            pendingFloatingWindowCheck = false
            floatingWindowEnabled = context.isOverlayPermissionGranted()
            if (floatingWindowEnabled) {
                trackEvent("anti_overspending_open", mapOf(
                    "action" to "\u5f00\u542f\u60ac\u6d6e\u7a97_\u6210\u529f"
                ))
            }
        }
        // Called on every resume, not only after a check, so the initial state passed to
        // newInstance is also drawn here.
        updateStatusViews()
    }

    // 根据权限状态更新步骤样式，全部开启后展示成功页
    private fun updateStatusViews() {
        // Exactly one step gets the shape_circle_ffe823 background with its content text shown,
        // and the steps after it are greyed. The branch order makes usage access always come
        // before the overlay.
        when {
            !usageAccessGranted -> {
                binding.firstFrame.setBackgroundResource(R.drawable.shape_circle_ffe823)
                binding.firstText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000c07))
                binding.useStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffa433))
                binding.useStatusContentText.visibility = View.VISIBLE

                binding.secondFrame.setBackgroundResource(R.drawable.shape_circle_f4)
                binding.secondText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_98))
                binding.floatText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_cb))
                binding.floatContentText.visibility = View.GONE

                binding.thirdFrame.setBackgroundResource(R.drawable.shape_circle_f4)
                binding.thirdText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_98))
                binding.successText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_cb))
            }
            // Reached only once usage access is held, so step one is greyed with its description
            // hidden and step two takes the active style.
            !floatingWindowEnabled -> {
                binding.firstFrame.setBackgroundResource(R.drawable.shape_circle_f4)
                binding.firstText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_98))
                binding.useStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_cb))
                binding.useStatusContentText.visibility = View.GONE

                binding.secondFrame.setBackgroundResource(R.drawable.shape_circle_ffe823)
                binding.secondText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000c07))
                binding.floatText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffa433))
                binding.floatContentText.visibility = View.VISIBLE

                binding.thirdFrame.setBackgroundResource(R.drawable.shape_circle_f4)
                binding.thirdText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_98))
                binding.successText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_cb))
            }
            else -> {
                // The listener fires only when the stub actually inflates, which the parent check
                // below allows just once. Later resumes only reassign the listener, so the enable
                // flag and changeListener run once per dialog view.
                binding.successStub.setOnInflateListener { _, inflated ->
                    binding.dataLayout.visibility = View.GONE

                    val successBinding = DialogExternalAppLockPermissionSuccessBinding.bind(inflated)

                    // Observes with the fragment as owner. A null or empty list swaps in the
                    // add-app button and a different title and description in place of the
                    // acknowledge button.
                    viewModel.appListResult.observe(this) { list ->
                        if (list.isNullOrEmpty()) {
                            successBinding.titleText.text = getString(R.string.string_open_external_app_lock_success)
                            successBinding.descText.text = getString(R.string.string_open_permission_success_desc_2)
                            successBinding.iKnowText.visibility = View.GONE
                            successBinding.addAppText.visibility = View.VISIBLE
                        } else {
                            successBinding.titleText.text = getString(R.string.string_open_permission_success_title)
                            successBinding.descText.text = getString(R.string.string_open_permission_success_desc)
                            successBinding.iKnowText.visibility = View.VISIBLE
                            successBinding.addAppText.visibility = View.GONE
                        }
                    }

                    // 关闭
                    successBinding.closeImage.setOnClickListener(ViewUtils.createDebouncedClickListener {
                        dismissAllowingStateLoss()
                    })

                    successBinding.image.loadImage(R.mipmap.ic_create_dynamic_loading)

                    // Set as soon as the success view inflates, before any button is touched, so
                    // closing the dialog from here still leaves setUseExternalAppLock(true)
                    // applied.
                    AccountManager.setUseExternalAppLock(true)
                    changeListener?.onChange()

                    // 我知道了
                    successBinding.iKnowText.setOnClickListener(ViewUtils.createDebouncedClickListener {
                        agentPageClick("\u6211\u77e5\u9053\u4e86")
                        dismissAllowingStateLoss()
                    })

                    // 添加监控APP
                    successBinding.addAppText.setOnClickListener(ViewUtils.createDebouncedClickListener {
                        agentPageClick("\u6dfb\u52a0\u76d1\u63a7APP")
                        // Hands the success view's add-app button to the caller's listener, then
                        // dismisses.
                        addMonitorListener?.onClick(successBinding.addAppText)
                        dismissAllowingStateLoss()
                    })

                    // Requested after the observer is attached, so the result reaches the success
                    // views bound above.
                    viewModel.getAppList()
                }
                // A ViewStub leaves its parent once inflated, and inflating it again would throw,
                // so a non-null parent marks the first pass.
                if (binding.successStub.parent != null) {
                    binding.successStub.inflate()
                }
            }
        }
        // Runs after every redraw, including each resume, so a page view is logged repeatedly
        // while the dialog stays open.
        agentPageView()
    }
}
