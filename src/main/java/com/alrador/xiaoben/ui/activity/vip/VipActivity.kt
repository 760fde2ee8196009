/*
 * Runs the membership purchase page. It shows the user's membership status, a horizontal list of
 * plans (VipConfig), the pay methods of the selected plan, a pager of membership benefits with
 * matching tabs, and the agreement text, and it places and tracks orders. VipViewModel feeds four
 * LiveData streams (plan config, user, created order, payment status) into handle* methods that
 * update the views. submitOrder creates an order, handleOrderCreated hands it to PayHandler, and
 * the pay result is queried through scheduleLoadRefresh. The selection state lives in each
 * adapter's selectedPosition. EventBus registration in initViews is paired with unregister in
 * onDestroy.
 */
package com.alrador.xiaoben.ui.activity.vip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.VipPayWayAdapter
import com.alrador.xiaoben.adapter.VipRightsIntroAdapter
import com.alrador.xiaoben.adapter.VipTypeAdapter
import com.alrador.xiaoben.databinding.ActivityVipBinding
import com.alrador.xiaoben.databinding.ItemVipRightsTabBinding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.entity.vip.PayWay
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.WebViewActivity
import com.alrador.xiaoben.ui.activity.user.AboutUsActivity
import com.alrador.xiaoben.ui.activity.user.PhoneBindActivity
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.vip.VipAmountAnimationDialog
import com.alrador.xiaoben.ui.dialog.vip.VipAnimation2Dialog
import com.alrador.xiaoben.ui.dialog.vip.VipHoldDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.PayHandler
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.SpanTextBuilder
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.utils.dp2px
import com.alrador.xiaoben.utils.formatAmount
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.formatPrice
import com.alrador.xiaoben.utils.hideLoading
import com.alrador.xiaoben.utils.htmlString
import com.alrador.xiaoben.utils.parseHtml
import com.alrador.xiaoben.utils.showLoading
import com.alrador.xiaoben.utils.singleClick
import com.alrador.xiaoben.utils.toast
import com.alrador.xiaoben.utils.toastText
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.vip.VipViewModel
import dagger.hilt.android.AndroidEntryPoint
import event.CancelRenewEvent
import imageloader.load
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vip.VipBannerConfig
import vip.VipConfig
import vip.VipConfigResponse
import vip.VipRights
import vip.WechatPayParams
import callback.Callback2
import com.evretec.library.multi.api.MultiMedia
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.formatPlainMoney
import com.alrador.xiaoben.utils.showToastRes
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.text.indexOf
import kotlin.text.take

/**
 * 会员中心页
 */
@AndroidEntryPoint
class VipActivity : Hilt_VipActivity<ActivityVipBinding>() {

    private val viewModel: VipViewModel by viewModels()
    private val memberAdapter: VipTypeAdapter = VipTypeAdapter()
    private val rightsPagerAdapter: VipRightsIntroAdapter = VipRightsIntroAdapter()
    private val payWayAdapter: VipPayWayAdapter = VipPayWayAdapter()
    private var sourceFrom: String? = null

    /**
     * Saved flag from SpUtil. Once it is true, the plan binder skips the discount animation. It is
     * set to true, and saved, the first time a default plan is bound.
     */
    private var isFirstOpen: Boolean = SpUtil.isShowVipReadAnimation()
    /**
     * Read once when the activity is created. buildAgreementText turns each entry into one segment
     * of the agreement paragraph.
     */
    private var agreements: List<VipBannerConfig>? = ServerConfig.getInstance().vipAgreements
    /**
     * True when the user's vipLevel is 2 (forever membership). It suppresses the loading dialog in
     * initViews and the order config reload in onResume.
     */
    private var isForeverVip: Boolean = false
    /**
     * Codes above 5 exist as well. getSourceName maps them to tracking names, and buildRightsItems
     * uses them to move one benefit to the front. Read from the SOURCE_TYPE extra.
     */
    private var sourceType: Int = 0             // 来源性质，0: 个人中心，1: 二级分类页面，2: 日历视图页面 3：过期弹窗 4：首页悬浮 5：策略弹窗

    override fun getPageName(): String = "会员中心页"

