/*
 * Shows an animated wait while an AI-processed version of a picked image is produced, then plays a
 * staged reveal and offers either a new bill or the bills already created. The original image path
 * comes in through the launch intent; two sticky EventBus events drive the rest.
 * AiImageLoadingEvent supplies the result image, either straight from a path or after a download
 * whose file comes back through the view model's fileData. AiImageFinishEvent starts the reveal
 * chain of posted, delayed steps. Bill cards are loaded from the view model by client ID and
 * reloaded on resume and after each successful delete.
 */
package com.alrador.xiaoben.ui.activity.aichat

import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.bill.event.AiImageFinishEvent
import app.bill.event.AiImageLoadingEvent
import event.BillSuccessEvent
import app.popup.PopupTextStyle
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillAdapter
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityAiImageAnimationBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.widget.LoadingTextAnimator
import com.alrador.xiaoben.utils.AnimationHelper
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.DownloadHelper
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.isTransparent
import com.alrador.xiaoben.utils.loadBitmapFromPath
import com.alrador.xiaoben.utils.outlineBitmapByDp
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.viewmodel.activity.aichat.AiImageAnimationViewModel
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import recyclerview.callback.ItemBinder
import imageloader.load

/**
 * AI 图片生成动画 Activity
 *
 * 功能：
 * 1. 显示生成过程动画（PAG + 文字动画 + 光环）
 * 2. 加载结果图片
 * 3. 展示结果与账单卡片
 */
@AndroidEntryPoint
class AiImageAnimationActivity : Hilt_AiImageAnimationActivity<ActivityAiImageAnimationBinding>() {

    /**
     * Holds the looping wobble animation started in showResultImage so that onDestroy can cancel
     * it.
     */
    private var animatorSet: AnimatorSet ?= null
    /**
     * Cycles the loading status text; created late in showResultImage, told to finish by
     * refreshFinish and stopped in onDestroy.
     */
    private var statusAnimator: LoadingTextAnimator ?= null

    // Path configs
    private var useStroke: Boolean = false
    /**
     * Path of the image the user picked, from the "path" extra; shown at once and later passed to
     * the bill editor as the local image.
     */
    private var oldPath: String ?= null
    /**
     * Path handed to showResultImage, either the downloaded file or the path carried by the
     * loading event.
     */
    private var newPath: String ?= null
    /**
     * File of the outlined bitmap saved to external storage; it is set only when the result is
     * outlined and not transparent.
     */
    private var savedPath: String ?= null

    /**
     * Whether the result bitmap has transparency; together with useStroke it chooses between the
     * outlined layout and the rounded, cropped one.
     */
    var transparent = false
    /**
     * Guards the reveal chain so a repeated finish event cannot start it a second time.
     */
    private var finishShown = false
    /**
     * 1 when the finish event carried at least one bill, otherwise 0; it sets the page_type
     * analytics value.
     */
    private var billState = 0

    private val viewModel: AiImageAnimationViewModel by viewModels()
    private val billAdapter = BillAdapter()
    /**
     * Client IDs of the bills created for this image, filled by refreshFinish; onResume and a
     * successful delete reload cards for exactly these IDs.
     */
    private val billIds = mutableListOf<String>()

    override fun getAdjustView(): View {
        return binding.headView
    }

    override fun getPageName(): String = "角色聊天_图片信息页"

    /**
     * For example billState 1 gives "账单" and 0 gives "非账单", so the value depends on whether
     * refreshFinish has run.
     */
    private fun getPageType(): String = if (billState == 0) "非账单" else "账单"

    fun trackPageEvent(targetName: String) {
        // Every click is tagged with the current page type, so clicks before the finish event
        // always report the non-bill type.
        agentPageClick(targetName, mapOf("page_type" to getPageType()))
    }

    // ==================== 生命周期 ====================

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing or empty path closes the page before any listener or animation is set up.
        oldPath = intent.getStringExtra("path")
        if (oldPath == null || oldPath!!.isEmpty()) {
            finish()
            return
        }

        // Registering here also delivers any pending sticky loading or finish event at once.
        EventBus.getDefault().register(this)
        binding.headView.setHeadLeftAndTitle(
            1,
            this.getString(R.string.string_image_identification),
            { type ->
                if (type == 0) {
                    // Only header callback type 0 closes the page; other types are ignored.
                    finish()
                }
            }
        )

