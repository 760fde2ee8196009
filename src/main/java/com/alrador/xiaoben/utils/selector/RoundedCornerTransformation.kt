/*
 * Picasso transformation that centre-crops a bitmap to a square and draws it with rounded corners
 * for album covers.
 */
package com.alrador.xiaoben.utils.selector

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * 图片圆角处理器
 * PictureSelector在列表中展示封面图时使用的，
 * @param radius 圆角半径
 */
internal class RoundedCornerTransformation(private val radius: Float) : Transformation {

    /**
     * 将源图片裁剪居中为方形并应用圆角
     *
     * @param source 源位图，null 时返回 null
     * @return 圆角裁剪后的位图，失败时返回 null
     */
    override fun transform(source: Bitmap?): Bitmap? {
        if (source == null) return null
        val size: Int = source.width.coerceAtMost(source.height)
        // The longer side is trimmed equally at both ends; for example, a 300x200 source gives
        // size 200, x 50 and y 0.
        val x: Int = (source.width - size) / 2
        val y: Int = (source.height - size) / 2
        val squaredBitmap: Bitmap = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself when nothing is trimmed, so the source is
        // recycled only when a new bitmap replaced it.
        if (squaredBitmap != source) {
            source.recycle()
        }
        val config = squaredBitmap.config
        // Without a config no matching output bitmap can be made, so the transform returns null.
        if (config == null) {
            return null
        }
        val bitmap: Bitmap = Bitmap.createBitmap(size, size, config)
        val canvas: Canvas = Canvas(bitmap)
        val paint: Paint = Paint()
        paint.shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        // A positive radius is used as given; a negative radius makes the quotient negative, so 8
        // is used instead.
        val actualRadius = if (size / radius > 0) radius else 8f
        canvas.drawRoundRect(
            RectF(0f, 0f, size.toFloat(), size.toFloat()),
            actualRadius,
            actualRadius,
            paint
        )
        squaredBitmap.recycle()
        return bitmap
    }

    override fun key(): String = "rounded_corners"
}
