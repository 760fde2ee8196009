/*
 * Plays a one-shot GIF taken from DiscountConfig's VIP dialog image URL, then shrinks it and moves
 * it onto an anchor view before closing. initViews either plays a cached file straight away or
 * asks BannerListViewModel to download it, and observeViewModel resumes playback once fileData
 * arrives or dismisses on failure. playGif limits the GIF to one loop, and its completion callback
 * triggers animateToTarget, whose end action records the completion event and dismisses. Every
 * dismissal, including the early ones when the config or URL is missing, ends in onDismiss, which
 * reports null to the result callback.
 */
package com.alrador.xiaoben.ui.dialog.vip

import com.alrador.xiaoben.base.BaseVipDialog
import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import callback.Callback2
import com.alrador.xiaoben.databinding.DialogVipAnimation2Binding
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.utils.DownloadHelper
import com.alrador.xiaoben.utils.VibrationHelper
import com.alrador.xiaoben.utils.stripUrlQuery
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.dialog.BannerListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import vip.VipConfig

/**
 * 会员动画弹窗：播放动画，播放完成后缩放到目标View并关闭
 */
@AndroidEntryPoint
class VipAnimation2Dialog : Hilt_VipAnimation2Dialog<DialogVipAnimation2Binding>() {

    // 标签View：动画结束时缩放移动到该View的位置
    private var anchorView: View? = null

    // 会员配置，为空时直接关闭弹窗
    private var vipConfig: VipConfig? = null

    private val viewModel by viewModels<BannerListViewModel>()

    /**
     * 初始化视图
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // vipConfig is only checked for null in this class, and newInstance supplies it.
        if (vipConfig == null) {
            dismissAllowingStateLoss()
            return
        }
        // Vibrates before the URL is checked, so the vibration also happens when the dialog then
        // closes because the URL is empty.
        VibrationHelper.vibrate(context)
        val vipImageUrl = DiscountConfig.getInstance().vipDialogReadTypeImage
        if (!vipImageUrl.isNullOrEmpty()) {
            // The URL without its query serves as the cached file name, while the download below
            // uses the full URL.
            val url = vipImageUrl.stripUrlQuery()
            val ctx = requireContext()
            if (!DownloadHelper.fileExists(ctx, url)) {
                //触发下载，并在下载完成后播放
                viewModel.downloadByProgress(vipImageUrl, false)
            } else {
                val filePath =
                    DownloadHelper.getFile(context = requireContext(), fileName = url).absolutePath
                playGif(filePath)
            }
        } else {
            dismissAllowingStateLoss()
            return
        }
        //认为是开始播放
        trackUiView(
            getPageName(), mapOf(
                "state" to "开始"
            )
        )
    }

    /**
     * 监听ViewModel数据
     */
    override fun observeViewModel() {
        // A null or missing file closes the dialog without playing an animation.
        viewModel.fileData.observe(this) {
            onGifFileReady(it)
        }
        // A failed download reports -1 as progress and no file.
        viewModel.progressData.observe(this) {
            if (it == -1) dismissAllowingStateLoss()
        }
    }

    private fun onGifFileReady(file: File?) {
        if (file == null || !file.exists()) {
            dismissAllowingStateLoss()
            return
        }
        val filePath = file.absolutePath
        playGif(filePath)
    }

    /**
     * 播放GIF动画
     */
    private fun playGif(filePath: String) {
        val gifDrawable = GifDrawable(filePath)
        gifDrawable.addAnimationListener(object : Animation.AnimationListener, AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            //播放一轮后
            override fun onAnimationCompleted(loopNumber: Int) {
                // Playback can finish after the fragment is detached or its view is destroyed, so
                // binding is not touched in that case.
                if (!isAdded || isViewDestroyed()) {
                    return
                }
                binding.imageView.animateToTarget(anchorView)
            }
        })
        // With one loop, onAnimationCompleted fires once, so the fly-to-anchor animation starts a
        // single time.
        gifDrawable.setLoopCount(1)
        binding.imageView.setImageDrawable(gifDrawable)
    }

    /**
     * 动画缩放到目标View并关闭弹窗
     */
    private fun View.animateToTarget(
        targetView: View?,
        duration: Long = 750,
        onEnd: (() -> Unit)? = null
    ) {
        // Without an anchor, or once the view is gone, this returns without animating.
        if (targetView == null || isViewDestroyed()) return
        // 获取当前View中心点屏幕坐标
        val fromLocation = IntArray(2)
        getLocationOnScreen(fromLocation)
        val fromCenterX = fromLocation[0] + width / 2f
        val fromCenterY = fromLocation[1] + height / 2f

        // 获取目标View中心点屏幕坐标
        val toLocation = IntArray(2)
        targetView.getLocationOnScreen(toLocation)
        val toCenterX = toLocation[0] + targetView.width / 2f
        val toCenterY = toLocation[1] + targetView.height / 2f

        // 计算平移与缩放
        val deltaX = toCenterX - fromCenterX
        val deltaY = toCenterY - fromCenterY
        // Example: a 1000x1000 view at (0,0) and a 100x50 target at (900,100) give centers
        // (500,500) and (950,125), deltas (450,-375) and scales 0.1 and 0.05, so 0.05 is used.
        val scaleX = targetView.width.toFloat() / width.toFloat()
        val scaleY = targetView.height.toFloat() / height.toFloat()
        val scale = minOf(scaleX, scaleY) // 保持比例，取较小值避免拉伸

        // 设置缩放轴心为中心
        pivotX = width / 2f
        pivotY = height / 2f

        // With the pivot at the center, scaling leaves the center in place, so translating by the
        // deltas lands it on the target's center.
        animate()
            .translationX(deltaX)
            .translationY(deltaY)
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(duration)
            .withEndAction {
                // The view may be destroyed during the 750 ms default duration, and then neither
                // the completion event nor the dismissal happens here.
                if (isViewDestroyed()) {
                    return@withEndAction
                }
                trackUiView(
                    getPageName(), mapOf(
                        "state" to "完播"
                    )
                )
                onEnd?.invoke()
                dismissAllowingStateLoss()
            }
            .start()
    }

    override fun isTransparent(): Boolean = true

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.CENTER

    override fun isDraggable(): Boolean = false

    private var resultCallback: Callback2<Any?>? = null

    companion object {

        /**
         * 创建弹窗并初始化
         */
        fun newInstance(
            tagView: View,
            vipConfig: VipConfig,
            callback: Callback2<Any?>? = null
        ): VipAnimation2Dialog {
            // The anchor, config and callback are plain fields set on the new instance rather than
            // fragment arguments.
            return VipAnimation2Dialog().apply {
                this.anchorView = tagView
                this.vipConfig = vipConfig
                this.resultCallback = callback
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal path, always with null.
        resultCallback?.onResult(null)
    }

    /**
     * 页面埋点相关属性
     */
    override fun getPageName(): String {
        // Page name used for both the start and the completion tracking events.
        return "会员金额展示动画"
    }
}
