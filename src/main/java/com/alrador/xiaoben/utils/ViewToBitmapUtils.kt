/*
 * Renders a view, plus a background, into a new ARGB_8888 bitmap whose size is the view's size
 * plus the configured padding on each side. toBitmap first makes sure the view has a size, then
 * creates the bitmap and canvas and draws in a fixed order: the background color and optional top
 * and bottom images first, then the view shifted by the padding. Every drawing step clips the
 * canvas to the same rounded rectangle covering the whole bitmap, so pixels outside the corners
 * stay transparent. Each step saves the canvas and restores it in finally, so one step's clip or
 * translation never leaks into the next.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * View 转 Bitmap 工具类
 * 作用：把带文字/图片的 View 转成带背景的 Bitmap
 * 特点：支持圆角背景、背景图片、内边距
 */
object ViewToBitmapUtils {

  /**
   * 自定义背景配置
   * 用来统一设置：圆角、内边距、上下背景图、背景色
   */
  data class CustomBackgroundConfig(
    val topImageRes: Int? = null,       // 上半部分图片资源id
    val bottomImageRes: Int? = null,    // 下半部分图片资源id
    val topImageDrawable: Drawable? = null,  // 上半部分Drawable对象（优先于资源id）
    val bottomImageDrawable: Drawable? = null,// 下半部分Drawable对象（优先于资源id）
    val cornerRadius: Float = 0f,      // 卡片圆角大小
    val verticalPadding: Float = 0f,   // 上下内边距
    val horizontalPadding: Float = 0f, // 左右内边距
    val bgColor: Int = Color.WHITE     // 默认背景白色
  ) {
    /**
     * 获取内边距
     */
    fun getHorizontalPaddingPx() = horizontalPadding
    /**
     * These getters return the fields unchanged, and padding and radius are used directly as pixel
     * values with no density conversion.
     */
    fun getVerticalPaddingPx() = verticalPadding

    /**
     * 获取圆角
     */
    fun getCornerRadiusPx() = cornerRadius

    /**
     * 获取上半部分背景ID
     */
    fun getTopImageId() = topImageRes

    /**
     * 获取下半部分背景ID
     */
    fun getBottomImageId() = bottomImageRes

    /**
     * 获取上半部分Drawable对象
     */
    fun getTopDrawable() = topImageDrawable

    /**
     * 获取下半部分Drawable对象
     */
    fun getBottomDrawable() = bottomImageDrawable


    /**
     * 获取背景色
     */
    fun getBackgroundColor() = bgColor
  }

  /**
   * 创建圆角矩形路径
   * 用来裁剪整块画布，形成圆角效果
   */
  private fun createRoundRectPath(
    width: Int,
    height: Int,
    cornerRadius: Float
  ): Path {
    return Path().apply {
      val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
      // A radius of zero or less gives a plain rectangle, so the clip then covers the full bitmap.
      if (cornerRadius > 0) {
        addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
      } else {
        addRect(rectF, Path.Direction.CW)
      }
    }
  }

  /**
   * 绘制背景（纯色 + 上下分割图片）
   * 支持 图片ID 或 Drawable 对象
   */
  private fun drawBackground(
    context: Context,
    canvas: Canvas,
    config: CustomBackgroundConfig,
    width: Int,
    height: Int
  ) {
    val bgPath = createRoundRectPath(width, height, config.getCornerRadiusPx())
    // Saving before clipping lets finally undo the clip even if drawing throws.
    val saveCount = canvas.save()
    canvas.clipPath(bgPath)

    try {
      // drawColor fills only the clipped rounded area, so the corners keep the bitmap's initial
      // transparent pixels.
      canvas.drawColor(config.getBackgroundColor())

      // 获取上下图片Drawable：优先用Drawable对象，其次用ID转换
      val topDrawable = resolveDrawable(config.getTopDrawable(), config.getTopImageId(), context)
      // The bottom image is drawn after the top one, so where their scaled heights overlap, the
      // bottom image covers the top.
      val bottomDrawable = resolveDrawable(config.getBottomDrawable(), config.getBottomImageId(), context)

      // 绘制上半部分背景
      topDrawable?.let { drawable ->
        drawImageHalf(canvas, drawable, true, width, height, config.getCornerRadiusPx())
      }
      // 绘制下半部分背景
      bottomDrawable?.let { drawable ->
        drawImageHalf(canvas, drawable, false, width, height, config.getCornerRadiusPx())
      }
    } finally {
      canvas.restoreToCount(saveCount)
    }
  }