        // The original image shows while the result is being produced; showResultImage later fades
        // or hides its layout.
        binding.oldImage.load(oldPath)

        // Start Loading Animation
        startLoadingAnimation()

        // Each bound card gets a debounced delete action behind a confirm dialog and a debounced
        // edit action.
        billAdapter.enableDragging()
            .setItemBinder(object : ItemBinder<BillData>() {
                override fun bind(holder: BaseViewHolder, item: BillData, position: Int) {
                    // The delete result comes back through deleteResult, which reloads the cards
                    // on success and shows a toast on failure.
                    holder.setOnClickListener(
                        R.id.tv_delete,
                        createDebouncedClickListener {
                            trackPageEvent("账单删除")
                            DeleteConfirmDialog()
                                .setTitle(getString(R.string.delete_bill))
                                .setMessage(HtmlStrings.getHtmlString(this@AiImageAnimationActivity, R.string.delete_bill_hint))
                                .setConfirmText(
                                    getString(R.string.string_cate_delete),
                                )
                                .setCountdownEnabled(false)
                                .setEqualWeight(true)
                                .setConfirmStyle(
                                    background = R.drawable.shape_circle_ff788b,
                                    textColor = R.color.white,
                                )
                                .setCancelStyle(
                                    background = R.drawable.shape_circle_ed,
                                    textColor = R.color.color_14,
                                )
                                .setConfirmListener { viewModel.deleteBill(item) }
                                .showDialog(supportFragmentManager)
                        }
                    ).setOnClickListener(
                        R.id.tv_edit,
                        createDebouncedClickListener {
                            trackPageEvent("账单编辑")
                            // Source type 10 is the same value the create-bill button passes from
                            // this page.
                            BillEditActivity.startWithData(this@AiImageAnimationActivity,
                                10, item)
                        }
                    )
                }
            })

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MarginDividerDecoration(context)
                .setDividerSizeDp(16f).setTopBottomEdgesDp(0f, 16f))
            (itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
            adapter = billAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads the cards after returning from the bill editor, so edits made there show up;
        // billIds stays empty until the finish event fills it.
        viewModel.loadBills(billIds)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        binding.loadPagView.stop()
        binding.loadPagView.freeCache()
        animatorSet?.cancel()

        statusAnimator?.stop()
        binding.haloView.stop()
    }

    override fun initData() {
        // A file from the view model is the downloaded result, so it is always shown with the
        // outline treatment.
        viewModel.fileData.observe(this) { file ->
            useStroke = true
            showResultImage(file.getAbsolutePath())
        }

        viewModel.bills.observe(this) { bills ->
            if (billAdapter.setListIsEmpty(bills)) {
                billAdapter.setEmptyCallback(
                    NormalEmptyCallback::class.java,
                    PopupTextStyle(title = this.getString(R.string.no_bill_empty_hint))
                )
                billAdapter.notifyDataSetChanged()
            }
        }

        viewModel.deleteResult.observe(this) { result ->
            if (result) {
                viewModel.loadBills(billIds)
            } else {
                showToast(R.string.delete_bill_fail)
            }
        }
    }

    // ==================== 事件处理 ====================

    /**
     * 记账成功后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun billSuccess(event: BillSuccessEvent) {
        finish()
    }

    /**
     * 图片加载结果事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshAnimation(event: AiImageLoadingEvent) {
        // Removing the sticky event stops it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(event)

        val path = event.data
        // Code 200 with a path means the image must be downloaded first; any other code with a
        // path shows that path directly without an outline.
        if (event.code == 200 && path.isNotEmpty()) {
            // 下载新图片，下载完成后以描边方式显示
            binding.root.postDelayed(Apply_block@{
                // The timestamp gives each download its own folder name, so repeated results do
                // not share one folder.
                val targetDirName = "down_remove_"+ System.currentTimeMillis()
                viewModel.download(
                    path,
                    false,
                    DownloadHelper.getCachePath(this@AiImageAnimationActivity),
                    targetDirName
                )
            }, 200L)
        } else {
            // An empty path closes the page whatever the code, since there is nothing to show.
            if (path.isEmpty()) {
                finish()
            } else {
                useStroke = false
                showResultImage(path)
            }
        }
    }

    /**
     * AI 图片生成完成事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshFinish(event: AiImageFinishEvent) {
        // 记录开单状态
        val bills = event.bills
        // For example, a null list or an empty list gives 0 and a list with one bill gives 1; this
        // runs even for a repeated event.
        billState = bills?.let {
            if (it.isNotEmpty()) 1 else 0
        } ?: 0

        EventBus.getDefault().removeStickyEvent(event)

        // Every call after the first still updates billState and clears the sticky event, but the
        // reveal runs only once.
        if (finishShown) return

        agentPageView(mapOf("page_type" to getPageType()))
        finishShown = true

        // 停止文字动画
        statusAnimator?.finish()

        // 取消图片动画
        AnimationHelper.resetRotation(binding.newFinishImage, 150L)

        // 隐藏loading
        if (useStroke && !transparent) {
            // The outlined, opaque result keeps its foreground image and gains a background that
            // shakes in.
            hideLoadingAnimation()
            binding.newBgImage.visibility = View.VISIBLE
            AnimationHelper.shakeAndFadeIn(binding.newBgImage, 400L)
        } else {
            // Otherwise the current foreground is snapshotted with 25dp corners into the
            // background view, and the foreground is hidden so only the snapshot remains.
            hideLoadingAnimation()

            // 将图片转为圆角 Bitmap 并设置给背景
            val roundedBitmap = ImageUtils.viewToRoundedBitmap(
                binding.newFinishImage,
                DimensionUtils.dpToPx(this, 25f)
            )
            binding.newBgImage.setImageBitmap(roundedBitmap)
            binding.newBgImage.visibility = View.VISIBLE
            binding.newFinishImage.visibility = View.GONE
        }

        if (useStroke && !transparent) {
            // The date label appears only on the outlined, opaque path and shows the current time
            // formatted as yyyy.MM.dd.
            binding.timeLayout.visibility = View.VISIBLE
            binding.timeText.text = DateUtil.formatMillisGmt8(
                TimeUtil.TimeSource.getNow(),
                "yyyy.MM.dd"
            )
            AnimationHelper.fadeAlphaRange(
                binding.timeLayout,
                400L,
                0f,
                1f
            )
        }

        // 图片动画（依次） - 透明度渐变
        AnimationHelper.fadeAlphaRange(binding.topRightImage, 200L, 0f, 1f)
        // The three corner images fade in over 200, 300 and 400ms, so they appear one after
        // another.
        AnimationHelper.fadeAlphaRange(binding.bottomLeftImage, 300L, 0f, 1f)
        AnimationHelper.fadeAlphaRange(binding.bottomRightImage, 400L, 0f, 1f)

        // The wait of 700ms lets the fades above finish before the layout is captured.
        binding.finishViewLayout.postDelayed({
            // Each delayed step checks isDestroyed because the page may close while it waits.
            if (isDestroyed) return@postDelayed

            binding.topRightImage.visibility = View.GONE
            binding.bottomLeftImage.visibility = View.GONE

            // 将 rlFinishView 转为 Bitmap，然后显示到 ivHeadImage
            val bitmap = if (useStroke && !transparent) {
                ImageUtils.captureView(binding.finishViewLayout)
            } else {
                ImageUtils.captureView(binding.finishViewLayout)
            }

            // The captured bitmap stands in for the whole finished layout, so the live layouts can
            // be hidden under it.
            binding.headImage.setImageBitmap(bitmap)

            // Posting runs the next step after the snapshot is set, so hiding the live layouts
            // does not leave a blank frame.
            binding.headImage.post Apply_block@{
                // 结果图片上移
                binding.oldLayout.visibility = View.GONE
                binding.newLayout.visibility = View.GONE

                AnimationHelper.slideToTop(
                    binding.headImage,
                    500L,
                    DimensionUtils.dpToPx(this@AiImageAnimationActivity, 100f)
                )

                // The wait of 550ms is the 500ms slide plus 50ms, so the next content appears
                // after the image has settled.
                binding.root.postDelayed({
                    if (isDestroyed) return@postDelayed

                    // 背景 图片渐渐隐藏
                    AnimationHelper.fadeAlphaRange(binding.oldFrame, 200L, 1f, 0f)

                    // A non-null classify means no bill exists yet and the page offers to create
                    // one; a null one shows the completed state and the bill cards.
                    val classify = event.classify

                    // The hint text shows only for the downloaded, outlined kind of result, even
                    // if that image turned out to be transparent.
                    if (useStroke) {
                        binding.aiImageHintText.visibility = View.VISIBLE
                        AnimationHelper.fadeAlphaRange(binding.aiImageHintText,
                            300L, 0f, 1f)
                    } else {
                        binding.aiImageHintText.visibility = View.GONE
                    }

                    if (classify != null) {
                        // 文字提示显示
                        AnimationHelper.fadeAlphaRange(binding.createBillText,
                            300L, 0f, 1f)

                        // The button becomes clickable only after this 350ms delay, so a tap
                        // during the fade does nothing.
                        binding.toBillLayout.postDelayed(Apply_block@{
                            if (isDestroyed) return@Apply_block

                            // 绑定数据
                            binding.toBillLayout.requestLayout()

                            binding.imageClassifyNameText.text = event.imgCategoryRemark
                            binding.billTypeText.text = classify.getTypeName()
                            binding.classifyNameText.text = classify.title

                            AnimationHelper.fadeAlphaRange(binding.toBillLayout,
                                300L, 0f, 1f)

                            // 允许点击
                            binding.createBillText.setOnClickListener(
                                createDebouncedClickListener {
                                    trackPageEvent("记一笔")
                                    // The bill type passed on is 1 when classify.type is 1 and 2
                                    // for any other value; scaledUrl stays null when savedPath was
                                    // never set.
                                    BillEditActivity.startWithDetails(this@AiImageAnimationActivity,
                                        if (classify.type == 1) { 1 } else { 2 },
                                        null,
                                        null,
                                        classify = classify,
                                        sourceType = 10,
                                        img = BillImg(
                                            localPath = oldPath,
                                            scaledUrl = if (useStroke) { savedPath } else { null },
                                        ),
                                        desc = event.imgCategoryRemark)
                                })
                        }, 350L)
                    } else {
                        // 文字提示显示
                        AnimationHelper.fadeAlphaRange(binding.completedText,
                            300L, 0f, 1f)

                        // The completed button gets its click action only inside this block, and
                        // only when the finish event carried a bill list.
                        binding.recyclerView.postDelayed(Apply_block@{
                            if (isDestroyed) return@Apply_block

                            // 显示账单卡片
                            binding.recyclerView.requestLayout()

                            AnimationHelper.fadeAlphaRange(binding.recyclerView,
                                300L, 0f, 1f)

                            bills?.let {
                                // Client IDs are deduplicated, for example ["a","a","b"] gives
                                // {"a","b"}; an empty set leaves the earlier IDs and cards
                                // unchanged.
                                val list = it.map { it.clientId }.toSet()
                                if (list.isNotEmpty()) {
                                    billIds.clear()
                                    billIds.addAll(list)

                                    viewModel.loadBills(billIds)
                                }

                                // 允许点击
                                binding.completedText.setOnClickListener(
                                    createDebouncedClickListener {
                                        trackPageEvent("完成")
                                        finish()
                                    }
                                )
                            }
                        }, 350L)
                    }
                }, 500L + 50L)
            }
        }, 500L + 200L)
    }

    // ==================== 核心功能方法 ====================

    /**
     * 开始加载动画（PAG）
     */
    fun startLoadingAnimation() {
        // 加载 PAG 文件并循环播放
        val pagFile = PAGFile.Load(assets, "image_merge_loading.pag")
        // The loading animation is played from the app's bundled assets and keeps repeating until
        // hideLoadingAnimation or onDestroy stops it.
        binding.loadPagView.setComposition(pagFile)
        binding.loadPagView.setRepeatCount(-1)
        binding.loadPagView.play()
    }

    /**
     * 显示最终方法
     */
    private fun showResultImage(path: String) {
        // newPath is set before the bitmap check, so it changes even when the file cannot be
        // decoded.
        newPath = path

        // 先获取是否透明
        val newBitmap = loadBitmapFromPath(path) ?: return

        // An image that cannot be decoded ends the method early, leaving the loading animation
        // running.
        transparent = isTransparent(newBitmap)
        val isTransparency = transparent

        // Outlining applies only to an opaque, downloaded result; a transparent image keeps its
        // own shape.
        if (useStroke && !isTransparency) {
            // 有用描边，并且不是本身透明的图形
            val roundedBitmap = outlineBitmapByDp(
                newBitmap, 8f, cropTransparency = true, alphaThreshold = 0)

            // The outlined copy is saved so its path can be attached as scaledUrl when the user
            // creates a bill.
            savedPath = ImageUtils.saveImageToExternal(
                this,
                roundedBitmap,
                fileName = "stoke_white_${System.currentTimeMillis()}.png",
                folderName = "stokeWhite"
            )

            binding.newFinishImage.setImageBitmap(roundedBitmap)
            binding.newFinishImage.scaleType = ImageView.ScaleType.FIT_CENTER

            // 切换到新图片显示（从 1.2 缩放到 1.0）
            AnimationHelper.pulseScale(binding.newLayout, 200L, 1.2f, 1f)

            // 旧图片淡出
            AnimationHelper.fadeAlphaRange(binding.oldLayout, 400L, 1f, 0f)
        } else {
            // 要么没有用描边，要么本身就是透明图
            binding.oldLayout.visibility = View.GONE
            // In this branch the image fills a 25dp-rounded frame, and a transparent result is
            // replaced by the original picture at oldPath.
            binding.newFinishImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.newBgImage.setRound(DimensionUtils.dpToPxFloat(this, 25f))
            binding.newFinishImage.setRound(DimensionUtils.dpToPxFloat(this, 25f))
            if (isTransparency) {
                binding.newFinishImage.load(oldPath, useCache = false)
            } else {
                binding.newFinishImage.load(newPath, useCache = false)
            }
        }

        // 等待动画展示一段时间
        binding.newFinishImage.postDelayed(Apply_block@{
            if (isDestroyed) return@Apply_block

            if (useStroke && !transparent) {
                // The outlined image is resized to a fixed 150dp square; any other image shrinks
                // to 75% of its current size, for example 400x300px becomes 300x225px.
                AnimationHelper.animateSize(
                    binding.newFinishImage,
                    DimensionUtils.dpToPx(this, 150f).toInt(),
                    DimensionUtils.dpToPx(this, 150f).toInt(),
                    300L
                )
            } else {
                AnimationHelper.animateSize(
                    binding.newFinishImage,
                    (binding.newFinishImage.width * 0.75f).toInt(),
                    (binding.newFinishImage.height * 0.75f).toInt(),
                    300L
                )
            }

            // 结果图片展示
            binding.newFinishImage.postDelayed(Apply_block@{
                // The halo, the status text and the wobble start only after a further 200ms for
                // outlined images or 330ms for others.
                if (isDestroyed) return@Apply_block

                // 开始发光动画
                binding.haloView.apply {
                    // Three halo rings of 10dp stroke are set, sized between 0.7 and 1.4 of the
                    // base radius and offset by 0.3.
                    haloColor = getColor(R.color.white_alpha_5)
                    layerCount = 3
                    layerOffset = 0.3f
                    strokeWidth = DimensionUtils.dpToPx(this@AiImageAnimationActivity, 10f).toFloat()
                    minRadiusRatio = 0.7f
                    maxRadiusRatio = 1.4f

                    start()
                }.also{
                    // 开始文字动画
                    statusAnimator  = LoadingTextAnimator(
                        binding.aiLoadingStatusText
                    ).also { it.start() }

                    // 开始循环摇晃动画
                    animatorSet = AnimationHelper.startWobbleLoop(binding.newFinishImage, 4f, 700L, 1f, 0.95f, 700L)
                }
            }, if (useStroke) {
                200L
            } else {
                330L
            })
        }, 330L + 20L)
    }

    /**
     * Stops the loading animation and frees its cache, then hides the loading animation, the
     * status text and the halo.
     */
    private fun hideLoadingAnimation() {
        binding.loadPagView.stop()
        binding.loadPagView.freeCache()
        binding.loadPagView.visibility = View.GONE
        binding.aiLoadingStatusText.visibility = View.GONE
        binding.haloView.stop()
        binding.haloView.visibility = View.GONE
    }

    /**
     * Activity 启动器
     */
    companion object {
        fun start(context: Context?, oldPath: String) {
            // A null context makes the call do nothing.
            if (context == null) return

            val intent = Intent(context, AiImageAnimationActivity::class.java).apply {
                putExtra("path", oldPath)
                // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this page.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