    /**
     * Each observer passes a possibly null Result2 to a handler that returns early on null.
     */
    override fun initData() {
        viewModel.configLiveData.observe(this) { it ->
            handleVipScheme(it)
        }

        viewModel.userLiveData.observe(this) {
            handleUserInfo(it)
        }

        viewModel.orderLiveData.observe(this) {
            handleOrderCreated(it)
        }

        viewModel.statusLiveData.observe(this) {
            handlePayResult(it)
        }

        viewModel.behavior("zzmd_vip_page")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Registering is what delivers a stored sticky CancelRenewEvent to cancelRenew. onDestroy
        // unregisters.
        EventBus.getDefault().register(this)

        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        // An explicit SOURCE string wins. Otherwise getSourceName maps sourceType, so sourceType
        // must be read first.
        sourceFrom = intent.getStringExtra("SOURCE") ?: getSourceName()
        agentPageView(mapOf("source" to (sourceFrom ?: "")))

        binding.ivBack.setOnClickListener(singleClick {
            finish()
        })

        // Opens subscription management. updateUserInfo shows tvRight only when the user has a
        // contract product name.
        binding.tvRight.setOnClickListener(singleClick {
            showPageTrack("click", "订阅管理")
            trackSource("订阅管理")
            RenewManageActivity.start(this, sourceType)
        })

        // Strike-through for the original price. bindPrice and bindMemberItem set it again
        // whenever they show that price.
        binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // Shows the cached user at once, before userLiveData delivers a fresh one. This also sets
        // isForeverVip, which the loading check further down reads.
        updateUserInfo(SpUtil.getUser())
        // If configLiveData has no value yet, the auto-renew agreement depends only on the cached
        // user's contract. handleVipScheme rebuilds the text once the plans arrive.
        buildAgreementText()   // 构建协议文本

        // 会员类型列表
        binding.rlvVipType.apply {
            // 设置布局管理器
            layoutManager = LinearLayoutManager(this@VipActivity, LinearLayoutManager.HORIZONTAL, false)

            // 设置间距
            addItemDecoration(MarginDividerDecoration(context).setLeftRightEdgeSizesDp(18f, 10f).setDividerSizeDp(8f))

            // 设置适配器
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Change animations were just disabled, so the notifyItemChanged calls that swap the
            // selection redraw cards without a cross-fade.
            adapter = memberAdapter

            // The coupon triangle follows the selected card's on-screen x, so it is moved on every
            // scroll.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateIndicatorPosition()
                }
            })
        }

        // 支付方式列表
        binding.rlvPayWayType.apply {
            // 设置布局管理器
            layoutManager = LinearLayoutManager(this@VipActivity, LinearLayoutManager.HORIZONTAL, false)
            // 设置间距
            addItemDecoration(MarginDividerDecoration(context).setDividerSizeDp(24f).setLeftRightEdgesDp(17.5f))
            // 设置适配器
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = payWayAdapter
        }

        // 监听会员列表切换
        memberAdapter.setItemBinder(object : recyclerview.callback.ItemBinder<VipConfig>() {
            // Runs on every bind. If the selection is already valid, or this item is not the
            // default, only the selected position fills the page through bindMemberItem. Otherwise
            // the first default item bound takes the selection. Example: selectedPosition -1 and
            // item 2 is the default. Items 0 and 1 pass the first test but do not match -1, so
            // they change nothing. Item 2 fails the test, becomes selected and is bound.
            override fun bind(holder: BaseViewHolder, item: VipConfig, p: Int) {
                val selected = memberAdapter.selectedPosition
                if ((selected >= 0 && selected < memberAdapter.getDataSize()) || !item.isDefault) {
                    if (selected == p) {
                        bindMemberItem(item, p)
                    }
                } else {
                    // 选中新的会员类型
                    memberAdapter.selectedPosition = p
                    bindMemberItem(item, p)
                }

                // The discount animation below runs at most once, because isFirstOpen mirrors the
                // saved flag.
                if (isFirstOpen) {
                    return
                }

                if (SpUtil.getVipStatus() == 2) {
                    return
                }

                // The flag is saved before the type and config checks below. An unknown
                // vipDialogReadType or a missing vipDialogReadTypeImage therefore skips the animation for
                // good, not just this time.
                if (item.isDefault) {
                    SpUtil.setShowVipReadAnimation(true)
                    isFirstOpen = true

                    // Types 1 and 2 need the dialog image (vipDialogReadTypeImage); type 3 does not. When its dialog closes,
                    // type 1 refreshes the whole plan list, while type 2 only rebinds the price.
                    when (DiscountConfig.getInstance().vipDialogReadType) {
                        1 -> {
                            // 显示动画视图2
                            if (DiscountConfig.getInstance().vipDialogReadTypeImage == null) {
                                return
                            }
                            VipAnimation2Dialog.newInstance(holder.itemView, item, RefreshCallback(this@VipActivity))
                                .showDialog(supportFragmentManager)
                        }
                        2 -> {
                            // 显示动画视图2
                            if (DiscountConfig.getInstance().vipDialogReadTypeImage == null) {
                                return
                            }
                            // holder is this card's view holder, so PriceUpdater animates the
                            // price inside that same card.
                            VipAnimation2Dialog.newInstance(holder.itemView, item, PriceUpdater(holder, this@VipActivity, item))
                                .showDialog(supportFragmentManager)
                        }
                        3 -> {
                            // 显示金额增长动画弹窗
                            VipAmountAnimationDialog.newInstance(holder.itemView, item, PaySuccessCallback(this@VipActivity))
                                .showDialog(supportFragmentManager)
                        }
                    }
                }
            }
        })
        // Clicking the selected plan again does nothing. Otherwise both the old and the new
        // positions are redrawn. The binder then calls bindMemberItem only for the new one,
        // because only that position matches selectedPosition.
        memberAdapter.setOnItemClickListener { _, item, pos ->
            // 处理会员类型选择
            val oldIndex = memberAdapter.selectedPosition
            if (oldIndex == pos) {
                return@setOnItemClickListener
            }

            memberAdapter.selectedPosition = pos
            memberAdapter.notifyItemChanged(oldIndex)
            memberAdapter.notifyItemChanged(pos)

            showPageTrack("click", item.name ?: "")
            trackSource(item.name ?: "")
        }

        payWayAdapter.setItemBinder(object : recyclerview.callback.ItemBinder<PayWay>() {
            // Picks the first default pay way bound, and only when no valid selection exists.
            // Unlike the plan binder, it updates nothing else on the page.
            override fun bind(holder: BaseViewHolder, item: PayWay, p: Int) {
                val selected = payWayAdapter.selectedPosition
                if ((selected < 0 || selected >= payWayAdapter.getDataSize()) && item.isDefault) {
                    payWayAdapter.selectedPosition = p
                }
            }
        })

        // Built once from sourceType. The same list drives the pager pages, the tabs and the
        // tracking names, so pager and tab indices must stay aligned.
        val items = buildRightsItems()
        rightsPagerAdapter.setList(items)

        // Captured by the callback and cleared after its first call, so only the page changes
        // after that are tracked.
        var first = true
        pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Syncs pager to tab; the tab listener below syncs tab to pager. Selecting the tab
                // that is already selected only reaches onTabReselected, a no-op, so the two
                // listeners do not loop.
                binding.tabTypeTitle.selectTab(binding.tabTypeTitle.getTabAt(position))

                // 首次回调不上报
                if (first) {
                    first = false
                } else {
                    showPageTrack("click", items[position].name ?: "")
                    trackSource(items[position].name ?: "")
                }
            }
        }
        binding.vpIntro.registerOnPageChangeCallback(pageChangeListener!!)
        binding.vpIntro.adapter = rightsPagerAdapter
        binding.indicatorOfVp.setupWithViewPager(binding.vpIntro)
        binding.tabTypeTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // no-op
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpIntro.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // no-op
            }
        })
        // Tabs are added after the listener. TabLayout selects the first tab added, which sets the
        // pager to page 0.
        addRightsTabs(items)

        binding.tvPay.setOnClickListener(singleClick {
            showPageTrack("click", "开通")
            trackSource("开通")

            // 下单
            submitOrder()
        })

        // Forever members get no plan list, so no loading dialog is shown for them. Here
        // isForeverVip comes from the cached user.
        if (!isForeverVip) {
            // 显示加载框
            showLoading()
        }

        // 设置协议点击事件
        binding.cbAgree.movementMethod = LinkMovementMethod.getInstance()
        // The checkbox also hosts the clickable agreement links through LinkMovementMethod. The
        // click is tracked only when the selected plan needs the agreement (auto-renewing cycle,
        // or the server requires the check) and the box reads unchecked.
        binding.cbAgree.setOnClickListener(singleClick {
            val member = memberAdapter.getSelectedItem()

            if (member != null
                && (member.cycle != 0 || ServerConfig.getInstance().needAgreementCheck)
                && !binding.cbAgree.isChecked
            ) {
                // 记录用户点击协议复选框
                showPageTrack("click", "勾选协议")
                trackSource("勾选协议")
            }
        })
    }

    /**
     * Rebuilds the agreement paragraph from the server agreements. Entries with empty content are
     * skipped. The auto-renewal entry is kept only when some plan renews or the cached user has a
     * contract product, and it is a link only for clickType 3. Other entries become links for
     * clickType 1 or 2, or plain text otherwise. Each entry is parsed inside try, so an exception
     * drops only that entry.
     */
    private fun buildAgreementText() {
        val config = viewModel.configLiveData.value?.data
        // True when at least one plan has a non-zero cycle (auto-renew). False while the config is
        // still missing.
        val hasAutoRenewalAgreement = config?.vipConfigs?.firstOrNull { it.cycle != 0 } != null

        binding.tvVipAboutDesc.movementMethod = LinkMovementMethod.getInstance()

        val text = SpannableStringBuilder()

        agreements?.forEach { it ->
            try {
                // 显示文本
                val value = it.content
                if (!value.isNullOrEmpty()) {
                    val spanned = parseHtml(value)
                    // 协议类型
                    val agreementType = it.clickType

                    // 自动续费协议
                    if (it.enable == "auto_renewal_agreement") {
                        if (hasAutoRenewalAgreement || !SpUtil.getUser().contractProductName.isNullOrEmpty()) {
                            if (agreementType == 3) {
                                // 可点击：订阅服务协议
                                text.append(SpannableString(spanned).apply {
                                    setSpan(object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            WebViewActivity.launch(this@VipActivity, "https://app.example/pick/pick_vip_agreement.html")
                                            showPageTrack("click", "订阅服务协议")
                                            trackSource("订阅服务协议")
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.color = ContextCompat.getColor(this@VipActivity, R.color.color_ffa22e)
                                        }
                                    }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                })
                            } else {
                                text.append(spanned)
                            }
                        }
                        // The auto-renewal entry never reaches the clickType switch below, even
                        // when it was left out.
                        return@forEach
                    }

                    when (agreementType) {
                        1 -> {
                            // 可点击：关于我们
                            text.append(SpannableString(spanned).apply {
                                setSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        AboutUsActivity.start(this@VipActivity)
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(this@VipActivity, R.color.color_ffa22e)
                                        ds.flags = Paint.UNDERLINE_TEXT_FLAG
                                    }
                                }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            })
                        }
                        2 -> {
                            // 可点击：会员服务协议
                            text.append(SpannableString(spanned).apply {
                                setSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        WebViewActivity.launch(this@VipActivity, "https://app.example/pick/pick_vip_agreement.html")
                                        showPageTrack("click", "会员服务协议")
                                        trackSource("会员服务协议")
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(this@VipActivity, R.color.color_ffa22e)
                                    }
                                }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            })
                        }
                        else -> {
                            // 默认：普通文本
                            text.append(spanned)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.tvVipAboutDesc.text = text
    }

    /**
     * Needs a selected plan and a pay way, each missing one ending in a toast. Then it either
     * places the order, or shows a confirmation dialog when the agreement is required and
     * unchecked. That dialog's confirm ticks the box and calls submitOrder again, which now passes
     * the check.
     */
    private fun submitOrder() {
        val selectedMember = memberAdapter.getSelectedItem()

        if (selectedMember == null) {
            toast(R.string.please_select_member_type)
            return
        }

        val payWay = payWayAdapter.getSelectedPayWay()

        if (payWay == null) {
            toast(R.string.please_select_pay_way)
            return
        }

        // A non-zero cycle means the plan auto-renews.
        val enableAutoRenew = selectedMember.cycle != 0
        val validity = selectedMember.name ?: ""

        // The agreement may be skipped only for non-renewing plans when the server does not
        // require it. Example: cycle 1 with the box unchecked leads to the dialog. Cycle 0 with
        // needAgreementCheck false orders even when unchecked.
        if (binding.cbAgree.isChecked || (!enableAutoRenew && !ServerConfig.getInstance().needAgreementCheck)) {
            showLoading()
            // The source tag is built as base_discountId_retain_continue. Example: a non-member
            // from the personal center, discount id 5, who accepted the retain dialog gives
            // 个人中心_5_挽留_null. A null sourceFrom turns into the text null by string concatenation.
            var source = (if (SpUtil.isVip()) "续费" else sourceFrom)

            // 当前开通方案
            source += "_${DiscountConfig.getInstance().id}"

            source += if (retainConfirmed) "_挽留" else "_null"

            source += if (continuePay) "_继续支付" else "_null"

            // 提交下单
            viewModel.createOrder(
                selectedMember.productId,
                selectedMember.payMoney,
                payWay.appPayMethod,
                selectedMember.cycle,
                0,
                source,
                selectedMember.adFreeId,
                selectedMember.name
            )

            // The charge event reports the plan's money field, while the order above sends
            // payMoney.
            charge("下单", selectedMember.name, selectedMember.money)
            return
        }

        // Message: the hint and the service agreement link, then the auto-renew agreement link for
        // renewing plans only, then the purchase confirmation text.
        SpanTextBuilder.from(getString(R.string.string_vip_agree_hint))
            .append(getString(R.string.vip_about_vip_agreement))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrefsWriter.report(this@VipActivity, "xb_vip_agreement_confirm_pop", mapOf("action" to "click", "target" to "会员服务协议", "validity" to validity))
                    trackUiClick("开通会员服务协议确认弹窗", "会员服务协议", mapOf("validity" to validity))
                    WebViewActivity.launch(this@VipActivity, "https://app.example/pick/pick_vip_agreement.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@VipActivity, R.color.color_ffa22e)
                }
            })
            .apply {
                if (selectedMember.cycle != 0) {
                    append(getString(R.string.vip_about_desc_6))
                        .append(getString(R.string.vip_about_vip_renew_agreement))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                PrefsWriter.report(this@VipActivity, "xb_vip_agreement_confirm_pop", mapOf("action" to "click", "target" to "自动续费协议", "validity" to validity))
                                trackUiClick("开通会员服务协议确认弹窗", "自动续费协议", mapOf("validity" to validity))

                                WebViewActivity.launch(this@VipActivity, "https://app.example/pick/service_autorenew.html")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(this@VipActivity, R.color.color_ffa22e)
                            }
                        })
                }
            }
            .append(getString(R.string.string_confirm_buy_vip))
            .let { builder ->
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.string_vip_confirm_open))
                    .setMessage(builder.create())
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.string_agree_and_open))
                    .setConfirmListener {
                        PrefsWriter.report(this@VipActivity, "xb_vip_agreement_confirm_pop", mapOf("action" to "click", "target" to "同意并继续", "validity" to validity))
                        trackUiClick("开通会员服务协议确认弹窗", "同意并开通", mapOf("validity" to validity))
                        // Ticking the box first is what lets the repeated submitOrder reach the
                        // order branch instead of reopening this dialog.
                        binding.cbAgree.isChecked = true
                        submitOrder()
                    }
                    .setCancelListener {
                        PrefsWriter.report(this@VipActivity, "xb_vip_agreement_confirm_pop", mapOf("action" to "click", "target" to "取消", "validity" to validity))
                        trackUiClick("开通会员服务协议确认弹窗", "取消", mapOf("validity" to validity))
                    }
                    .showDialog(supportFragmentManager)

                // View events are reported once each time the dialog is shown.
                PrefsWriter.report(this@VipActivity, "xb_vip_agreement_confirm_pop", mapOf("action" to "view", "target" to "页面", "validity" to validity))
                trackUiView("开通会员服务协议确认弹窗", mapOf("validity" to validity))
            }
    }

    /**
     * Sticky main-thread subscriber. It also runs on registration if a CancelRenewEvent was posted
     * sticky earlier, and reloads the page data with refreshData(true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun cancelRenew(event: CancelRenewEvent) {
        viewModel.refreshData(true)
    }

    /**
     * Applies user state to the header and decides which purchase sections show. It is called with
     * the cached user at start and with each fresh user from handleUserInfo. vipLevel 0 shows the
     * days since expiry, or not-opened when userVip is missing. Level 1 shows the expiry date.
     * Level 2 hides the plans, pay ways, bottom bar and coupon. Any other level changes only the
     * avatar, name, icon and subscription button.
     */
    private fun updateUserInfo(user: User) {

        // 头像
        binding.ivProfile.load(user.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default)

        // 订阅管理
        if (user.contractProductName.isNullOrEmpty()) {
            binding.tvRight.visibility = View.GONE
        } else {
            binding.tvRight.visibility = View.VISIBLE
        }

        // VIP图标
        binding.tvVipType.setImageResource(if (user.isVip()) R.mipmap.ic_is_vip else R.mipmap.ic_not_vip)

        binding.tvUserName.text = user.nickname

        val vipStatus = user.vipLevel
        // Read by the loading check in initViews and by onResume to skip loading the order config.
        isForeverVip = vipStatus == 2

        // 有效期
        when (vipStatus) {
            0 -> {
                user.userVip?.let {
                    // The millisecond gap is divided by one day (86,400,000) with integer
                    // division. Example: expired 36 hours ago gives 129,600,000 / 86,400,000 = 1
                    // day.
                    val diffMillis = ServerClock.now() - it.getExpireTimeValue()
                    binding.tvVipStatus.text = getString(R.string.vip_has_expired, diffMillis / 86400000L)
                } ?: run {
                    binding.tvVipStatus.text = getString(R.string.not_opened)
                }

                binding.rlvVipType.visibility = View.VISIBLE
                binding.rlvPayWayType.visibility = View.VISIBLE
                binding.clBottom.visibility = View.VISIBLE
            }
            1 -> {
                // A missing userVip formats time 0.
                binding.tvVipStatus.text = getString(R.string.vip_valid_until, DateUtil.format(user.userVip?.getExpireTimeValue() ?: 0L, "yyyy年MM月dd日"))
                binding.rlvVipType.visibility = View.VISIBLE
                binding.rlvPayWayType.visibility = View.VISIBLE
                binding.clBottom.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvVipStatus.text = getString(R.string.vip_forever_vip)
                binding.tvDiscount.text = getString(R.string.vip_forever_vip_desc)
                binding.tvDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.rlDiscount.visibility = View.VISIBLE
                binding.rlvVipType.visibility = View.GONE
                binding.rlvPayWayType.visibility = View.GONE
                binding.clBottom.visibility = View.GONE
                binding.clCoupon.visibility = View.GONE

                // Cancels the coupon countdown, since forever members get no coupon row.
                binding.cdtvCoupon.cancel()
            }
        }
    }

    /**
     * checkPendingPay receives scheduleLoadRefresh as its callback. Only a false return reloads
     * the order config, and then only for non-forever users. Because this runs on every resume,
     * prices refresh whenever the page comes back.
     */
    override fun onResume() {
        super.onResume()

        if (!PayHandler.checkPendingPay {
                scheduleLoadRefresh()
            }) {
            if (!isForeverVip) {
                showLoading()
                // 刷新当前信息
                viewModel.getOrderConfig()
            }
        }

        showPageTrack("view", "页面")
    }

    /**
     * Releases PayHandler. The pager callback is unregistered only when the binding exists.
     * EventBus is unregistered before super.onDestroy.
     */
    override fun onDestroy() {
        PayHandler.release()

        if (isBindingInitialized()) {
            pageChangeListener?.let {
                binding.vpIntro.unregisterOnPageChangeCallback(it)
            }
        }

        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * Every finish call passes through here, including the back arrow. A non-member with
     * retainDialogEnabled sees VipHoldDialog, except when no plan is selected, the plan has no
     * discount, or the stored count is 3 or more. Every other path leaves through
     * finishWithResult, which calls super.finish.
     */
    override fun finish() {
        if (!SpUtil.isVip() && retainDialogEnabled) {
            val member = memberAdapter.getSelectedItem()
            // No retain offer when nothing is selected or the plan has no discount to lose
            // (payMoney equals baseMoney).
            if (member == null || member.payMoney == member.baseMoney) {
                finishWithResult()
                return
            }

            // 挽留弹窗最多显示 3 次
            val count = SpUtil.getRetainCount()
            if (count >= 3) {
                finishWithResult()
                return
            }

            // Confirm orders the current plan with the retain tag; giving up leaves through
            // finishWithResult.
            VipHoldDialog.newInstance(count, 1)
                .setOnConfirmListener { view -> onRetainConfirm(view) }
                .setOnGiveUpListener { view -> onRetainCancel(view) }
                .showDialog(supportFragmentManager)
        } else {
            finishWithResult()
        }
    }

    /**
     * Shows loading and, after PayHandler.getQueryDelay(), asks the view model to check the
     * current order unless the page is finishing by then. Used by PayListener.onResume and by the
     * pending-pay check in onResume.
     */
    private fun scheduleLoadRefresh() {
        showLoading()
        binding.root.postDelayed({
            if (!this.isFinishing) {
                viewModel.checkCurrentOrder()
            }
        }, PayHandler.getQueryDelay())
    }

    /**
     * Moves the coupon triangle under the centre of the selected card. It returns when that card
     * has no view holder, for example when it is scrolled off.
     */
    private fun updateIndicatorPosition() {
        val viewHolder = binding.rlvVipType.findViewHolderForAdapterPosition(memberAdapter.selectedPosition) ?: return

        val location = IntArray(2)
        viewHolder.itemView.getLocationOnScreen(location)
        // Example: card left at 300 px and width 200 px, with 22 dp = 66 px at 3x density. The
        // margin is 300 + 100 - 66 = 334 px.
        val targetX = location[0] + viewHolder.itemView.width / 2 - dp2px(22f)

        val params = binding.ivCouponBgTriangle.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = targetX
        binding.ivCouponBgTriangle.layoutParams = params
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindMemberItem(item: VipConfig, p: Int) {
        bindPrice(item) // 绑定开通方案当前售价和原始售价

        var enabled = item.isCouponShown

        // 有优惠券时显示优惠券和倒计时
        if (enabled) {
            binding.clCoupon.visibility = View.VISIBLE

            binding.clCoupon.setOnClickListener {
                // The coupon choice is stored on the VipConfig item itself. The price and this
                // card (with the changeChecked payload) are then redrawn from it.
                val checked = !item.useCoupon
                item.useCoupon = checked
                if (checked) {
                    trackSource("优惠券_勾选")
                } else {
                    trackSource("优惠券_取消勾选")
                }

                binding.cbCoupon.isChecked = checked
                bindPrice(item)

                memberAdapter.notifyItemPayload(p, "changeChecked")
            }

            binding.cbCoupon.isChecked = item.useCoupon

            // The countdown runs only for time-limited coupons that have not expired yet. The
            // description narrows to 100 dp to make room, and widens to 200 dp otherwise.
            if (item.timeLimit && !item.isExpired) {
                binding.cdtvCoupon.visibility = View.VISIBLE
                binding.tvCouponDesc.maxWidth = dp2px(100f)
                binding.cdtvCoupon.setOnFinishListener(object : CountDownTextView.OnFinishListener {
                    override fun onFinish() {
                        if (enabled) {
                            bindPrice(item)
                        }
                    }
                })
                    .setPrefixText(getString(R.string.time_limit))
                    .startCountDown(item.expireTime)
            } else {
                binding.cdtvCoupon.visibility = View.GONE
                binding.tvCouponDesc.maxWidth = dp2px(200f)
            }

            // Set through a post to the view's queue, so it runs after the current bind.
            binding.tvCouponDescMoney.post {
                binding.tvCouponDescMoney.text = getString(R.string.vip_coupon_explain, item.savedAmount.formatAmount(stripZeros = false))
            }

            // 描述
            binding.tvCouponDesc.post {
                binding.tvCouponDesc.text = item.couponText
            }

            // The coupon row has just been shown, so the triangle is placed now instead of waiting
            // for a scroll.
            updateIndicatorPosition()
        } else {
            binding.clCoupon.visibility = View.GONE
        }

        SpanTextBuilder.begin(this, "¥")
            .setFontSize(22)
            .append(item.payMoney.formatPrice(""))
            .into(binding.tvPrice)

        // 当前售价
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // On API 23 and below, the view is asked to lay out again after the spanned price is
            // set.
            binding.tvPrice.post {
                binding.tvPrice.requestLayout()
            }
        }

        // 当前和原始售价都相等时，则不显示原始售价
        if (item.payMoney == item.baseMoney) {
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvPay.setText(R.string.activate_now)
        } else {
            binding.tvOriginalPrice.visibility = View.VISIBLE
            binding.tvOriginalPrice.text = item.baseMoney.formatMoney(stripZeros = false)
            binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                binding.tvOriginalPrice.post {
                    binding.tvOriginalPrice.requestLayout()
                }
            }

            val buttonText = item.payButtonText
            if (!buttonText.isNullOrEmpty()) {
                binding.tvPay.text = buttonText
            } else {
                binding.tvPay.setText(R.string.activate_now)
            }
        }

        // 绑定支付方式
        payWayAdapter.setList(item.payMethods)
        // Full refresh posted after setList, so the pay-way binder runs over the new list and can
        // pick its default.
        binding.rlvPayWayType.post {
            payWayAdapter.notifyDataSetChanged()
        }

        // 绑定协议
        if (item.cycle != 0 || ServerConfig.getInstance().needAgreementCheck) {
            // 自动续费或需要勾选协议时，显示复选框样式
            binding.cbAgree.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.selector_login_agree)
        } else {
            // 不显示复选框
            binding.cbAgree.buttonDrawable = null
        }

        // Checkbox text: the service agreement link, plus the auto-renew link only for renewing
        // plans. It is built now but applied in a post that first checks isDestroyed.
        val builder = SpanTextBuilder.from(this.getString(R.string.string_vip_agree_hint))
            .append(getString(R.string.vip_about_vip_agreement))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(this@VipActivity, "https://app.example/pick/pick_vip_agreement.html")
                    showPageTrack("click", "会员服务协议")
                    trackSource("会员服务协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@VipActivity, R.color.color_ffa22e)
                }
            })
            .apply {
                if (item.cycle != 0) {
                    append(getString(R.string.string_vip_agree_and))
                        .append(getString(R.string.vip_about_vip_renew_agreement))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                WebViewActivity.launch(this@VipActivity, "https://app.example/pick/service_autorenew.html")
                                trackSource("订阅服务协议")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(this@VipActivity, R.color.color_ffa22e)
                            }
                        })
                }
            }

        binding.cbAgree.post {
            if (isDestroyed) {
                return@post
            }
            builder.into(binding.cbAgree)
        }

        // 提示
        if (!item.payButtonContext.isNullOrEmpty()) {
            binding.tvConfigDesc.text = item.payButtonContext
            binding.tvConfigDesc.visibility = View.VISIBLE
        } else {
            binding.tvConfigDesc.visibility = View.GONE
        }
    }

    /**
     * Shows payMoney as the ¥ sale price. baseMoney is struck through and shown only when it
     * differs. The pay button uses a non-empty payButtonText only when the prices differ;
     * otherwise it shows the default activate text. Example: payMoney 18 and baseMoney 30 show 18
     * as the price, 30 struck through, and the plan's button text.
     */
    private fun bindPrice(item: VipConfig) {
        val originalPrice = item.baseMoney
        val salePrice = item.payMoney

        SpanTextBuilder.begin(this, "¥")
            .setFontSize(22)
            .append(salePrice.formatPrice(""))
            .into(binding.tvPrice)

        // 当前售价
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.tvPrice.post {
                binding.tvPrice.requestLayout()
            }
        }

        // 当前和原始售价都相等时，则不显示原始售价
        if (salePrice == originalPrice) {
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvPay.setText(R.string.activate_now)
        } else {
            binding.tvOriginalPrice.visibility = View.VISIBLE
            binding.tvOriginalPrice.text = originalPrice.formatMoney(stripZeros = false)
            binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                binding.tvOriginalPrice.post {
                    binding.tvOriginalPrice.requestLayout()
                }
            }

            val buttonText = item.payButtonText
            if (!buttonText.isNullOrEmpty()) {
                binding.tvPay.text = buttonText
            } else {
                binding.tvPay.setText(R.string.activate_now)
            }
        }
    }

    /**
     * Any non-null result hides loading. Success with data shows the plan, pay-way and bottom
     * sections, shows the discount banner when DiscountConfig has a trumpet text, loads the plans,
     * stores showLimitDialog as retainDialogEnabled, and rebuilds the agreement text now that plan
     * cycles are known. Success without data, or a failure, hides all purchase sections and shows
     * a toast.
     */
    private fun handleVipScheme(it: Result2<VipConfigResponse>?) {
        if (it == null) {
            return
        }

        hideLoading()

        if (it.isSuccess) {
            val data = it.data

            if (data == null) {
                binding.rlDiscount.visibility = View.GONE
                binding.rlvVipType.visibility = View.GONE
                binding.rlvPayWayType.visibility = View.GONE
                binding.clBottom.visibility = View.GONE

                toast(R.string.obtain_vip_scheme_failed_hint)
                return
            }

            val cache = DiscountConfig.getInstance().vipTrumpetDesc

            if (!cache.isNullOrEmpty()) {
                binding.rlDiscount.visibility = View.VISIBLE
                binding.tvDiscount.text = cache
                binding.tvDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_vip_trumpet, 0, 0, 0)
                binding.tvDiscount.compoundDrawablePadding = dp2px(7f)
            } else {
                binding.rlDiscount.visibility = View.GONE
            }

            binding.rlvVipType.visibility = View.VISIBLE
            binding.rlvPayWayType.visibility = View.VISIBLE
            binding.clBottom.visibility = View.VISIBLE

            // Loading the list rebinds the cards, and the plan binder then selects the default
            // plan and fills the page.
            memberAdapter.setListIsEmpty(data.vipConfigs)
            retainDialogEnabled = data.showLimitDialog
            buildAgreementText()
        } else {
            binding.rlDiscount.visibility = View.GONE
            binding.rlvVipType.visibility = View.GONE
            binding.rlvPayWayType.visibility = View.GONE
            binding.clBottom.visibility = View.GONE

            toastText(it.msg)
        }
    }

    /**
     * Hides loading. On success with data it applies the user, and for vipLevel 2 it posts the
     * DiscountConfig singleton on EventBus as a plain, non-sticky event. A failure only hides
     * loading.
     */
    private fun handleUserInfo(it: Result2<User>?) {
        if (it == null) {
            return
        }

        hideLoading()

        if (it.isSuccess) {
            val data = it.data ?: return
            updateUserInfo(data)

            if (data.vipLevel == 2) {
                // 永久会员时发送折扣配置
                EventBus.getDefault().post(DiscountConfig.getInstance())
            }
        }
    }

    /**
     * The loading dialog shown by submitOrder stays up until this result arrives. A missing order
     * or a failed result hides it with a toast.
     */
    private fun handleOrderCreated(it: Result2<WechatPayParams>?) {
        if (it == null) {
            return
        }

        if (it.isSuccess) {
            val data = it.data

            if (data == null) {
                hideLoading()
                toast(R.string.order_created_fail_hint)
                return
            }

            // A false return means payment did not start, so loading ends at once. Otherwise
            // loading stays up for one more second, and the callback later schedules the result
            // query.
            // PayListener also tells a failed or cancelled payment (the pay SDK's error).
            val ret = PayHandler.pay(this, data, PayListener(this))
            if (!ret) {
                hideLoading()
            } else {
                binding.root.postDelayed({
                    hideLoading()
                }, 1000L)
            }
        } else {
            hideLoading()
            toastText(it.msg)
        }
    }

    /**
     * Clears continuePay on every non-null result. Data 1 counts as paid: it shows a toast, offers
     * phone binding to renewing-plan buyers without a phone, refreshes data with
     * PayHandler.isPaySuccess() and reports the charge. Any other data, or a failure, hides
     * loading and shows a toast.
     */
    private fun handlePayResult(it: Result2<Int>?) {
        if (it == null) {
            return
        }

        continuePay = false

        if (it.isSuccess) {
            if ((it.data ?: 0) == 1) {
                toast(R.string.pay_success)
                val member = memberAdapter.getSelectedItem()

                // 自动续费且未绑定手机号时，提示绑定手机号
                if ((member?.cycle ?: 0) != 0 && SpUtil.getUser().phone.isEmpty()) {
                    DeleteConfirmDialog()
                        .setTitle(getString(R.string.string_binding_phone))
                        .setMessage(htmlString(R.string.string_bind_phone_hint, member?.name ?: ""))
                        .setCancelText(getString(R.string.cancel))
                        .setConfirmText(getString(R.string.string_go_bind_phone))
                        .setConfirmListener {
                            PhoneBindActivity.start(this, 1)
                        }
                        .showDialog(supportFragmentManager)
                }

                viewModel.refreshData(PayHandler.isPaySuccess())
                charge("成功", member?.name, member?.money ?: 0.0)
            } else {
                hideLoading()
                toast(R.string.pay_failed_hint)
            }
        } else {
            hideLoading()
            toastText(it.msg)
        }
    }

    private fun finishWithResult() {
        // For source type 6, MainActivity is started before this page finishes.
        if (sourceType == 6) {
            MainActivity.start(this)
        }
        super.finish()
    }

    /**
     * Maps sourceType to its tracking name. Values without a case, such as 119, fall back to the
     * default. Codes 7 and 11 share a name, as do 105 and 110.
     */
    private fun getSourceName(): String {
        return when (sourceType) {
            0 -> "个人中心"
            1 -> "二级分类"
            2 -> "日历视图"
            3 -> "过期弹窗"
            4 -> "首页悬浮"
            5 -> "策略弹窗"
            6 -> "前置付费"
            7 -> "对话模块-对话次数超上限"
            8 -> "对话模块-专属角色设置"
            9 -> "账本管理"
            10 -> "资产账户"
            11 -> "对话模块-对话次数超上限"
            12 -> "预算管理"
            101 -> "自动记账-浮窗-首次"
            102 -> "自动记账-浮窗-末次"
            103 -> "自动记账-弹窗"
            104 -> "自动记账-横幅试用中"
            105 -> "小组件"
            106 -> "自动记账-开启礼包"
            107 -> "自动记账-横幅试用耗尽"
            108 -> "AI账单总结"
            109 -> "密码锁"
            110 -> "小组件"
            111 -> "账单导出"
            112 -> "搜索"
            113 -> "首页聊天悬浮"
            114 -> "防剁手"
            115 -> "对话模块-精选角色设置"
            116 -> "图片备注"
            117 -> "小票贴纸"
            118 -> "自定义统计周期"
            120 -> "运营弹窗"
            121 -> "对话模块-聊天礼包卡片"
            else -> "其它"
        }
    }

    /**
     * Marks the order as retained for the source tag, then submits. If the agreement is still
     * needed, submitOrder shows its dialog instead.
     */
    private fun onRetainConfirm(view: View) {
        retainConfirmed = true
        submitOrder()
    }

    private fun onRetainCancel(view: View) {
        finishWithResult()
    }

    /**
     * Reports a charge event with state, plan name, price and source. The price is a Double text,
     * e.g. 18.0 becomes "18.0".
     */
    private fun charge(state: String, validity: String?, price: Double) {
        PrefsWriter.report(this@VipActivity, "xb_vip_charge",
            mapOf(
                "state" to state,
                "validity" to (validity ?: ""),
                "price" to price.toString(),
                "source" to (sourceFrom ?: ""))
        )
    }

    private fun showPageTrack(action: String, target: String) {
        PrefsWriter.report(this@VipActivity, "xb_vip_page",
            mapOf(
                "action" to action,
                "target" to target,
                "source" to (sourceFrom ?: ""))
        )
    }

    /**
     * Second tracking channel. Here a null sourceFrom is passed as it is, while the PrefsWriter
     * events replace it with an empty string.
     */
    private fun trackSource(value: String) {
        trackEvent(value, mapOf("source" to sourceFrom))
    }

    /**
     * Kept so that onDestroy unregisters the same callback instance.
     */
    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null
    /**
     * Taken from the config's showLimitDialog. It stays false until a config arrives, so finish
     * skips the retain dialog before then.
     */
    private var retainDialogEnabled: Boolean = false
    /**
     * Once the retain dialog sets it, it stays true for later orders from this page.
     */
    private var retainConfirmed: Boolean = false
    /**
     * Adds _继续支付 to the source tag when true; handlePayResult resets it.
     */
    private var continuePay: Boolean = false

    /**
     * Builds the benefits in a fixed order, but inserts at index 0, instead of appending, the
     * benefit that matches sourceType. No source type matches two benefits, so at most one item
     * moves, and the ad and more entries always come last. Example: sourceType 108 puts AI bill
     * summary first, followed by chat, image, auto bill and the rest.
     */
    private fun buildRightsItems(): List<VipRights> {
        val list: MutableList<VipRights> = mutableListOf()

        val vipChat = VipRights(
            name = getString(R.string.vip_chat),
            tabIcon = R.mipmap.ic_vip_chat,
            introImg = R.mipmap.img_vip_chat
        )

        if (sourceType in intArrayOf(7, 8, 115, 121)) {
            list.add(0, vipChat)
        } else {
            list.add(vipChat)
        }

        val vipImage = VipRights(
            name = getString(R.string.vip_image),
            tabIcon = R.mipmap.ic_vip_image,
            introImg = R.mipmap.img_vip_image,
            isShowDescribe = true,
            describe = htmlString(R.string.string_vip_use_evey_day, ServerConfig.getInstance().imageDailyLimit)
        )
        list.add(vipImage)

        val vipAutoBill = VipRights(
            name = getString(R.string.vip_auto_bill),
            tabIcon = R.mipmap.ic_vip_auto,
            introImg = R.mipmap.img_vip_auto
        )

        if (sourceType in 101..104 || sourceType in 106..107) {
            list.add(0, vipAutoBill)
        } else {
            list.add(vipAutoBill)
        }

        val vipVoice = VipRights(
            name = getString(R.string.vip_voice),
            tabIcon = R.mipmap.ic_vip_voice,
            introImg = R.mipmap.img_vip_voice
        )

        if (sourceType == 11) {
            list.add(0, vipVoice)
        } else {
            list.add(vipVoice)
        }

        val vipAiBill = VipRights(
            name = getString(R.string.string_ai_bill_summary),
            tabIcon = R.mipmap.ic_vip_ai_bill,
            introImg = R.mipmap.img_vip_ai_bill,
            isShowDescribe = true,
            describe = htmlString(R.string.string_vip_use_evey_month, ServerConfig.getInstance().aiSummaryMonthlyLimit)
        )

        if (sourceType == 108) {
            list.add(0, vipAiBill)
        } else {
            list.add(vipAiBill)
        }

        val vipAssets = VipRights(
            name = getString(R.string.vip_assets),
            tabIcon = R.mipmap.ic_vip_assets,
            introImg = R.mipmap.img_vip_assets
        )

        if (sourceType == 10) {
            list.add(0, vipAssets)
        } else {
            list.add(vipAssets)
        }

        val stringDesktopComponent = VipRights(
            name = getString(R.string.string_desktop_component),
            tabIcon = R.mipmap.ic_vip_subassembly,
            introImg = R.mipmap.img_vip_subassembly
        )

        if (sourceType == 110) {
            list.add(0, stringDesktopComponent)
        } else {
            list.add(stringDesktopComponent)
        }

        val stringFundingManage = VipRights(
            name = getString(R.string.string_funding_manage),
            tabIcon = R.mipmap.ic_vip_funding,
            introImg = R.mipmap.img_funding_manage
        )

        if (sourceType == 12) {
            list.add(0, stringFundingManage)
        } else {
            list.add(stringFundingManage)
        }

        val stringNotChopHand = VipRights(
            name = getString(R.string.string_not_chop_hand),
            tabIcon = R.mipmap.ic_vip_not_chop_hand,
            introImg = R.mipmap.img_not_chop_hand_manage
        )

        if (sourceType == 114) {
            list.add(0, stringNotChopHand)
        } else {
            list.add(stringNotChopHand)
        }

        val vipBook = VipRights(
            name = getString(R.string.vip_book),
            tabIcon = R.mipmap.ic_vip_book,
            introImg = R.mipmap.img_vip_book
        )

        if (sourceType == 9) {
            list.add(0, vipBook)
        } else {
            list.add(vipBook)
        }

        val vipImageRemark = VipRights(
            name = getString(R.string.vip_image_remark),
            tabIcon = R.mipmap.ic_vip_image_remark,
            introImg = R.mipmap.img_vip_image_remark
        )

        if (sourceType == 116) {
            list.add(0, vipImageRemark)
        } else {
            list.add(vipImageRemark)
        }

        val vipSecondaryClass = VipRights(
            name = getString(R.string.vip_secondary_class),
            tabIcon = R.mipmap.ic_vip_secondary_class,
            introImg = R.mipmap.img_vip_secondary_class
        )

        if (sourceType == 1) {
            list.add(0, vipSecondaryClass)
        } else {
            list.add(vipSecondaryClass)
        }

        val vipConsumptionReceipt = VipRights(
            name = getString(R.string.vip_consumption_receipt),
            tabIcon = R.mipmap.ic_vip_consumption_receipt,
            introImg = R.mipmap.img_vip_consumption_receipt
        )

        if (sourceType == 117) {
            list.add(0, vipConsumptionReceipt)
        } else {
            list.add(vipConsumptionReceipt)
        }

        val vipCalendar = VipRights(
            name = getString(R.string.vip_calendar),
            tabIcon = R.mipmap.ic_vip_calender,
            introImg = R.mipmap.img_vip_calender
        )

        if (sourceType == 2) {
            list.add(0, vipCalendar)
        } else {
            list.add(vipCalendar)
        }

        val stringCodedLock = VipRights(
            name = getString(R.string.string_coded_lock),
            tabIcon = R.mipmap.ic_vip_coded_lock,
            introImg = R.mipmap.img_vip_coded_lock
        )

        if (sourceType == 109) {
            list.add(0, stringCodedLock)
        } else {
            list.add(stringCodedLock)
        }

        val stringStatisticsFlexible = VipRights(
            name = getString(R.string.string_statistics_flexible),
            tabIcon = R.mipmap.ic_vip_statistics_flexible,
            introImg = R.mipmap.img_vip_statistics_flexible
        )

        if (sourceType == 118) {
            list.add(0, stringStatisticsFlexible)
        } else {
            list.add(stringStatisticsFlexible)
        }

        val stringBillExport = VipRights(
            name = getString(R.string.string_bill_export),
            tabIcon = R.mipmap.ic_vip_bill_export,
            introImg = R.mipmap.img_vip_bill_export
        )

        if (sourceType == 111) {
            list.add(0, stringBillExport)
        } else {
            list.add(stringBillExport)
        }

        val stringBillSearch = VipRights(
            name = getString(R.string.string_bill_search),
            tabIcon = R.mipmap.ic_vip_search,
            introImg = R.mipmap.img_vip_search
        )

        if (sourceType == 112) {
            list.add(0, stringBillSearch)
        } else {
            list.add(stringBillSearch)
        }

        val vipAd = VipRights(
            name = getString(R.string.vip_ad),
            tabIcon = R.mipmap.ic_vip_ad,
            introImg = R.mipmap.img_vip_ad
        )

        list.add(vipAd)

        val vipMore = VipRights(
            name = getString(R.string.vip_more),
            tabIcon = R.mipmap.ic_vip_more,
            introImg = R.mipmap.img_vip_more
        )

        list.add(vipMore)

        return list
    }

    /**
     * One tab per benefit in list order, so each tab index equals its pager index.
     */
    private fun addRightsTabs(items: List<VipRights>) {
        items.forEachIndexed { index, _ ->
            val tab = binding.tabTypeTitle.newTab()
            tab.customView = createTabView(index, items)
            binding.tabTypeTitle.addTab(tab)
        }
    }

    private fun createTabView(position: Int, items: List<VipRights>): View {
        val tabBinding = ItemVipRightsTabBinding.inflate(layoutInflater, null, false)
        tabBinding.ivIcon.setImageResource(items[position].tabIcon)
        tabBinding.tvName.text = items[position].name

        // Only the first tab gets 17 dp start and 3 dp end padding.
        if (position == 0) {
            tabBinding.root.setPadding(dp2px(17f), 0, dp2px(3f), 0)
        }
        return tabBinding.root
    }

    /**
     * Runnable that dismisses the DialogManager dialog unless the activity is finishing.
     */
    class HideLoadingTask(private val activity: VipActivity) : Runnable {
        override fun run() {
            if (!activity.isFinishing) {
                DialogManager.dismissForActivity(activity)
            }
        }
    }

    /**
     * Holds the activity directly. onResume schedules the order query and onFailure shows the
     * cancel toast. Both do nothing once the page is finishing.
     */
    class PayListener internal constructor(private val activity: VipActivity) : PayHandler.PayCallback {
        override fun onResume() {
            if (activity.isFinishing) {
                return
            }
            activity.scheduleLoadRefresh()
        }

        override fun onFailure(type: MultiMedia) {
            if (activity.isFinishing) {
                return
            }
            activity.showToastRes(R.string.cancel_pay_hint)
        }
    }

    /**
     * Rolls the card's price from the original amount to the sale amount in a RollingTextView.
     * Both amounts are the absolute value with two decimals, and only the integer part rolls.
     * Example: originalMoney 30 and money 18 show 30.00, then 30, then roll up to 18. After 810
     * ms, unless the activity is destroyed, the full sale price in size-14 text replaces it
     * without animation. It returns early when the card has no tv_price view.
     */
    class PriceUpdater internal constructor(private val holder: BaseViewHolder, private val activity: VipActivity, private val config: VipConfig) : Callback2<Any?> {
        override fun onResult(t: Any?) {
            val textView = holder.findView(R.id.tv_price) as RollingTextView? ?: return
            activity.memberAdapter.isVip = true
            val moneyStr = String.format("%.2f", abs(config.money))
            val index = moneyStr.indexOf(".")
            val originalMoneyStr = String.format("%.2f", abs(config.originalMoney))
            val originalIndex = originalMoneyStr.indexOf(".")
            textView.setText(originalMoneyStr, false)
            textView.addCharOrder("0123456789") //只支持数字
            textView.setText(originalMoneyStr.take(originalIndex), false)
            textView.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP))
            textView.setText(moneyStr.take(index))
            textView.postDelayed({
                if (activity.isDestroyed) {
                    return@postDelayed
                }
                val price: SpannableStringBuilder = SpanTextBuilder.create(activity, "").size(14).append(config.money.formatPlainMoney("")).build()
                textView.setText(price, false)
            }, 810)
        }
    }

    /**
     * Flags the plan adapter as VIP and redraws every plan card.
     */
    class RefreshCallback internal constructor(private val activity: VipActivity) : Callback2<Any?> {
        override fun onResult(t: Any?) {
            activity.memberAdapter.isVip = true
            activity.memberAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Same effect as RefreshCallback: marks the adapter as VIP and redraws all plans.
     */
    class PaySuccessCallback internal constructor(private val activity: VipActivity) : Callback2<Any?> {
        override fun onResult(t: Any?) {
            activity.memberAdapter.isVip = true
            activity.memberAdapter.notifyDataSetChanged()
        }
    }

    /**
     * When a coupon countdown ends, it clears the shared flag and deselects the coupon on this
     * plan and on every plan. It then hides the coupon row, restores the 200 dp description width,
     * and reprices the selected plan, or this one when none is selected. Finally it redraws all
     * cards with the changeChecked payload.
     */
    class CountDownFinishListener internal constructor(private val b: Ref.BooleanRef, private val data: VipConfig, private val activity: VipActivity) : CountDownTextView.OnFinishListener {
        override fun onFinish() {
            b.element = false
            data.setCouponSelected(false)
            for (item in activity.memberAdapter.data) {
                item.setCouponSelected(false)
            }
            activity.binding.apply {
                clCoupon.visibility = View.GONE
                tvCouponDesc.maxWidth = DimensionUtils.dpToPx(activity, 200f)
                val checkedItem = activity.memberAdapter.getSelectedItem()
                activity.bindPrice(checkedItem ?: data)
                activity.memberAdapter.notifyItemRangeChanged(0, activity.memberAdapter.itemCount, "changeChecked")
            }
        }
    }

    companion object {
        /**
         * A null context is ignored. CLEAR_TOP with SINGLE_TOP brings an existing instance forward
         * instead of stacking another. The source code goes in SOURCE_TYPE.
         */
        fun start(context: Context?, sourceType: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, VipActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }
}