  /**
   * 绘制背景图片的上半/下半部分
   * 按宽度等比缩放，贴顶部或底部绘制
   */
  private fun drawImageHalf(
    canvas: Canvas,
    drawable: Drawable,
    isTop: Boolean,
    width: Int,
    height: Int,
    cornerRadius: Float
  ) {
    val drawableWidth = drawable.intrinsicWidth
    val drawableHeight = drawable.intrinsicHeight
    // Drawables with no intrinsic size, such as a ColorDrawable that reports -1, are skipped.
    if (drawableWidth <= 0 || drawableHeight <= 0) return

    // The image is scaled to the bitmap width and keeps its aspect ratio. For example, a bitmap
    // 300 wide and 400 high with a 100x50 drawable gives a ratio of 3 and a scaled height of 150,
    // so the top bounds are 0 to 150 and the bottom bounds are 250 to 400; fractions are truncated
    // by toInt.
    val scaleRatio = width.toFloat() / drawableWidth
    val scaledHeight = (drawableHeight * scaleRatio).toInt()
    // 上半 or 下半 裁剪
    val (top, bottom) = if (isTop) 0 to scaledHeight else (height - scaledHeight) to height

    // The bounds may reach past the bitmap when the scaled height is larger than the bitmap
    // height, and the clip below cuts off that part.
    drawable.setBounds(0, top, width, bottom)
    val saveCount = canvas.save()

    try {
      val clipPath = createRoundRectPath(width, height, cornerRadius)
      canvas.clipPath(clipPath)
      drawable.draw(canvas)
    } finally {
      canvas.restoreToCount(saveCount)
    }
  }

  /**
   * 绘制内容View（文字、图标等）
   * 自动应用内边距
   */
  private fun drawViewContent(
    canvas: Canvas,
    view: View,
    config: CustomBackgroundConfig,
    bgColor: Int,
    width: Int,
    height: Int
  ) {
    val saveCount = canvas.save()
    try {
      val clipPath = createRoundRectPath(
        width, height, config.getCornerRadiusPx()
      )
      canvas.clipPath(clipPath)
      // The clip is set before translating, so it stays in bitmap coordinates and still covers the
      // padding, while the view's origin moves to (horizontalPadding, verticalPadding).
      canvas.translate(config.getHorizontalPaddingPx(), config.getVerticalPaddingPx())

      // drawColor ignores the translation and fills the whole clipped area, so a non-transparent
      // bgColor also covers the padding and paints over the background drawn earlier.
      if (bgColor != Color.TRANSPARENT) {
        canvas.drawColor(bgColor)
      }
      view.draw(canvas)
    } finally {
      canvas.restoreToCount(saveCount)
    }
  }

  /**
   * 解析Drawable：优先级 Drawable对象 > 图片ID
   * @param drawable 直接传入的Drawable对象
   * @param resId 图片资源id
   * @param context 上下文
   * @return 最终使用的Drawable
   */
  private fun resolveDrawable(
    drawable: Drawable?,
    @DrawableRes resId: Int?,
    context: Context
  ): Drawable? {
    // 优先使用已转换好的Drawable对象
    if (drawable != null) return drawable
    // 其次使用图片ID转换
    return resId?.let { ContextCompat.getDrawable(context, it) }
  }

  /**
   * 测量 View 大小
   * 解决没添加到窗口时宽高为0的问题
   */
  private fun measureView(view: View) {
    // A view that already has a measured size is left unchanged.
    if (view.measuredWidth > 0 && view.measuredHeight > 0) return

    // ViewGroups are measured from their layout params via paramToSpec. Other views get spec 0,
    // which is UNSPECIFIED with size 0, so they take the size they ask for. layout() then places
    // the view at the origin so its width and height equal the measured size.
    if (view is ViewGroup) {
      view.measure(
        paramToSpec(view.layoutParams?.width ?: 0),
        paramToSpec(view.layoutParams?.height ?: 0)
      )
      view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    } else {
      view.measure(0, 0)
      view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
  }

  /**
   * 布局参数转 MeasureSpec：固定尺寸用 EXACTLY，match_parent/wrap_content 用 UNSPECIFIED
   */
  private fun paramToSpec(size: Int): Int {
    // For example, 120 becomes EXACTLY 120, while MATCH_PARENT (-1) and WRAP_CONTENT (-2) become
    // UNSPECIFIED.
    return if (size >= 0) {
      View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    } else {
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
  }

  /**
   * 核心方法：View 转 Bitmap
   * @param context 上下文
   * @param view 要转换的内容 View（文字、图标等）
   * @param config 背景配置（必须传！）
   * @param bgColor 内容View的背景色
   * @param maskView 转换期间临时隐藏的View
   */
  fun toBitmap(
    context: Context,
    view: View,
    config: CustomBackgroundConfig,
    bgColor: Int = Color.TRANSPARENT,
    maskView: View? = null
  ): Bitmap? {
    // 先隐藏遮罩层
    maskView?.visibility = View.GONE
    return try {
      // The code reads view.width rather than measuredWidth, and it is the layout call inside
      // measureView that sets this value.
      if (view.width <= 0 || view.height <= 0) {
        measureView(view)
      }

      // 计算最终Bitmap尺寸 = 内容宽高 + 上下左右内边距
      val width = (view.width + 2 * config.getHorizontalPaddingPx()).toInt()
      val height = (view.height + 2 * config.getVerticalPaddingPx()).toInt()

      // A zero or negative size makes createBitmap throw, and the catch below turns that into
      // null.
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)

      // 1. 绘制背景（纯色+图片）
      drawBackground(context, canvas, config, width, height)

      // 2. 绘制内容（文字、图标等）
      drawViewContent(canvas, view, config, bgColor, width, height)

      bitmap
    } catch (e: Exception) {
      // Any exception is printed and null is returned, so the caller gets neither a bitmap nor the
      // error.
      e.printStackTrace()
      null
    } finally {
      // 转换完成后恢复遮罩层显示
      maskView?.visibility = View.VISIBLE
    }
  }
}
