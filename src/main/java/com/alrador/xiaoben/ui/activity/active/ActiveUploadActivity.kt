/*
 * Runs a page that, for the gift passed in the Intent, either submits it at once when its
 * expireTime has already passed or shows a three-page hint carousel with a countdown and an upload
 * button. Launcher.start packs the extras that initViews reads. The countdown end and the expired
 * case both go through startUpload to viewModel.giveUpActive, while a picked image goes to
 * viewModel.upOrder. initData observes both results, and on success hides the page and hands the
 * gift to a dialog whose dismissal finishes the activity. The close button and Back share
 * exitWithAnimation.
 */
package com.alrador.xiaoben.ui.activity.active

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ActiveHintAdapter
import com.alrador.xiaoben.databinding.ActivityActiveUploadBinding
import com.alrador.xiaoben.entity.active.ViewAnimateInfo
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.ui.dialog.active.ActiveArriveDialog
import com.alrador.xiaoben.ui.dialog.active.ActiveWaitDialog
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.utils.DensityUtils2
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.openImagePickerForActivity
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.activity.active.ActiveHintViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActiveUploadActivity : Hilt_ActiveUploadActivity<ActivityActiveUploadBinding>() {

    companion object Launcher {

        /** 启动图片上传页 */
        fun start(
            context: Context?,
            sourceType: Int = 0,
            milkTeaGift: MilkTeaGiftResp,
            info: ViewAnimateInfo? = null
        ) {
            // A null context turns the launch into a no-op.
            if (context == null) return
            val intent = Intent(context, ActiveUploadActivity::class.java)
            // These extra keys must match the ones read in readIntentExtras and initViews; a null
            // info is stored too and read back as null.
            intent.putExtra("SOURCE_TYPE", sourceType)
            intent.putExtra("DATA", milkTeaGift)
            intent.putExtra("ENTITY", info)

            // NEW_TASK lets a context that is not an Activity start this page.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    private val viewModel: ActiveHintViewModel by viewModels()


    /**
     * Copied from the SOURCE_TYPE extra and only forwarded to the result dialogs.
     */
    private var sourceType = 0

    /**
     * Read from the DATA extra; initViews finishes the page when it is missing. Its status is
     * changed on success before it is passed to a dialog.
     */
    private var gift: MilkTeaGiftResp? = null

    /** 退场动画的目标位置信息；为 null 时直接关闭 */
    private var animateInfo: ViewAnimateInfo? = null

    /** 状态：超时进入时为 0，倒计时结束时为 2 */
    private var state = 0

    /** 防重标记：避免退场动画未完成就响应二次退场（如重复点击/关闭） */
    private var animating = false

    /**
     * Reports a click under this page's name with a fixed pending-upload status, whatever the page
     * is doing at the time.
     */
    private fun trackStatus(status: String) {
        trackUiClick(getPageName(), status, mapOf("page_status" to "待上传"))
    }

    /** 埋点：页面待上传状态 */
    private fun reportPendingUpload() {
        agentPageView(mapOf("page_status" to "待上传"))
    }

    /**
     * 退场：有目标位置信息时平移缩放到目标位置后 finish，否则直接 finish
     *
     * @param adjustMode 退场动画时长（ms）
     */
    private fun exitWithAnimation(adjustMode: Long) {
        // The flag is never cleared, because both branches end in finish, so a second Back press
        // or close tap during the animation is ignored.
        if (animating) return
        animating = true
        trackStatus("关闭")
        val info = animateInfo
        val clRoot = binding.clRoot
        // The animation runs only with target info and when gift is null or its isUpdateValid() is
        // not false; otherwise the page just finishes.
        if (info != null && gift?.isUpdateValid() != false) {
            // 以左上角为基点，平移并缩放到目标位置
            val location = IntArray(2)
            clRoot.getLocationOnScreen(location)
            val startX = location[0].toFloat()
            val startY = location[1].toFloat()
            val targetX = info.left.toFloat()
            // The view's top edge lands half the target height above info.top, so info.top acts as the
            // target's vertical centre (the chat page stores x, y, width and height in left, top,
            // right and bottom). Example: y 800 and height 100 put the top edge at 750.
            val targetY = info.top.toFloat() - info.bottom / 2
            // Scale is the target width over the page width, e.g. a 108 px target on a 1080 px
            // page gives 0.1, used for both axes.
            val scale = info.right.toFloat() / clRoot.width
            // A top-left pivot keeps the scaled view's corner on the translated point, so targetX
            // and targetY act as the final top-left position.
            clRoot.pivotX = 0f
            clRoot.pivotY = 0f
            clRoot.animate()
                .translationX(targetX - startX)
                .translationY(targetY - startY)
                .scaleX(scale).scaleY(scale)
                .setDuration(adjustMode)
                .withEndAction { finish() }
                .start()
        } else {
            finish()
        }
    }

    /** 提交活动 id，id 为空时提示活动失效 */
    private fun startUpload(id: String?) {
        // A loading dialog is shown before the request; the giveUpResult observer in initData
        // dismisses it.
        if (!id.isNullOrEmpty()) {
            DialogManager.showForActivity(this)
            viewModel.giveUpActive(id)
        } else {
            // No request is sent and the page stays open.
            ToastUtils2.showToastRes(this, R.string.string_active_lost)
        }
    }

    private fun readIntentExtras(intent: Intent) {
        // Missing extras fall back to 0 and null; a null gift is handled in initViews.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        gift = intent.getParcelableFromIntent(
            "DATA",
            MilkTeaGiftResp::class.java
        )
    }

    /** 判断过期 */
    private fun isWithinLimit(limit: Long): Boolean {
        // True once the limit is earlier than ServerClock.now(), e.g. limit 1000 and now 1500 give
        // true, which initViews treats as expired.
        return limit < ServerClock.now()
    }

    /** 打开图片选择器 */
    private fun pickBillImage() {
        // Asks for a single image.
        openImagePickerForActivity(
            this,
            1,
            true,
            false,
            object : OnResultCallbackListener<BillImg> {
                override fun onResult(result: ArrayList<BillImg>?) {
                    if (!result.isNullOrEmpty()) {
                        // Only the first image is used, and one with no local path is dropped
                        // without a message.
                        val path = result[0].localFilePath ?: return
                        // The upOrderResult observer dismisses this loading dialog.
                        DialogManager.showForActivity(this@ActiveUploadActivity)
                        viewModel.upOrder(path)
                    }
                }

                // Cancelling leaves the page as it was.
                override fun onCancel() {}
            }
        )
    }

    /** 打开图片选择 */
    private fun startImagePick() {
        agentPageClick("添加图片")
        pickBillImage()
    }

    private fun styleIndicatorDot(selected: Boolean, view: ImageView) {
        // Selected dots are sized 16x8 dp and unselected ones 8x8 dp, each with 6 dp margins on
        // both sides.
        val params = if (selected) {
            LinearLayout.LayoutParams(DensityUtils2.dpToPx(this, 16f), DensityUtils2.dpToPx(this, 8f))
        } else {
            LinearLayout.LayoutParams(DensityUtils2.dpToPx(this, 8f), DensityUtils2.dpToPx(this, 8f))
        }
        params.setMargins(
            DensityUtils2.dpToPx(this, 6f),
            0,
            DensityUtils2.dpToPx(this, 6f),
            0
        )
        view.layoutParams = params
    }

    /** 展示上传引导层 */
    private fun setupViewPager() {
        reportPendingUpload()
        binding.apply {
            // When the countdown ends the page submits by itself, the same request as the expired
            // path in initViews; a missing gift counts down to 0.
            cdTime
                .setShowHours(false)
                .startCountDown(gift?.expireTime ?: 0L)
                .setOnFinishListener(object : CountDownTextView.OnFinishListener {
                    override fun onFinish() {
                        state = 2
                        startUpload(gift?.id)
                    }
                })

            val adapter = ActiveHintAdapter().apply {
                setList(
                    listOf(
                        R.mipmap.ic_active_upload_hint_1,
                        R.mipmap.ic_active_upload_hint_2,
                        R.mipmap.ic_active_upload_hint_3
                    )
                )
            }
            viewPager.apply {
                // A limit of 3 keeps all three hint pages alive.
                offscreenPageLimit = 3
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        llIndicator.selectIndicator(position)

                        // Positions beyond 2 get an empty description.
                        val msg = when (position) {
                            0 -> getString(R.string.active_upload_hint_1)
                            1 -> getString(R.string.active_upload_hint_2)
                            2 -> getString(R.string.active_upload_hint_3)
                            else -> ""
                        }
                        tvListDesc.apply {
                            text = msg
                            // lineCount is read in post, after the new text has been laid out; one
                            // line is centred and wrapped text is start-aligned.
                            post {
                                gravity = if (layout.lineCount == 1) {
                                    Gravity.CENTER_HORIZONTAL
                                } else {
                                    Gravity.START
                                }
                            }
                        }
                    }
                })
                this.adapter = adapter
            }
            tvUpload.setOnClickListener(ViewUtils.clickListener {
                trackStatus("上传代付订单图")
                startImagePick()
            })
            ivClose.setOnClickListener(ViewUtils.clickListener {
                // Same 500 ms exit as the Back key.
                exitWithAnimation(500L)
            })
            llIndicator.createIndicators()
        }
    }

    /** 动态添加指示器 */
    private fun LinearLayout.createIndicators() {
        val views = arrayOfNulls<ImageView>(3)
        // The childCount check keeps repeated calls from adding a second set of dots.
        if (this.childCount == 0) {
            for (index in views.indices) {
                val view = ImageView(this@ActiveUploadActivity)
                // The first dot starts selected, matching page 0.
                val selected = index == 0
                view.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActiveUploadActivity,
                        if (selected) R.drawable.shape_rectangle_corner_27_ff9c3c else R.drawable.shape_circle_e6
                    )
                )
                styleIndicatorDot(selected, view)
                views[index] = view
                this.addView(view)
            }
        }
    }

    /** 选中指示器 */
    private fun LinearLayout.selectIndicator(position: Int) {
        for (i in 0 until this.childCount) {
            // Every child is cast to ImageView, so the container must hold only the dots added by
            // createIndicators.
            val view = this.getChildAt(i) as ImageView
            // position % 3 maps the page index to one of the three dots, e.g. position 4 selects
            // dot 1.
            val selected = i == position % 3
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ActiveUploadActivity,
                    if (selected) R.drawable.shape_rectangle_corner_27_ff9c3c else R.drawable.shape_circle_e6
                )
            )
            styleIndicatorDot(selected, view)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Extras must be read before the gift check below.
        readIntentExtras(intent)
        // 退场动画的目标位置信息，可能为 null
        animateInfo = intent?.getParcelableFromIntent(
            "ENTITY",
            ViewAnimateInfo::class.java
        )
        // A missing gift shows an error toast and finishes; the return skips the rest of setup.
        gift = gift ?: run {
            ToastUtils2.showToastRes(this, R.string.string_float_error)
            finish()
            return
        }

        // Expired gifts are submitted straight away with no guide shown; otherwise the countdown
        // and carousel are set up.
        if (isWithinLimit(gift?.expireTime ?: 0L)) {
            // 已超时：直接提交
            state = 0
            DialogManager.showForActivity(this)
            startUpload(gift?.id)
        } else {
            setupViewPager()
        }
    }

    override fun getAdjustView(): View {
        return binding.spaceBar
    }

    override fun getPageName(): String {
        return "角色聊天_奶茶领取弹窗"
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so it runs the exit animation instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAnimation(500L)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        // Each observer dismisses the loading dialog first, so it closes on success and on failure
        // alike.
        viewModel.giveUpResult.observe(this) { response ->
            DialogManager.dismissForActivity(this)

            if (response.isSuccess) {
                binding.apply {
                    gift?.apply {
                        // On success the gift's status becomes 6 and the page content is hidden so
                        // only the arrive dialog shows; if gift is null nothing is hidden or
                        // shown.
                        status = 6
                        clRoot.visibility = View.GONE
                        spaceBar.visibility = View.INVISIBLE
                        ActiveArriveDialog.newInstance(
                            this@ActiveUploadActivity.sourceType,
                            this,
                            animateInfo
                        )
                            .setOnDismissListener { finish() }
                            .showDialog(supportFragmentManager)
                    }
                }

            } else {
                // On failure the response message is shown and the page stays open for another
                // try.
                ToastUtils2.showToast(this, response.msg)
            }
        }

        viewModel.upOrderResult.observe(this) { response ->
            DialogManager.dismissForActivity(this)

            if (response.isSuccess) {
                binding.apply {
                    // Here the content is hidden before the gift check; the gift gets status 1 and
                    // goes to the wait dialog, whose dismissal finishes the activity.
                    clRoot.visibility = View.GONE
                    spaceBar.visibility = View.INVISIBLE
                    gift?.apply {
                        status = 1
                        ActiveWaitDialog.newInstance(
                            this@ActiveUploadActivity.sourceType,
                            this,
                            animateInfo
                        ).setOnDismissListener {
                            finish()
                        }.showDialog(supportFragmentManager)
                    }
                }
            } else {
                ToastUtils2.showToast(this, response.msg)
            }
        }
    }
}
