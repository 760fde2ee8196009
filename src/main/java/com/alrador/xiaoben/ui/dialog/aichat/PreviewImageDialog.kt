/*
 * Shows a full-screen dialog that plays a looping video preview and lets the user mark it liked or
 * disliked. The companion build() fills the fields, and initViews uses them. It rejects an empty
 * URL, sizes and starts the player, then restores the saved reaction for itemKey and wires the
 * buttons. The current reaction lives in the reaction field and in reactionMap, which is read from
 * AccountManager as JSON when the dialog is constructed. Each change is written back as a whole
 * map. The player follows the fragment's pause, resume and destroy-view callbacks.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.DialogPreviewImageBinding
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackUiClick
import java.io.File
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 预览图片弹窗
 */
class PreviewImageDialog : BaseDialog<DialogPreviewImageBinding>() {

    private var position: Int = 0
    /**
     * The video URL. It is also sent as the link in every analytics event, and an empty value
     * makes initViews dismiss the dialog at once.
     */
    private var imageUrl: String = ""
    private var description: String = ""
    private var likeListener: View.OnClickListener? = null
    private var dislikeListener: View.OnClickListener? = null
    /**
     * The key under which this video's reaction is stored in reactionMap. When it is null or
     * empty, the like and dislike icons are hidden and their clicks do nothing.
     */
    private var itemKey: String? = null

    //反应：0-无态度，1-喜欢，2-不喜欢
    private var reaction: Int = 0
    /**
     * Maps item keys to reaction codes (0, 1 or 2). It is loaded each time an instance is
     * constructed, so it reflects what was persisted at that moment.
     */
    private var reactionMap: MutableMap<String, Int> = loadReactionMap()

    private fun logEvent(action: String) {
        trackUiClick("聊天设置页_动态背景页", action)
    }

    /**
     * Always sends the dynamic_background_review event with the action and imageUrl. Only when
     * logUi is true does it also log a prefixed UI click, so that the implicit cancel step of a
     * switch is not counted as a click.
     */
    private fun trackAction(action: String, logUi: Boolean) {
        if (logUi) {
            logEvent("动态背景_$action")
        }
        trackEvent(
            "dynamic_background_review",
            mapOf(
                "action" to action,
                "dynamic_background" to mapOf("link" to imageUrl)
            )
        )
    }

