/*
 * Builds a bottom-sheet VIP upsell dialog whose message and analytics source both come from an
 * integer type set through create. initViews dismisses at once when type is not positive.
 * Otherwise it shows hintText if that is non-empty, or else a per-type HTML string, some filled
 * with a limit read from the server config. The close image and the cancel text both report a 关闭
 * click and dismiss. The upgrade button opens VipActivity with the same type and then dismisses.
 * sourceName derives a label from type, and every tracking call attaches it.
 */
package com.alrador.xiaoben.ui.dialog.vip

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogVipBinding
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils

/**
 * VIP功能引导弹窗。
 *
 * 根据不同type显示对应的VIP功能引导文案，引导用户开通VIP，
 * 并按type对应的来源上报埋点。
 *
 * 使用Factory伴生对象模式创建实例。
 */
class VipGuideDialog : BaseDialog<DialogVipBinding>() {

    /**
     * 上报引导弹窗埋点事件。
     *
     * @param action 行为：view（页面展示）/ click（点击）
     * @param target 操作目标值
     */
    private fun trackAction(action: String, target: String) {
        // Every event here also carries the source label derived from type, under the key
        // xb_vip_guide_pop.
        PrefsWriter.putAll(context, "xb_vip_guide_pop", mapOf("action" to action, "target" to target, "source" to sourceName))
    }

    /**
     * Only create assigns these fields. The default type 0 makes initViews dismiss immediately.
     */
    private var type: Int = 0
    /**
     * A non-empty value takes precedence over every type-specific message.
     */
    private var hintText: CharSequence? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // 根据不同type设置不同文案
        if (type <= 0) {
            // Returning here skips the listener setup and both view events, so a dialog dismissed
            // this way reports nothing.
            dismissAllowingStateLoss()
            return
        } else if (!hintText.isNullOrEmpty()) {
            // For example, create(112, text) shows text instead of the search hint, while the
            // reported source stays 搜索.
            binding.contentText.text = hintText
        } else when (type) {
            1 -> {
                // 二级分类添加数量上限
                binding.contentText.text = HtmlStrings.getFormattedHtmlString(
                    this,
                    R.string.sub_category_vip_hint,
                    ServerConfig.getInstance().getSubCategoryLimit()
                )
            }
            // Types 7 and 11 share this message and also share one source label.
            7, 11 -> {
                // 对话次数超出上限
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.chat_frequency_exceeds_limit_hint)
            }
            112 -> {
                // 搜索
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.search_vip_hint)
            }
            103 -> {
                // 自动记账次数耗尽
                binding.contentText.text = HtmlStrings.getFormattedHtmlString(this, R.string.auto_bill_count_exhaust_hint, ServerConfig.getInstance().getAutoBillCountLimit())
            }
            8 -> {
                // 专属角色设置
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.role_setting_vip_hint)
            }
            110 -> {
                // 桌面小组件
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.string_vip_app_widget_hint)
            }
            114 -> {
                // 防剁手
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.search_vip_hint_not_chop_hand)
            }
            117 -> {
                //小票贴纸
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.string_vip_hint_consumption_receipt)
            }
            116 -> {
                //图片备注
                binding.contentText.text = HtmlStrings.getFormattedHtmlString(this, R.string.string_vip_hint_bill_image_remark,SpUtil.getServerConfig().getBillImageRemarkLimit())
            }
            10 -> {
                // 资产管理
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.assets_vip_hint)
            }
            115 -> {
                // 精选角色
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.string_selected_character_call_you)
            }
            108 -> {
                // AI账单总结
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.analyze_show_limit_hint)
            }
            109 -> {
                // 密码锁
                binding.contentText.text = HtmlStrings.getHtmlString(this, R.string.coded_lock_limit_hint)
            }
            else -> {
                // 默认情况，不做任何操作
            }
        }

        // 设置按钮点击事件
        binding.cancelText.setOnClickListener(ViewUtils.createClickListener { onCloseClick() })
        binding.upgradeText.setOnClickListener(ViewUtils.createClickListener { onUpgradeClick() })
        // The close image uses a plain lambda instead of ViewUtils.createClickListener. It repeats
        // onCloseClick's tracking and dismissal, then passes the view to
        // ThinkingDataAutoTrackHelper.
        binding.closeImage.setOnClickListener { v: View ->
            trackAction("click", "关闭")
            agentPageClick("关闭", mapOf("source" to sourceName))
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        trackAction("view", "页面")
        // Both view events are sent only after the text and listeners are in place, and both carry
        // the same source label.
        agentPageView(mapOf("source" to sourceName))
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCloseClick() {
        trackAction("click", "关闭")
        agentPageClick("关闭", mapOf("source" to sourceName))
        dismissAllowingStateLoss()
    }

    /**
     * 升级VIP按钮点击事件。
     *
     * 启动[VipActivity]并传入type，然后关闭弹窗。
     */
    private fun onUpgradeClick() {
        // The type code is passed unchanged to VipActivity.start.
        VipActivity.start(context, type)
        trackAction("click", "立即升级")
        agentPageClick("立即升级", mapOf("source" to sourceName))
        // This dialog closes right after the launch, while the expiry dialog waits for its next
        // onResume.
        dismissAllowingStateLoss()
    }


    override fun getCustomView(): RelativeLayout {
        return binding.mainLayout
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    /**
     * Together with the bottom slide animation and full width, this places the dialog as a sheet
     * along the bottom edge.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPageName(): String {
        return "开通会员引导弹窗"
    }

    private val sourceName: String
        get() = when (type) {
            1 -> "二级分类"
            2 -> "日历视图"
            3 -> "过期弹窗"
            7 -> "对话模块-对话次数超上限"
            8 -> "对话模块-专属角色设置"
            10 -> "资产管理"
            11 -> "对话模块-对话次数超上限"
            101 -> "自动记账-浮窗-首次"
            102 -> "自动记账-浮窗-末次"
            103 -> "自动记账-弹窗"
            104 -> "自动记账-横幅"
            105, 110 -> "小组件"
            106 -> "自动记账-开启礼包"
            107 -> "自动记账-横幅试用耗尽"
            108 -> "AI账单总结"
            109 -> "密码锁"
            111 -> "账单导出"
            112 -> "搜索"
            114 -> "防剁手"
            115 -> "对话模块-精选角色设置"
            116 -> "图片备注"
            117 -> "小票贴纸"
            118 -> "自定义统计周期"
            else -> ""
        }

    override fun isTransparent(): Boolean {
        return true
    }

    companion object FACTORY {
        /**
         * 创建VIP功能引导弹窗实例。
         *
         * @param type 引导类型（如1=二级分类, 2=日历视图, 3=过期弹窗, 7/11=对话次数超上限, 101-118=各种VIP功能）。
         * @param hintText 自定义提示文案，为空时根据type显示默认文案。
         * @return VipGuideDialog实例
         */
        fun create(type: Int = 0, hintText: CharSequence? = null): VipGuideDialog {
            // With the default arguments, create() produces type 0, which initViews dismisses at
            // once.
            val dialog = VipGuideDialog()
            dialog.type = type
            dialog.hintText = hintText
            return dialog
        }
    }
}
