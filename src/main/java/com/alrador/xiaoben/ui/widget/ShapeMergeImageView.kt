package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.utils.ViewUtils

/**
 * Draws the source image cut to the current shape, with an optional effect layer on top and an
 * optional border blended in by brightness. The view owns every bitmap handed to it: setters
 * recycle the previous one, and detaching recycles all of them.
 */
class ShapeMergeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var sourceBitmap: Bitmap? = null
    private var shapeBitmap: Bitmap? = null
    private var shapeBgBitmap: Bitmap? = null
    private var borderBitmap: Bitmap? = null

    // 效果位图
    private var effectBitmap: Bitmap? = null

    // 当前形状索引
    private var shape = -1

    private val paint = Paint().apply {
        isAntiAlias = true
        // DST_IN keeps the destination only where the drawn source is opaque; this paint is passed
        // to composeBitmaps together with the shape mask.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    private val matrix = Matrix()

    /**
     * Blends source image into the whiteish areas of the reference image based on brightness.
     * Pixels whose R, G and B are all above the threshold are mixed with the source pixel,
     * the brighter the more of the source; all other pixels keep the reference.
     *
     * @param sourceBitmap The image blended into the whiteish areas
     * @param referenceBitmap The base image whose brightness determines the mix (the border bitmap)
     * @return Blended result with same dimensions as referenceBitmap
     */
    private fun blendByBrightness(sourceBitmap: Bitmap, referenceBitmap: Bitmap): Bitmap {
        val targetWidth = referenceBitmap.width
        val targetHeight = referenceBitmap.height

        // Ensure sourceBitmap is the same size as referenceBitmap
        val sourceScaled = Bitmap.createScaledBitmap(sourceBitmap, targetWidth, targetHeight, true)

        // Create result bitmap
        val result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)

        val totalPixels = targetWidth * targetHeight
        val refPixels = IntArray(totalPixels)
        val sourcePixels = IntArray(totalPixels)

        referenceBitmap.getPixels(refPixels, 0, targetWidth, 0, 0, targetWidth, targetHeight)
        sourceScaled.getPixels(sourcePixels, 0, targetWidth, 0, 0, targetWidth, targetHeight)

        // Threshold for whiteish detection (R, G, B all > 244)
        val WHITE_THRESHOLD = 244
        // Every channel must exceed 244 to enter the blend, so brightness is 245..255 and opacity
        // runs from 23 (1*255/11) to 255. For example, brightness 250 gives 6*255/11 = 139.
        val BLEND_RANGE = 11 // Smooth transition range (255 - 244 = 11)

        for (i in refPixels.indices) {
            val refPixel = refPixels[i]
            val refR = Color.red(refPixel)
            val refG = Color.green(refPixel)
            val refB = Color.blue(refPixel)

            // Calculate brightness of reference pixel (average RGB)
            val brightness = (refR + refG + refB) / 3

            // The test is strict, so a channel of exactly 244 keeps the reference pixel.
            if (refR > WHITE_THRESHOLD && refG > WHITE_THRESHOLD && refB > WHITE_THRESHOLD) {
                // Light areas: mix in the source based on brightness
                val opacity = ((brightness - WHITE_THRESHOLD) * 255 / BLEND_RANGE).coerceIn(0, 255)
                val srcPixel = sourcePixels[i]
                val srcR = Color.red(srcPixel)
                val srcG = Color.green(srcPixel)
                val srcB = Color.blue(srcPixel)

                // Alpha blend: result = base * (1 - opacity) + overlay * opacity
                val inverseOpacity = 255 - opacity
                val newR = (refR * inverseOpacity + srcR * opacity) / 255
                val newG = (refG * inverseOpacity + srcG * opacity) / 255
                val newB = (refB * inverseOpacity + srcB * opacity) / 255

                // Blended pixels are forced fully opaque, and the reference alpha is dropped for
                // them.
                refPixels[i] = Color.argb(255, newR, newG, newB)
            }
            // Other areas: keep all pixels from reference (no change)
        }

        result.setPixels(refPixels, 0, targetWidth, 0, 0, targetWidth, targetHeight)
        sourceScaled.recycle()
        return result
    }

    /**
     * Replaces whiteish pixels in reference image with corresponding pixels from source image.
     *
     * No anti-aliasing - uses hard threshold for precise color matching.
     *
     * @param sourceBitmap The image whose pixels will replace whiteish pixels
     * @param referenceBitmap The base image whose whiteish pixels will be replaced
     * @return Result with same dimensions as referenceBitmap
     */
    private fun replaceWhitePixels(sourceBitmap: Bitmap, referenceBitmap: Bitmap): Bitmap {
        val targetWidth = referenceBitmap.width
        val targetHeight = referenceBitmap.height

        // Ensure sourceBitmap is the same size as referenceBitmap
        val sourceScaled = Bitmap.createScaledBitmap(sourceBitmap, targetWidth, targetHeight, true)

        // Create result bitmap
        val result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)

        val totalPixels = targetWidth * targetHeight
        val refPixels = IntArray(totalPixels)
        val sourcePixels = IntArray(totalPixels)

        referenceBitmap.getPixels(refPixels, 0, targetWidth, 0, 0, targetWidth, targetHeight)
        sourceScaled.getPixels(sourcePixels, 0, targetWidth, 0, 0, targetWidth, targetHeight)

        // Threshold for whiteish detection (R, G, B all > 244)
        val THRESHOLD = 244

        for (i in refPixels.indices) {
            val refPixel = refPixels[i]
            val Rch1 = Color.red(refPixel)
            val Gch1 = Color.green(refPixel)
            val Bch1 = Color.blue(refPixel)

            // Direct replacement: if pixel is whiteish, completely replace it with source pixel
            if (Rch1 > THRESHOLD && Gch1 > THRESHOLD && Bch1 > THRESHOLD) {
                // The source pixel is copied as is, including its alpha.
                refPixels[i] = sourcePixels[i]
            }
        }

        result.setPixels(refPixels, 0, targetWidth, 0, 0, targetWidth, targetHeight)
        sourceScaled.recycle()
        return result
    }

    /**
     * 合并两个位图
     * 底层缩放到叠加层的尺寸后，再绘制叠加层
     *
     * @param bottom 底层位图
     * @param top  叠加层位图
     * @return  合并后的位图
     */
    private fun overlayBitmaps(bottom: Bitmap, top: Bitmap): Bitmap {
        // The output takes top's size, and bottom is stretched to fit without keeping its aspect
        // ratio.
        val targetWidth = top.width
        val targetHeight = top.height

        // 将 bottom 缩放到 top 的尺寸
        val bottomScaled = Bitmap.createScaledBitmap(bottom, targetWidth, targetHeight, true)

        // 创建一个新的位图，用于绘制最终结果
        val result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // 绘制底层（bottom）
        canvas.drawBitmap(bottomScaled, 0f, 0f, null)

        // 绘制叠加层（top），使用 SRC_OVER 模式
        canvas.drawBitmap(top, 0f, 0f, null)

        // 释放临时位图
        bottomScaled.recycle()

        return result
    }

    /** The source image last set, or null before any. */
    fun getBitmap(): Bitmap? = sourceBitmap

    /**
     * 设置原始图片
     *
     * @param sourceBitmap 原始图片位图
     */
    fun setImages(sourceBitmap: Bitmap, effectBitmap: Bitmap?) {
        // 回收旧位图释放内存; a bitmap passed in again (see getBitmap) is kept
        this.sourceBitmap?.let { if (it !== sourceBitmap && !it.isRecycled) it.recycle() }
        this.effectBitmap?.let { if (it !== effectBitmap && !it.isRecycled) it.recycle() }
        this.sourceBitmap = sourceBitmap
        this.effectBitmap = effectBitmap
        invalidate() // 触发重新绘制
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The shape bitmaps are recycled below, so resetting the index lets a later setShape with
        // the same index decode them again.
        shape = -1
        // 回收资源释放内存
        sourceBitmap?.let { if (!it.isRecycled) it.recycle() }
        sourceBitmap = null
        shapeBitmap?.let { if (!it.isRecycled) it.recycle() }
        shapeBitmap = null
        shapeBgBitmap?.let { if (!it.isRecycled) it.recycle() }
        shapeBgBitmap = null
        borderBitmap?.let { if (!it.isRecycled) it.recycle() }
        borderBitmap = null
        effectBitmap?.let { if (!it.isRecycled) it.recycle() }
        effectBitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until a source image and a shape (mask plus background) are set.
        val img = this@ShapeMergeImageView.sourceBitmap ?: return
        val shapeMask = shapeBitmap ?: return
        val background = shapeBgBitmap ?: return

        // 先计算 background + img 的合成结果
        val mergedBitmap = ViewUtils.composeBitmaps(
            img,
            shapeMask,
            if (borderBitmap == null) background else null,
            shapeMask.width,
            shapeMask.height,
            paint,
            matrix
        )

        // 计算效果图（如果有的话）
        val result = if(effectBitmap != null) {
            val effectMerged = ViewUtils.composeBitmaps(
                effectBitmap!!,
                shapeMask,
                null,
                shapeMask.width,
                shapeMask.height,
                paint,
                matrix
            )

            // The masked effect layer goes over the masked image, and the output takes the
            // effect's size.
            val result = overlayBitmaps(mergedBitmap, effectMerged)

            result
        } else {
            null
        }

        if(borderBitmap != null && !borderBitmap!!.isRecycled) {
            // 与边框按亮度混合
            val resultBitmap1 = blendByBrightness(result ?: mergedBitmap, borderBitmap!!)
            // All composition reruns on every draw, and these intermediates are released right
            // after use.
            result?.recycle()
            mergedBitmap.recycle()

            matrix.reset()
            // The same factor is used on both axes, so the width fills the view and the aspect
            // ratio is kept. The height may end up larger or smaller than the view.
            val fullScaleX = width.toFloat() / resultBitmap1.width
            val fullScaleY = fullScaleX
            matrix.postScale(fullScaleX, fullScaleY)
            canvas.drawBitmap(resultBitmap1, matrix, null)
            resultBitmap1.recycle()
        } else{
            val withInnerEffect = result ?: mergedBitmap

            matrix.reset()
            val padding = com.alrador.xiaoben.utils.DimensionUtils.dpToPx(context, 11f)
            val usableWidth = width - (padding * 2f)
            val scaleX = usableWidth / withInnerEffect.width
            val scaleY = scaleX

            matrix.postScale(scaleX, scaleY)

            // This is the height the bitmap would have if fitted to the padded width, used to
            // centre it vertically. For example, 300x200 with usableWidth 600 gives 400, and a 500
            // px view gives translateY 50.
            val scaledPossible = withInnerEffect.height * (usableWidth / withInnerEffect.width)
            val calculatedTranslateY = (height - scaledPossible) / 2f

            matrix.postTranslate(padding.toFloat(), calculatedTranslateY)

            // 绘制底图（背景 + 原图）
            canvas.drawBitmap(withInnerEffect, matrix, null)

            // 同步释放临时合成位图
            result?.recycle()
            // withInnerEffect may be the same bitmap as result, already recycled above.
            if (!withInnerEffect.isRecycled) {
                withInnerEffect.recycle()
            }
        }
    }

    fun setBorder(borderBitmap: Bitmap?) {
        // Takes ownership of the new border and recycles the previous one. Passing null removes
        // the border.
        this.borderBitmap?.let { if (!it.isRecycled) it.recycle() }
        this.borderBitmap = borderBitmap
        invalidate()
    }


    /**
     * Sets the effect bitmap
     */
    fun setEffectBitmap(effectBitmap: Bitmap?) {
        // 回收旧位图释放内存
        this.effectBitmap?.let { if (it !== effectBitmap && !it.isRecycled) it.recycle() }
        this.effectBitmap = effectBitmap
        invalidate()
    }

    fun setShape(position: Int) {
        // The same index, or any index outside 0..2, is ignored and the current bitmaps are kept.
        if(this.shape == position || (position < 0 || position > 2))
            return

        this.shape = position

        shapeBitmap?.let { if (!it.isRecycled) it.recycle() }
        shapeBitmap = null
        shapeBgBitmap?.let { if (!it.isRecycled) it.recycle() }
        shapeBgBitmap = null

        // Changing shape drops the border, so setBorder must be called again after setShape.
        borderBitmap?.let { if (!it.isRecycled) it.recycle() }
        borderBitmap = null

        when(position){
            0 -> {
                shapeBitmap = BitmapFactory.decodeResource(resources, AppResources.mipmap.ic_part_small_quick_chat_shape_circle)
                shapeBgBitmap = BitmapFactory.decodeResource(resources, AppResources.mipmap.ic_part_small_quick_chat_shape_circle_bg)
            }

            1 -> {
                shapeBitmap = BitmapFactory.decodeResource(resources, AppResources.mipmap.ic_part_small_quick_chat_shape_rectangle)
                shapeBgBitmap = BitmapFactory.decodeResource(resources, AppResources.mipmap.ic_part_small_quick_chat_rectangle_bg)
            }

            2 -> {
                shapeBitmap = BitmapFactory.decodeResource(resources, AppResources.mipmap.ic_part_small_quick_chat_shape_heart)
                shapeBgBitmap = BitmapFactory.decodeResource(resources, AppResources.mipmap.ic_part_small_quick_chat_shape_heart_bg)
            }
        }

        invalidate()
    }
}
