/*
 * Shows the signed-in user's profile card, VIP status, an optional promotion entry and a fixed
 * settings menu, and routes taps to other screens. initView wires the list and click listeners and
 * asks for the order config once per view. observeViewModel then binds each user emission, or runs
 * the logout path when there is no valid user. onResume requests the user again, fills the menu if
 * it is empty, and rechecks the promotion entry. The fields activeConfig and hasDiscount carry
 * state between these callbacks.
 */
package com.alrador.xiaoben.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bill.event.LogoutEvent
import app.decoration.SectionItemDecoration
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.accessibility.auto.ServiceManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.MineMenuAdapter
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.base.agentPageClick
import com.alrador.xiaoben.base.agentPageView
import com.alrador.xiaoben.databinding.FragmentMineBinding
import com.alrador.xiaoben.entity.other.ActivityTimeRange
import com.alrador.xiaoben.entity.other.Menu
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.active.ImgPreviewActivity
import com.alrador.xiaoben.ui.activity.applock.ExternalAppLockSettingActivity
import com.alrador.xiaoben.ui.activity.autobill.AutoBillSettingActivity
import com.alrador.xiaoben.ui.activity.bill.BillExportActivity
import com.alrador.xiaoben.ui.activity.book.BookActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.ui.activity.password.PasswordSettingActivity
import com.alrador.xiaoben.ui.activity.riches.RichesActivity
import com.alrador.xiaoben.ui.activity.user.AboutUsActivity
import com.alrador.xiaoben.ui.activity.user.LoginActivity
import com.alrador.xiaoben.ui.activity.user.UserInfoActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.user.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import vip.VipConfigResponse
import image.ImageLoadCallback
import image.loadImage
import kotlin.math.ceil

