/*
 * A dialog that plays a looping video with a GSYVideoPlayer view and offers optional action and
 * close buttons. Instances come from create(), which sets the url, source type, action label,
 * close flag and aspect ratio, and listeners are chained on afterwards. initViews dismisses at
 * once when the url is empty. Otherwise it records a page view, sizes the player from the
 * navigation and status bar helpers and the aspect ratio, starts playback and wires the buttons.
 * Each button records a click tagged with the source label, dismisses, then calls its listener.
 * Pause and resume are forwarded to the player only while a binding exists. Destroying the view
 * releases all GSY videos except for two source types.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogCourseBinding
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.createClickListener
import com.alrador.xiaoben.utils.dpToPx
import com.alrador.xiaoben.utils.getNavigationBarHeight
import com.alrador.xiaoben.utils.getStatusBarHeight

class CourseVideoDialog : BaseDialog<DialogCourseBinding>() {
    private var url: String? = null
    /**
     * An index into getSourceName's labels, attached to every show and click event. Types 6 and 9
     * also skip the global player release on destroy.
     */
    private var sourceType: Int = 0
    private var actionText: String? = null
    private var showCloseButton: Boolean = true
    /**
     * The player width is its height multiplied by aspectRatio, and create() defaults to the same
     * value.
     */
    private var aspectRatio: Float = 0.45156083f
    private var closeListener: View.OnClickListener? = null
    private var actionListener: View.OnClickListener? = null

    companion object {
        /**
         * Only these five fields are set here, and the close and action listeners come from the
         * chained setters.
         */
        fun create(
            url: String,
            sourceType: Int,
            actionText: String? = null,
            showCloseButton: Boolean = true,
            aspectRatio: Float = 0.45156083f,
        ): CourseVideoDialog {
            val dialog = CourseVideoDialog()
            dialog.url = url
            dialog.actionText = actionText
            dialog.showCloseButton = showCloseButton
            dialog.aspectRatio = aspectRatio
            dialog.sourceType = sourceType
            return dialog
        }
    }

    override fun getPageName(): String {
        return "通用视频弹窗"
    }

    /**
     * Tags each click event with the getSourceName label under the key "source", the same key the
     * show event uses.
     */
    private fun trackClick(name: String) {
        agentPageClick(name, mapOf("source" to getSourceName()))
    }

    private fun trackShow() {
        agentPageView(mapOf("source" to getSourceName()))
    }

    /**
     * Values outside 0 to 12 map to an empty label rather than failing.
     */
    private fun getSourceName(): String {
        return when (sourceType) {
            0 -> "自动记账_介绍视频弹窗首次"
            1 -> "自动记账_介绍视频弹窗右上"
            2 -> "自动记账_无障碍开启失败弹窗"
            3 -> "自动记账_悬浮窗开启失败"
            4 -> "应用锁定至后台"
            5 -> "允许完全后台运行"
            6 -> "图片记引导"
            7 -> "我的小组件"
            8 -> "组件库"
            9 -> "动态背景"
            10 -> "自动记账_后台弹出界面开启失败"
            11 -> "防剁手"
            12 -> "小票贴纸"
            else -> ""
        }
    }

    override fun getWidth(): Int {
        // Fixed at 325 dp wide, converted to pixels for the current density.
        return dpToPx(325f)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Without a url nothing is tracked or played, because dismissal is requested and the rest
        // of the setup is skipped.
        if (url.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        trackShow()
        val navigationBarHeight = getNavigationBarHeight(context)
        val statusBarHeight = getStatusBarHeight(context)
        // The height is the value from getNavigationBarHeight minus 134 dp. Example: 2000 px minus
        // 402 px at 3x density gives 1598, and 1598 × 0.45156083 gives width 721.
        val height = navigationBarHeight - dpToPx(134f)
        val layout = binding.videoView.layoutParams
        layout.height = height
        layout.width = (height * aspectRatio).toInt()
        // Top padding equal to the status bar height pushes the content below it.
        binding.root.setPadding(0, statusBarHeight, 0, 0)
        binding.videoView.layoutParams = layout
        // Hides the player's built-in title, back and fullscreen controls.
        binding.videoView.titleTextView.visibility = View.GONE
        binding.videoView.backButton.visibility = View.GONE
        binding.videoView.fullscreenButton.visibility = View.GONE
        //是否可以滑动调整
        binding.videoView.setIsTouchWiget(true)
        //设置播放URL
        binding.videoView.setUp(url, true, null)

        //关闭自动旋转
        binding.videoView.isNeedOrientationUtils = false
        //设置循环
        binding.videoView.isLooping = true
        //开启播放
        binding.videoView.startPlayLogic()
        AccountManager.setPlayOtherVideo(true)
        binding.videoView.isInPlayingState()
        // Both branches give the close label the same visibility. Only the action button differs,
        // hidden when there is no actionText.
        if (actionText.isNullOrEmpty()) {
            binding.tvGo.visibility = View.GONE
            binding.tvClose.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        } else {
            binding.tvGo.text = actionText
            binding.tvClose.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        }
        // Dismisses before calling the listener, and the listener is skipped when null.
        binding.tvClose.setOnClickListener(createClickListener {
            trackClick("关闭")
            dismissAllowingStateLoss()
            closeListener?.onClick(it)
        })
        binding.tvGo.setOnClickListener(createClickListener {
            // The click event is named after the action label, or is empty when the label is null.
            trackClick(actionText ?: "")
            dismissAllowingStateLoss()
            actionListener?.onClick(it)
        })
    }

    fun setCloseListener(closeListener: View.OnClickListener?): CourseVideoDialog {
        this.closeListener = closeListener
        return this
    }

    fun setActionListener(actionListener: View.OnClickListener?): CourseVideoDialog {
        this.actionListener = actionListener
        return this
    }

    override fun isTransparent(): Boolean {
        return true
    }

    /**
     * Tapping outside closes the dialog without calling closeListener or recording a click.
     */
    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // releaseAllVideos acts on every GSY player, not just this one, and it is skipped for
        // source types 6 and 9 before the base teardown runs.
        if (sourceType != 6 && sourceType != 9) {
            GSYVideoManager.releaseAllVideos()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // hasBinding keeps pause and resume from reaching the player when no binding is present.
        if (hasBinding()) {
            binding.videoView.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasBinding()) {
            binding.videoView.onVideoResume()
        }
    }
}
