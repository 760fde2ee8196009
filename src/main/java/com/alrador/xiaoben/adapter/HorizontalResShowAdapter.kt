/*
 * Shows a horizontal strip of resource thumbnails in one shared layout and draws each cell
 * according to the item's type. selectedPosition and tintColor are shared by every bind: the
 * selection mark follows selectedPosition, and for type 4 the tint decides whether cells are
 * hidden, filled with a gradient or built from a solid tint bitmap combined with the icon. A click
 * passes the item to the listener, moves selectedPosition and redraws every row. setTintColor and
 * setStyleProvider change how later binds draw, so they take effect only after the cells are bound
 * again.
 */
package com.alrador.xiaoben.adapter

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.parts.ResData
import com.alrador.xiaoben.utils.ScreenUtils
import com.alrador.xiaoben.utils.ViewUtils

class HorizontalResShowAdapter : SimpleAdapter<ResData>() {
    private var resClickListener: OnResSelectedListener? = null
    private var styleProvider: ShapeStyleProvider? = null
    /**
     * Index of the selected item in data; selectedResId reads it directly, so it must stay inside
     * the data range.
     */
    var selectedPosition = 0
    /**
     * 0 means no tint has been chosen; the first bind replaces it with the resolved white colour.
     */
    private var tintColor = 0

    interface OnResSelectedListener {
        fun onResSelected(resData: ResData, position: Int)
    }

    interface ShapeStyleProvider {
        fun getPaint(): Paint
        fun getMatrix(): Matrix
    }

    /**
     * Every item, whatever its type, uses the same cell layout.
     */
    override fun getItemLayout(item: ResData?, position: Int): Int {
        return AppResources.layout.item_rlv_widget_small_quick_chat_shape
    }

