/*
 * Shows voices as bubbles whose width grows with their length, together with a play-state icon, a
 * selection tick and optional like/unlike buttons. convert does a full bind that sets every view
 * and wires the clicks. convertPayloads redraws only one part for a string payload: "select",
 * "playVoice", "stopVoice", "loadVoice" or "like". Selection is held both in each Voice's
 * isSelected and in selectedPosition, and selectVoice and updateSelections keep the two in step.
 * Clicks leave through one VoiceListener, and the like/unlike callbacks fire only after the
 * button's press animation ends.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.utils.debouncedClickListener
import image.ImageLoadCallback
import image.loadImage
import image.loadImageLocal
import image.loadResource
import kotlin.math.min

class ChooseVoiceAdapter : SimpleAdapter<Voice>(R.layout.item_rlv_voice) {

    /**
     * -1 means nothing is selected. Otherwise it is the index last set by selectVoice, or the last
     * flagged index after updateSelections.
     */
    var selectedPosition: Int = -1

    // Whether the like/unlike buttons are shown
    private var showActions: Boolean = false
    /**
     * All three values are in dp-per-bubble terms. The width is min(60 + seconds × 5, 200): a
     * 10-second voice gets 110, a 28-second voice reaches 200, and anything longer stays at 200.
     */
    private val baseWidth = 60f // Base width for the smallest voice bubble
    private val maxWidth = 200f // Maximum width for the largest voice bubble
    private val widthPerSecond = 5f // Increase in width per second
    private var listener: VoiceListener? = null


    /**
     * Converts a Voice object into the corresponding view.
     */
    override fun convert(holder: BaseViewHolder, item: Voice, position: Int) {
        // A full bind always resets the play icon to idle, so any playing or loading state must be
        // re-sent as a payload after a full rebind.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_voice_time, "${item.seconds}″")
            .setText(R.id.tv_stimulate, item.desc)
            // Set the width based on voice duration
            .setWidthDp(R.id.v_bg, min(baseWidth + (item.seconds * widthPerSecond), maxWidth))
            // Show or hide like/unlike buttons
            .setVisible(R.id.iv_like, showActions)
            .setVisible(R.id.iv_unlike, showActions)
            .setImageResource(R.id.iv_play, R.mipmap.ic_audio_play)
            .setImageResource(
                R.id.iv_like, when (item.like) {
                    // like 1 highlights the like button and like 2 highlights the unlike button. 0
                    // and any other value leave both buttons neutral, and the same mapping is
                    // repeated for the "like" payload.
                    0 -> R.mipmap.emotion_like
                    1 -> R.mipmap.emotion_like_press
                    else -> R.mipmap.emotion_like
                }
            )
            .setBackgroundRes(
                R.id.iv_like, when (item.like) {
                    0 -> R.drawable.shape_circle_f2
                    1 -> R.drawable.shape_circle_ffa22e
                    else -> R.drawable.shape_circle_f2
                }
            )
            .setImageResource(
                R.id.iv_unlike, when (item.like) {
                    0 -> R.mipmap.emotion_un_like
                    2 -> R.mipmap.emotion_un_like_press
                    else -> R.mipmap.emotion_un_like
                }
            )
            .setBackgroundRes(
                R.id.iv_unlike, when (item.like) {
                    0 -> R.drawable.shape_circle_f2
                    2 -> R.drawable.shape_circle_ffa22e
                    else -> R.drawable.shape_circle_f2
                }
            ).apply {

                // If the avatar view is not found, the image load is skipped without error.
                this.findView<ImageFilterView>(R.id.iv_head)?.apply {
                    loadImage(
                        item.avtar,
                        callback = ImageLoadCallback(this)
                    )
                }
            }



        // Listeners are reassigned on every full bind. Each click reports the item and the
        // position captured at that bind, not a position looked up at click time.
        holder.findView<View>(R.id.v_bg)?.setOnClickListener(debouncedClickListener {
            listener?.onVoiceClick(item, position)
        })

        // The tick reflects the item's own flag, not selectedPosition.
        holder.findView<AppCompatImageView>(R.id.iv_select)?.isSelected = item.isSelected
        holder.findView<AppCompatImageView>(R.id.iv_like)?.apply {
            setOnClickListener(debouncedClickListener {
                // The listener field is read when the animation ends, so it is the listener set at
                // that moment that receives the callback.
                playScaleAnimation(this, object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        listener?.onLikeAnimated(item, position)
                    }
                })
            })
        }

        holder.findView<AppCompatImageView>(R.id.iv_unlike)?.apply {
            setOnClickListener(debouncedClickListener {

                playScaleAnimation(this, object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        listener?.onUnlikeAnimated(item, position)
                    }
                })
            })
        }


    }

    /**
     * Shrinks the view to half size around its centre over 200 ms, then plays back to full size
     * over another 200 ms. onAnimationEnd therefore arrives about 400 ms after the click.
     */
    private fun playScaleAnimation(view: View, listener: Animation.AnimationListener) {
        // Scale down from 1.0 to 0.5 and back again
        val scaleAnimation = ScaleAnimation(
            1f, 0.5f,  // Start X scale to End X scale
            1f, 0.5f,  // Start Y scale to End Y scale
            Animation.RELATIVE_TO_SELF, 0.5f,  // Pivot point X
            Animation.RELATIVE_TO_SELF, 0.5f   // Pivot point Y (center of view)
        ).apply {
            duration = 200 // Duration of the animation in milliseconds
            repeatCount = 1 // Repeat once
            repeatMode = Animation.REVERSE // Animate it back to the original size
            setAnimationListener(listener)
        }

        // Start the animation
        view.startAnimation(scaleAnimation)
    }


    /**
     * 部分刷新
     */
    override fun convertPayloads(
        holder: BaseViewHolder,
        item: Voice,
        position: Int,
        payloads: List<Any>
    ) {
        // Payloads are tested in this order and only the first match is applied. For example, a
        // list holding both "select" and "playVoice" updates only the tick.
        if (payloads.contains("select")) {
            holder.findView<AppCompatImageView>(R.id.iv_select)?.isSelected = item.isSelected
        } else if (payloads.contains("playVoice")) {
            holder.findView<AppCompatImageView>(R.id.iv_play)?.apply {
                loadResource(
                    R.mipmap.ic_audio_playing,
                    callback = ImageLoadCallback(this)
                )
            }


        } else if (payloads.contains("stopVoice")) {
            // Stopping sets the static idle icon directly, replacing whatever the image loader put
            // there for playing or loading.
            holder.setImageResource(R.id.iv_play, R.mipmap.ic_audio_play)
        } else if (payloads.contains("loadVoice")) {
            holder.findView<AppCompatImageView>(R.id.iv_play)?.apply {
                loadResource(
                    R.mipmap.ic_status_loading,
                    callback = ImageLoadCallback(this)
                )
            }
        } else if (payloads.contains("like")) {
            holder.setImageResource(
                R.id.iv_like, when (item.like) {
                    0 -> R.mipmap.emotion_like
                    1 -> R.mipmap.emotion_like_press
                    else -> R.mipmap.emotion_like
                }
            )
                .setBackgroundRes(
                    R.id.iv_like, when (item.like) {
                        0 -> R.drawable.shape_circle_f2
                        1 -> R.drawable.shape_circle_ffa22e
                        else -> R.drawable.shape_circle_f2
                    }
                )
                .setImageResource(
                    R.id.iv_unlike, when (item.like) {
                        0 -> R.mipmap.emotion_un_like
                        2 -> R.mipmap.emotion_un_like_press
                        else -> R.mipmap.emotion_un_like
                    }
                )
                .setBackgroundRes(
                    R.id.iv_unlike, when (item.like) {
                        0 -> R.drawable.shape_circle_f2
                        2 -> R.drawable.shape_circle_ffa22e
                        else -> R.drawable.shape_circle_f2
                    }
                )
        }
    }

    /**
     * Sets whether the like/unlike buttons are shown.
     */
    fun setShowActions(show: Boolean): ChooseVoiceAdapter {
        // Affects only rows bound afterwards. Rows already on screen keep their button visibility
        // until they are rebound.
        showActions = show
        return this@ChooseVoiceAdapter
    }

    /**
     * 手动选择
     */
    fun selectVoice(pos: Int) {

        // Choosing the position that is already selected returns with no change and no redraw.
        // Otherwise the previously selected row is cleared and redrawn first.
        if (selectedPosition != -1) {
            if (pos != selectedPosition) {
                getItem(selectedPosition)?.isSelected = false
                this@ChooseVoiceAdapter.notifyItemChanged(selectedPosition, "select")
            } else {
                return
            }
        }
        // If getItem returns null, no flag is set, but selectedPosition still moves to pos.
        getItem(pos)?.isSelected = true
        this@ChooseVoiceAdapter.notifyItemChanged(pos, "select")
        selectedPosition = pos
    }

    /**
     * Copies isSelected by index from newData into the current items, so newData needs at least as
     * many entries as data or indexing throws. If several items are flagged, selectedPosition ends
     * at the last one; if none are, it stays -1. Every row then gets a "select" partial refresh.
     */
    fun updateSelections(newData: List<Voice>) {
        selectedPosition = -1
        for ((index, item) in data.withIndex()) {
            item.isSelected = newData[index].isSelected
            if (item.isSelected) selectedPosition = index
        }
        notifyAllItemsChanged("select")
    }

    fun setListener(listener: VoiceListener?): ChooseVoiceAdapter {
        this.listener = listener
        return this@ChooseVoiceAdapter
    }

    /**
     * Each callback receives the Voice and the position captured when its row was last fully
     * bound.
     */
    interface VoiceListener {
        fun onVoiceClick(voice: Voice, position: Int)
        fun onLikeAnimated(voice: Voice, position: Int)
        fun onUnlikeAnimated(voice: Voice, position: Int)
    }

}