/**
 * 我的 Fragment
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    override fun getPageName(): String = "个人中心页"


    // 使用 Hilt 注入 ViewModel
    val viewModel: UserInfoViewModel by viewModels()

    /**
     * Created with the fragment, not the view, so it survives view recreation; onResume fills it
     * only while empty, so menu rows (including the sound and shake toggle states read from
     * SpUtil) are built once per fragment instance.
     */
    private val adapter = MineMenuAdapter()

    /**
     * Read once at construction and re-read by refreshActiveEntry; the promotion click handler
     * always uses whichever value was stored last.
     */
    private var activeConfig: ActivityTimeRange? = ServerConfig.getInstance().getActiveConfig()

    /**
     * Set to true when any VIP config allows a coupon and never reset in this class; bindVipState
     * reads it to decide whether the countdown may show.
     */
    private var hasDiscount = false

    override fun observeViewModel() {
        // 观察用户数据
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (null != user && user.userId > 0) {
                bindUser(user)
            } else {
                LoginActivity.start(context)
                ServiceManager.getInstance().disableAutoBill()
                EventBus.getDefault().post(LogoutEvent())
            }
        }
        // Failed results are ignored, and a null response or list leaves hasDiscount unchanged. A
        // change here does not rebind the VIP card, so it only takes effect on the next user
        // emission.
        viewModel.orderConfig.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                (it.data as VipConfigResponse?)?.vipConfigs?.let { list ->
                    if (list.any { it.useCoupon }) {
                        hasDiscount = true
                    }
                }
            }
        }
        // 初始加载数据
        viewModel.getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // 每次 Fragment 显示时加载数据
        viewModel.getUserInfo()
        // The list is built only while the adapter has no rows, so later onResume calls keep the
        // existing rows.
        if (adapter.data.isNullOrEmpty()) {
            adapter.setList(buildMenuItems())
            adapter.notifyDataSetChanged()
        }
        // Posting defers the refresh until the view's message queue runs. By then the fragment may
        // be detached, which is why refreshActiveEntry checks first.
        binding.activeLayout.post {
            refreshActiveEntry()
        }
        agentPageView()
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            menuRecycler.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SectionItemDecoration())
                // Inside run the bare name adapter means RecyclerView's own property, so the
                // fragment's field must be qualified.
                adapter =
                    this@MineFragment.adapter
            }
            userInfoLayout.setOnClickListener {
                UserInfoActivity.start(context)
                agentPageClick("个人信息")
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            }
            vipEntranceLayout.setOnClickListener {
                VipActivity.start(context, 0)
                agentPageClick("会员中心")
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The click is tracked before the null check; when no promotion config is stored, the
            // tap opens nothing.
            activeLayout.setOnClickListener(ViewUtils.createDebouncedClickListener {
                agentPageClick("送奶茶活动入口")
                val configData = activeConfig ?: return@createDebouncedClickListener
                ImgPreviewActivity.start(context, configData.url)
            })
            // Requested once per view creation; the result arrives through the orderConfig
            // observer.
            viewModel.getOrderConfig()
        }
        applyStatusBarPadding()
    }

    /**
     * Bails out if the fragment is no longer added or its view is gone, because this runs from a
     * posted runnable. It hides the entry when the config is missing or not valid, otherwise shows
     * its content text. Visibility is written only when it actually changes.
     */
    private fun refreshActiveEntry() {
        if (!isAdded || isViewDestroyed()) return

        activeConfig = ServerConfig.getInstance().getActiveConfig()
        val configData = activeConfig
        if (configData == null) {
            if (binding.activeLayout.isVisible) {
                binding.activeLayout.visibility = View.GONE
            }
            return
        }

        if (!configData.isValid) {
            if (binding.activeLayout.isVisible) {
                binding.activeLayout.visibility = View.GONE
            }
            return
        }

        binding.activeText.text = configData.content
        if (!binding.activeLayout.isVisible) {
            binding.activeLayout.visibility = View.VISIBLE
        }
    }

    private fun applyStatusBarPadding() {
        // The top padding equal to the status bar height is applied only when hosted by
        // MainActivity; other hosts get no padding.
        if (activity is MainActivity) {
            val h = DimensionUtils.getStatusBarHeight(context)
            binding.root.setPadding(0, h, 0, 0)
        }
    }

    /**
     * Builds the rows in display order. The auto-bill row appears only when
     * SpUtil.isNavigationManualBookkeeping is true. The two toggle rows take the current SpUtil
     * flags. The feedback row uses the URL from ServerConfig, and the getRedBookEntry row is added
     * only when that call returns non-null, passing both its uri and url.
     */
    private fun buildMenuItems(): List<Menu> = buildList {
        if (SpUtil.isNavigationManualBookkeeping) {
            add(Menu(10, getString(R.string.vip_auto_bill), null, 2, R.mipmap.ic_mine_auto_bill, 0, false, 0, AutoBillSettingActivity::class.java.name, null, null))
        }
        add(Menu(10, getString(R.string.manage_book), null, 2, R.mipmap.ic_mine_manage_book, 0, false, 0, BookActivity::class.java.name, null, null))
        add(Menu(10, getString(R.string.manage_assets), null, 2, R.mipmap.ic_mine_manage_asset, 0, false, 0, RichesActivity::class.java.name, null, null))
        add(Menu(10, getString(R.string.category_management), null, 2, R.mipmap.ic_mine_manage_category, 0, false, 0, ClassifyManageActivity::class.java.name, null, null))
        add(Menu(10, getString(R.string.string_password_lock), null, 2, R.mipmap.ic_mine_manage_password_lock, 0, false, 0, PasswordSettingActivity::class.java.name, null, null))
        add(Menu(10, getString(R.string.string_desktop_components), null, 2, R.mipmap.ic_mine_subassembly, 0, false, 0, PartHomeActivity::class.java.name, null, null))
        add(Menu(10, getString(R.string.string_not_chop_hand), null, 2, R.mipmap.ic_mine_not_chop_hand, 0, false, 0, ExternalAppLockSettingActivity::class.java.name, null, null))
        add(Menu(10, getString(R.string.string_funding_manage), null, 2, R.mipmap.ic_mine_funding, 0, false, 0, FundingManageActivity::class.java.name, null, null))
        add(Menu(10, getString(R.string.string_bill_export), null, 2, R.mipmap.ic_mine_bill_export, 0, false, 0, BillExportActivity::class.java.name, null, null))
        add(Menu(20, getString(R.string.mine_sounds), null, 1, R.mipmap.ic_mine_music, 0, SpUtil.isSoundEffect, 0, null, null, null))
        add(Menu(20, getString(R.string.mine_shake), null, 1, R.mipmap.ic_mine_shake, 0, SpUtil.isFeedback, 0, null, null, null))
        add(Menu(30, getString(R.string.about_us), null, 2, R.mipmap.ic_mine_about_us, 0, false, 0, AboutUsActivity::class.java.name, null, null))
        add(Menu(30, getString(R.string.mine_suggested), null, 2, R.mipmap.ic_mine_suggest, 0, false, 1, ServerConfig.getInstance().getFeedbackUrl(), null, null))
        ServerConfig.getInstance().getRedBookEntry()?.let {
            add(Menu(30, it.name, null, 2, R.mipmap.ic_mine_red_book, 0, false, 2, it.uri, it.url, null))
        }
    }

    /**
     * 绑定用户数据到视图
     */
    private fun bindUser(user: User) {
        binding.apply {
            nameText.text = user.nickname
            // The day count comes from daysUntil applied to the account's createTime.
            dayText.text = getString(R.string.user_bill_day, daysUntil(user.createTime))
            avatarImage.loadImage(
                user.avatar,
                R.mipmap.ic_avatar_default,
                R.mipmap.ic_avatar_default,
                false,
                callback = ImageLoadCallback(avatarImage)
            )
            bindVipState(user)
        }
    }

    /**
     * The branches are checked in priority order: permanent VIP, then a server-side person-center
     * description, then an active VIP, then the default text. A missing userVip gives an expiry of
     * 0, so with any positive current time the difference is negative and forever is false. The
     * icon depends only on isVip, independent of the branch taken.
     */
    private fun bindVipState(user: User) {
        val vipExpireTimeValue = user.userVip?.getExpireTimeValue() ?: 0
        val now = ServerClock.currentTimeMillis()
        val diff = vipExpireTimeValue - now
        // 剩余会员时长不少于 50 年时视为永久会员
        val forever = diff >= 1576800000000L
        val config = DiscountConfig.getInstance()
        binding.vipIconImage.setImageResource(
            if (user.isVip()) {
                R.mipmap.ic_is_vip
            } else {
                R.mipmap.ic_not_vip
            }
        )
        // Default button text; only the permanent-VIP branch replaces it.
        binding.vipCenterText.text = getString(R.string.string_open_now)
        when {
            forever -> {
                binding.vipText.setText(R.string.forever_vip)
                binding.vipDescLayout.visibility = View.GONE
                binding.vipCenterText.text = getString(R.string.string_examine_rights)
            }
            !config.personCenterDesc.isNullOrEmpty() -> {
                binding.vipText.text = config.personCenterDesc
                binding.vipDescText.text = config.personCenterSubtitleDesc
                binding.vipDescLayout.visibility = View.VISIBLE
                // The countdown needs all three conditions, so it stays hidden until hasDiscount
                // has been set by the order config.
                if (config.showTime && !config.isCountDownEnded&&hasDiscount) {
                    binding.countDownText.visibility = View.VISIBLE
                    // The description is narrowed while the countdown shows. When the countdown
                    // finishes, it gets back the same bound used when no countdown is shown.
                    binding.vipDescText.maxWidth = DimensionUtils.dpToPx(this, 110f)
                        binding.countDownText.setOnFinishListener(object : CountDownTextView.OnFinishListener {
                            override fun onFinish() {
                                binding.countDownText.visibility = View.GONE
                                binding.vipDescText.maxWidth =
                                    DimensionUtils.getScreenHeight(this@MineFragment)
                            }
                        }).startCountDown(config.effectiveEndTime)
                    // Returning here skips the hide-and-cancel at the end, which would otherwise
                    // stop the countdown just started.
                    return
                }
                binding.vipDescText.maxWidth = DimensionUtils.getScreenHeight(this)
            }
            user.isVip() -> {
                binding.vipDescLayout.visibility = View.GONE
                binding.vipText.setText(R.string.renew_vip)
                binding.vipDescText.text = getString(
                    R.string.term_of_validity_vip,
                    DateUtil.formatMillis(user.userVip?.getExpireTimeValue() ?: 0, "yyyy.MM.dd")
                )
            }
            else -> {
                binding.vipText.setText(R.string.vip_center)
                binding.vipDescText.setText(R.string.string_vip_hint)
            }
        }
        // Every branch except the countdown one ends here, so a countdown left over from an
        // earlier bind is hidden and stopped.
        binding.countDownText.visibility = View.GONE
        binding.countDownText.cancel()
    }

    /**
     * Despite the name, this counts days elapsed since the day-start of time, rounded up. If
     * DateUtil gives midnight and now is 15:00 on that same day, 15 h / 24 h = 0.625, and ceil
     * gives 1. A time of 0 or less yields the placeholder "--".
     */
    private fun daysUntil(time: Long): String {
        if (time <= 0L) return "--"
        val day1 = DateUtil.dateLongToMillis(DateUtil.getDayStartLongOf(time))
        // 8.64E7 为一天的毫秒数
        return ceil((ServerClock.currentTimeMillis() - day1) / 8.64E7)
            .toInt()
            .toString()
    }
}