    /**
     * Returns null when the metadata is missing, not numeric, or zero, and also when setDataSource
     * throws. The finally block releases the retriever on every path.
     */
    private fun readVideoSize(path: String): Size? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val width = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toIntOrNull()
                ?: 0
            val height = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toIntOrNull()
                ?: 0
            if (width > 0 && height > 0) Size(width, height) else null
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }

    private fun loadReactionMap(): MutableMap<String, Int> {
        val raw = AccountManager.getVideoLikeStatus()
        // A TypeToken keeps the generic map type for Gson at runtime. A null result from
        // JsonUtil.fromJson becomes an empty map.
        val type: Type = object : TypeToken<MutableMap<String, Int>?>() {}.type
        return JsonUtil.fromJson<MutableMap<String, Int>>(raw, type) ?: mutableMapOf()
    }

    /**
     * Does nothing for an empty URL. Otherwise it plays the file FileUtil.getAiVideoFile returns
     * for the URL's file name, and falls back to the URL itself when that file is null.
     */
    private fun setupVideoPlayer(videoUrl: String) {
        if (videoUrl.isNotEmpty()) {
            val fileName = FileUtil.getFileNameFromUrl(videoUrl)
            val videoFile = FileUtil.getAiVideoFile(
                context ?: XiaoBenApplication.getInstance(),
                fileName
            )
            // Resizes the view before setUp and startPlayLogic, so playback begins at the final
            // size.
            adjustPlayerSize(videoFile)
            binding.ivVideo.setUp(videoFile?.absolutePath ?: videoUrl, true, null)
            binding.ivVideo.setNeedOrientationUtils(false)
            binding.ivVideo.setLooping(true)
            binding.ivVideo.startPlayLogic()
        }
    }

    /**
     * Stores the current reaction, including 0, under itemKey and persists the whole map. A reset
     * therefore keeps an entry with value 0 rather than removing the key.
     */
    private fun saveReactionMap() {
        if (itemKey != null) {
            reactionMap[itemKey!!] = reaction
            AccountManager.setVideoLikeStatus(JsonUtil.toJson(reactionMap))
        }
    }

    /**
     * Reaction 0 shows both icons neutral, 1 highlights like, and 2 highlights dislike. Any other
     * value leaves the icons unchanged.
     */
    private fun updateReactionIcons() {
        when (reaction) {
            0 -> {
                binding.ivLike.setImageResource(R.mipmap.emotion_like)
                binding.ivLike.setBackgroundResource(R.drawable.shape_circle_f2)
                binding.ivUnlike.setImageResource(R.mipmap.emotion_un_like)
                binding.ivUnlike.setBackgroundResource(R.drawable.shape_circle_f2)
            }
            1 -> {
                binding.ivLike.setImageResource(R.mipmap.emotion_like_press)
                binding.ivLike.setBackgroundResource(R.drawable.shape_circle_ffa22e)
                binding.ivUnlike.setImageResource(R.mipmap.emotion_un_like)
                binding.ivUnlike.setBackgroundResource(R.drawable.shape_circle_f2)
            }
            2 -> {
                binding.ivLike.setImageResource(R.mipmap.emotion_like)
                binding.ivLike.setBackgroundResource(R.drawable.shape_circle_f2)
                binding.ivUnlike.setImageResource(R.mipmap.emotion_un_like_press)
                binding.ivUnlike.setBackgroundResource(R.drawable.shape_circle_ffa22e)
            }
        }
    }

    private fun adjustPlayerSize(videoFile: File?) {
        // The ratio is width / height rounded to two decimals, e.g. 1080x1920 gives 0.5625, which
        // rounds to 0.56. It falls back to 0.45 when there is no file or no readable size.
        val aspectRatio = videoFile
            ?.absolutePath
            ?.let { readVideoSize(it) }
            ?.let { size ->
                val ratio = BigDecimal(size.width)
                    .divide(BigDecimal(size.height), 2, RoundingMode.HALF_UP)
                    .toDouble()
                // A very tall video can round to 0.00 (1x300 gives 0.0033, which rounds to 0.00).
                // This check then uses 0.45 instead of producing a zero-width view.
                if (ratio > 0) ratio else 45.0 / 100
            }
            ?: (45.0 / 100)

        val layoutParams = binding.ivVideo.layoutParams as ViewGroup.MarginLayoutParams
        // Height is 60% of the screen width, and width follows the ratio. For example, a 1080 px
        // screen gives height 648, and a 0.56 ratio gives width 362.
        val height = (DimensionUtils.getScreenWidth(this) * 0.6).toInt()
        layoutParams.width = (height * aspectRatio).toInt()
        layoutParams.height = height
        binding.ivVideo.layoutParams = layoutParams
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (imageUrl.isEmpty()) {
            requireActivity().showToast(R.string.string_url_empty)
            dismissAllowingStateLoss()
            return
        }

        // Sets the library's display type before setupVideoPlayer, so the setting is in effect
        // when this player is set up.
        GSYVideoType.setShowType(-4)
        setupVideoPlayer(imageUrl)
        // Negative 4dp margins on every side let vBg extend 4dp beyond its constrained bounds.
        val layoutParams = binding.vBg.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            DimensionUtils.dpToPx(this, -4f),
            DimensionUtils.dpToPx(this, -4f),
            DimensionUtils.dpToPx(this, -4f),
            DimensionUtils.dpToPx(this, -4f)
        )
        binding.vBg.layoutParams = layoutParams
        //设置喜欢和不喜欢的值
        if (itemKey.isNullOrEmpty()) {
            binding.ivLike.visibility = View.GONE
            binding.ivUnlike.visibility = View.GONE
        } else {
            binding.ivLike.visibility = View.VISIBLE
            binding.ivUnlike.visibility = View.VISIBLE
            // Restores the saved reaction for itemKey. With no entry, reaction stays 0 and
            // updateReactionIcons is not called, so the icons keep their layout defaults.
            for ((key, value) in reactionMap) {
                if (key == itemKey) {
                    reaction = value
                    updateReactionIcons()
                    break
                }
            }
        }

        if (description.isNotEmpty()) {
            binding.tvDesc.text = description
        } else {
            binding.tvDesc.visibility = View.GONE
        }

        // likeListener drives tvLeftButton and dislikeListener drives tvRightButton. A null
        // listener hides its button rather than leaving it inert.
        if (likeListener != null) {
            binding.tvLeftButton.setOnClickListener(ViewUtils.createClickListener { view ->
                likeListener?.onClick(view)
            })
        } else {
            binding.tvLeftButton.visibility = View.GONE
        }

        if (dislikeListener != null) {
            binding.tvRightButton.setOnClickListener(ViewUtils.createClickListener { view ->
                dislikeListener?.onClick(view)
            })
        } else {
            binding.tvRightButton.visibility = View.GONE
        }

        // Tapping the background container dismisses the dialog.
        binding.clBg.setOnClickListener(ViewUtils.createClickListener {
            this@PreviewImageDialog.dismissAllowingStateLoss()
        })

        // 点击喜欢
        binding.ivLike.setOnClickListener(ViewUtils.createClickListener { view ->
            if (itemKey.isNullOrEmpty()) return@createClickListener

            // The state changes only in onAnimationEnd, about 400 ms after the tap (a 200 ms
            // shrink plus a 200 ms reverse). The icons and persisted map update after the
            // animation, not on the tap itself.
            playClickAnimation(view, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // 更新状态：0 -> 1, 1 -> 0, 2 -> 1
                    reaction = when (reaction) {
                        0 -> {
                            trackAction("赞", true)
                            1
                        }
                        1 -> {
                            trackAction("取消赞", true)
                            0
                        }
                        else -> {
                            // Switching from dislike to like records the cancel-dislike event
                            // without a UI click, then records the like with one.
                            trackAction("取消踩", false)
                            trackAction("赞", true)
                            1
                        }
                    }
                    updateReactionIcons()
                    saveReactionMap()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        })

        // 点击不喜欢
        binding.ivUnlike.setOnClickListener(ViewUtils.createClickListener { view ->
            if (itemKey.isNullOrEmpty()) return@createClickListener
            playClickAnimation(view, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // 更新状态：0 -> 2, 1 -> 2, 2 -> 0
                    reaction = when (reaction) {
                        0 -> {
                            trackAction("踩", true)
                            2
                        }
                        1 -> {
                            // Switching from like to dislike records the cancel-like event without
                            // a UI click, then records the dislike with one.
                            trackAction("取消赞", false)
                            trackAction("踩", true)
                            2
                        }
                        else -> {
                            trackAction("取消踩", true)
                            0
                        }
                    }
                    updateReactionIcons()
                    saveReactionMap()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        })
    }

    /**
     * Shrinks the view to half size around its centre over 200 ms, then plays once in reverse back
     * to full size. The listener's onAnimationEnd fires only after both halves.
     */
    private fun playClickAnimation(
        view: View,
        listener: Animation.AnimationListener
    ) {
        val anim = ScaleAnimation(
            1f,
            0.5f,
            1f,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
            setAnimationListener(listener)
        }
        view.startAnimation(anim)
    }

    /**
     * Pauses playback while the fragment is paused, and onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        binding.ivVideo.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.ivVideo.onVideoResume()
    }

    /**
     * Releases the player before super.onDestroyView, while the binding still refers to the
     * current view.
     */
    override fun onDestroyView() {
        binding.ivVideo.release()
        super.onDestroyView()
    }

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    /**
     * Touching outside cancels the dialog, alongside the explicit clBg tap handler.
     */
    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        /**
         * Assigns every argument straight onto a new instance. position is stored but is not read
         * by any code in this class.
         */
        fun build(
            position: Int = 0,
            imgUrl: String,
            desc: String = "",
            // 左边按钮的回调
            likeListener: View.OnClickListener? = null,
            // 右边按钮的回调
            dislikeListener: View.OnClickListener? = null,
            // 视频唯一标识
            itemKey: String? = null
        ): PreviewImageDialog {
            val dialog = PreviewImageDialog()
            dialog.position = position
            dialog.imageUrl = imgUrl
            dialog.description = desc
            dialog.likeListener = likeListener
            dialog.dislikeListener = dislikeListener
            dialog.itemKey = itemKey
            return dialog
        }
    }
}
