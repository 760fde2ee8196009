package com.alrador.xiaoben.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.bill.StickerItem
import image.loadImage
import kotlin.math.hypot

/**
 * Shows the receipt's stickers at their x/y (with scale and rotation). A sticker is dragged with
 * one finger; a tap puts it in edit mode, which shows its delete button. Deleting removes the
 * sticker and reports its url to the delete listener.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val stickers = mutableListOf<StickerItem>()
    private var deleteListener: ((String) -> Unit)? = null
    private val stickerSize = DimensionUtils.dpToPx(context, 80f)
    private val deleteSize = DimensionUtils.dpToPx(context, 20f)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setDeleteListener(listener: (String) -> Unit) {
        deleteListener = listener
    }

    /** Replaces the shown stickers with [data]. */
    fun setNewStickerData(data: List<StickerItem>) {
        stickers.clear()
        stickers.addAll(data)
        rebuild()
    }

    fun clearStickers() {
        stickers.clear()
        removeAllViews()
    }

    /** Leaves edit mode: no sticker shows its delete button. */
    fun exitEditMode() {
        if (stickers.none { it.isEdit }) return
        stickers.forEach { it.isEdit = false }
        rebuild()
    }

    fun release() {
        deleteListener = null
        clearStickers()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun rebuild() {
        removeAllViews()
        stickers.forEach { item ->
            val frame = FrameLayout(context)
            frame.layoutParams = LayoutParams(stickerSize, stickerSize)
            frame.x = item.x
            frame.y = item.y
            frame.scaleX = item.scale
            frame.scaleY = item.scale
            frame.rotation = item.rotation
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.loadImage(item.url)
            frame.addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            if (item.isEdit) {
                val delete = ImageView(context)
                delete.setImageResource(R.mipmap.ic_img_delete)
                delete.setOnClickListener {
                    stickers.remove(item)
                    rebuild()
                    deleteListener?.invoke(item.url)
                }
                frame.addView(delete, LayoutParams(deleteSize, deleteSize, Gravity.END or Gravity.TOP))
            }
            var downX = 0f
            var downY = 0f
            var moved = false
            frame.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX - v.x
                        downY = event.rawY - v.y
                        moved = false
                    }
                    MotionEvent.ACTION_MOVE -> if (moved ||
                        hypot(event.rawX - downX - v.x, event.rawY - downY - v.y) > touchSlop
                    ) {
                        v.x = event.rawX - downX
                        v.y = event.rawY - downY
                        item.x = v.x
                        item.y = v.y
                        moved = true
                    }
                    MotionEvent.ACTION_UP -> if (!moved && !item.isEdit) {
                        stickers.forEach { it.isEdit = it === item }
                        rebuild()
                    }
                }
                true
            }
            addView(frame)
        }
    }
}