    override fun convert(holder: BaseViewHolder, item: ResData, position: Int) {
        if (tintColor == 0) {
            tintColor = ResData.resolveColor(context!!, AppResources.color.white)
        }
        val isSelected = (position == selectedPosition)

        // 处理不同类型的资源
        when (item.type) {
            // Type 0 shows the icon and marks only the selected cell.
            0 -> {
                // 图标资源处理
                holder.setImageResource(AppResources.id.iv_image, item.resIcon)
                    .setVisible(AppResources.id.iv_select, isSelected)
            }

            // Position 0 of types 1 and 2 is a custom slot that never shows the selection mark; it
            // shows a custom icon instead when selected.
            1, 2 -> {
                // 类型 1、2 的资源处理
                val select = if (position == 0) {
                    false
                } else {
                    isSelected
                }
                val imageView = holder
                    .setVisible(AppResources.id.iv_select, select)
                    .findView<ImageFilterView>(AppResources.id.iv_image)

                // 特殊处理第一个位置的定制图标
                if (position == 0 && isSelected) {
                    imageView.setImageResource(AppResources.mipmap.ic_part_small_quick_chat_custom)
                } else {
                    imageView.setImageResource(item.resIcon)
                }

                // 类型 2 额外使用圆形背景并设置圆角
                if (item.type == 2) {
                    imageView.setBackgroundResource(AppResources.mipmap.ic_part_small_quick_chat_shape_circle_bg_mini)
                    // The view's width is known only after layout, so the circular corner radius
                    // is set in a posted call.
                    imageView.post { setRoundCorners(imageView) }
                }
            }

            // Type 4 cells change with the tint: position 0 is the custom slot, position 1 is a
            // gradient swatch and later positions show the icon over the tint colour.
            4 -> {
                // 类型 4 的资源处理
                val isCustomPos = (position == 0)
                val imageView = holder
                    .setVisible(AppResources.id.iv_select, if (isCustomPos) false else isSelected)
                    .findView<ImageFilterView>(AppResources.id.iv_image)

                when {
                    isCustomPos && isSelected -> {
                        // 选中状态下正常显示图标
                        imageView.visibility = View.VISIBLE
                        imageView.foreground = null
                        imageView.setImageResource(AppResources.mipmap.ic_part_small_quick_chat_custom)
                    }

                    isCustomPos && !isSelected -> {
                        imageView.visibility = View.VISIBLE
                        imageView.foreground = null
                        imageView.setImageResource(AppResources.mipmap.ic_part_small_quick_chat_custom_not)
                    }

                    // With a white tint, every type 4 cell from position 1 on is hidden.
                    tintColor == ContextCompat.getColor(context!!, AppResources.color.white) && position >= 1 -> {
                        imageView.visibility = View.GONE
                    }

                    else -> {
                        imageView.visibility = View.VISIBLE
                        if (position == 1) {
                            imageView.setImageBitmap(null)
                            // Position 1 shows no bitmap, only a rounded gradient foreground made
                            // from the tint.
                            applyRoundedForeground(imageView, tintColor)
                        } else if (position > 1) {
                            // 生成一张纯色底图
                            val width = 20 // 设置宽度
                            val height = 20 // 设置高度
                            // A 20×20 bitmap filled with the tint colour is the base that the icon
                            // is drawn onto.
                            val bitmap = ViewUtils.createSolidBitmap(tintColor, width, height)

                            // 加载资源图标
                            val iconBitmap = BitmapFactory.decodeResource(
                                context!!.resources, item.resIcon
                            )
                            val iconWidth = iconBitmap.getWidth()
                            val iconHeight = iconBitmap.getHeight()

                            // 获取样式配置
                            val paint = (if ((styleProvider != null)) styleProvider!!.getPaint() else null)
                            // Without a style provider, no paint is passed and an identity Matrix
                            // is used.
                            val matrix = (if ((styleProvider != null)) styleProvider!!.getMatrix() else Matrix())

                            // A 48dp radius is passed in pixels to the composition.
                            val radius = ScreenUtils.dpToPx(context, 48f)

                            // 合成图像
                            val combinedBitmap = ViewUtils.composeBitmaps(
                                bitmap, iconBitmap, null, iconWidth, iconHeight, paint, matrix, radius
                            )
                            imageView.setForeground(null)
                            imageView.setImageBitmap(combinedBitmap)
                            // Both source bitmaps are freed as soon as the composed bitmap has
                            // been set on the view.
                            bitmap.recycle()
                            iconBitmap.recycle()
                        }
                    }
                }
            }
        }

        // The click listener is debounced and holds this bind's item and position.
        holder.itemView.setOnClickListener(
            ViewUtils.createDebouncedClickListener {
                // Type 4 cells cannot be picked while the tint is white, matching the hidden cells
                // above.
                if (tintColor == ContextCompat.getColor(context!!, AppResources.color.white) && item.type == 4) {
                    // 当背景为纯白色且类型为 4 时不允许点击
                    return@createDebouncedClickListener
                }

                if (resClickListener != null) {
                    resClickListener!!.onResSelected(item, position)
                }
                // 更新选中状态
                for (previousIndex in data.indices) {
                    if (selectedPosition != position) {
                        selectedPosition = position
                    }
                }
                notifyDataSetChanged()
            }
        )
    }

    /**
     * The gradient runs from the tint at the top to opaque white (-0x1 is 0xFFFFFFFF) at the
     * bottom, with 12dp corners.
     */
    private fun applyRoundedForeground(imageView: ImageView, tintColor: Int) {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(tintColor, -0x1)
        )
        gd.cornerRadius = ScreenUtils.dpToPx(context, 12f)
        imageView.setForeground(gd)
    }

    private fun setRoundCorners(imageView: ImageFilterView) {
        val width = imageView.getWidth()
        // A radius of half the width turns a square view into a circle.
        val cornerRadius = width / 2f
        imageView.setRound(cornerRadius)
    }

    fun getTintColor(): Int {
        return tintColor
    }

    fun setTintColor(tintColor: Int) {
        this.tintColor = tintColor
    }

    fun setResClickListener(listener: OnResSelectedListener?): HorizontalResShowAdapter {
        this.resClickListener = listener
        return this
    }

    fun setStyleProvider(provider: ShapeStyleProvider?): HorizontalResShowAdapter {
        this.styleProvider = provider
        return this
    }

    val selectedResId: Int
        get() {
            // Throws if selectedPosition is outside the current data.
            return data[selectedPosition].resIcon
        }

}
