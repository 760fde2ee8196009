/*
 * Helpers that inspect image files from their header alone, convert and reshape bitmaps (scaling,
 * outlining, circle and rounded-corner masks, trimming transparent margins), map an on-screen
 * overlay onto bitmap pixels, capture a view with PixelCopy, build nine-patch chunks, and move
 * images between files, URIs and Base64 text. Header-only checks decode with inJustDecodeBounds,
 * so they never allocate pixel memory. Functions that create intermediate bitmaps recycle them
 * only when they are distinct objects from the caller's input, because scaling and cropping calls
 * can hand back the same instance. The functions share no state, and none depends on another being
 * called first.
 */
package com.alrador.xiaoben.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.PixelCopy
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import com.alrador.xiaoben.base.XiaoBenApplication
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs

// 判断 ARGB_8888 位图是否完全透明
fun isTransparent(bitmap: Bitmap): Boolean {
    // Any other config returns false without scanning, so a fully transparent bitmap in another
    // format still reports false.
    if (bitmap.config != Bitmap.Config.ARGB_8888) return false
    val w = bitmap.width
    val h = bitmap.height
    // One row buffer is reused for every row, so memory stays at width ints instead of width ×
    // height.
    val pixels = IntArray(w)
    for (y in 0 until h) {
        bitmap.getPixels(pixels, 0, w, 0, y, w, 1)
        for (x in 0 until w) {
            // ushr 24 isolates the alpha byte; the first pixel with non-zero alpha ends the scan
            // early.
            if (pixels[x] ushr 24 != 0) return false
        }
    }
    return true
}

// 判断是否为极端长宽比
fun isExtremeAspectRatio(bitmap: Bitmap, maxRatio: Float = 2.5f): Boolean {
    val w = bitmap.width.toFloat()
    val h = bitmap.height.toFloat()
    // Compares the longer side to the shorter in either orientation, e.g. 1000×300 gives 3.33 >
    // 2.5, so true; 500×250 gives exactly 2.0, so false.
    return maxOf(w / h, h / w) > maxRatio
}

// 判断是否为极端长宽比
fun isExtremeAspectRatioFile(imagePath: String, maxRatio: Float = 2.5f): Boolean {
    // Only the header is read: decodeFile returns null here and just fills outWidth and outHeight.
    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(imagePath, opts)

    val w = opts.outWidth
    val h = opts.outHeight
    // An unreadable or non-image file leaves the dimensions non-positive, so it counts as not
    // extreme rather than failing.
    if (w <= 0 || h <= 0) return false

    val fw = w.toFloat()
    val fh = h.toFloat()
    return maxOf(fw / fh, fh / fw) > maxRatio
}

// 是否为尺寸等同于屏幕大小的图片
fun isScreenSizedImage(imagePath: String, tolerance: Int = 0): Boolean {
    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(imagePath, opts)
    val width = opts.outWidth
    val height = opts.outHeight

    if (width <= 0 || height <= 0) return false
    val displayMetrics = XiaoBenApplication.getInstance().resources.displayMetrics
    val (screenW, screenH) = displayMetrics.widthPixels to displayMetrics.heightPixels

    // 只判断横向和竖向是否都在容差内
    val isMatch1 = abs(width - screenW) <= tolerance && abs(height - screenH) <= tolerance
    // Same check with the screen sides swapped, so a landscape 2400×1080 image still matches a
    // 1080×2400 portrait screen.
    val isMatch2 = abs(width - screenH) <= tolerance && abs(height - screenW) <= tolerance
    return isMatch1 || isMatch2
}

fun Drawable.drawableToBitmapByHeight(targetHeight: Int): Bitmap? {
    val intrinsicWidth = this.intrinsicWidth
    val intrinsicHeight = this.intrinsicHeight

    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return null
    // For a BitmapDrawable at its own size this can be the drawable's own bitmap, which the
    // recycle checks below must never free.
    val bitmap = toBitmap(intrinsicWidth, intrinsicHeight)
	
    // 按高度等比例缩放
    val scale = intrinsicWidth.toFloat() / intrinsicHeight
    // Width follows the intrinsic aspect ratio, e.g. a 200×100 drawable with targetHeight 50
    // becomes 100×50; the fraction is truncated.
    val targetWidth = (targetHeight * scale).toInt()

    // 缩放 Bitmap
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    // Frees the unscaled copy only when scaling produced a new object and the copy is not owned by
    // the drawable.
    if (scaledBitmap !== bitmap && (this as? BitmapDrawable)?.bitmap !== bitmap) bitmap.recycle()

    // 复制为 ARGB_8888 格式的位图，并释放缩放后的中间位图
    return scaledBitmap.copy(Bitmap.Config.ARGB_8888, false).also { if (scaledBitmap !== (this as? BitmapDrawable)?.bitmap) scaledBitmap.recycle() }
}




fun Drawable.drawableToBitmapByWidth(targetWidth: Int): Bitmap? {
    val intrinsicWidth = this.intrinsicWidth
    val intrinsicHeight = this.intrinsicHeight

    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return null

    val bitmap = toBitmap(intrinsicWidth, intrinsicHeight)

    // 按宽度等比例缩放
    val scale = intrinsicHeight.toFloat() / intrinsicWidth
    // Height follows the aspect ratio, e.g. a 100×200 drawable with targetWidth 50 becomes 50×100.
    val targetHeight = (targetWidth * scale).toInt()

    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    // Same ownership rule as the height variant: the drawable's own bitmap is never recycled.
    if (scaledBitmap !== bitmap && (this as? BitmapDrawable)?.bitmap !== bitmap) bitmap.recycle()

    return scaledBitmap.copy(Bitmap.Config.ARGB_8888, false).also { if (scaledBitmap !== (this as? BitmapDrawable)?.bitmap) scaledBitmap.recycle() }
}

/**
 * 为 Bitmap 添加描边（外轮廓）
 *
 * @param strokePx 描边宽度（像素）
 * @param color 描边颜色
 * @return 带描边的新 Bitmap
 */
private fun Bitmap.addStroke(strokePx: Int, color: Int): Bitmap {
    require(strokePx > 0) { "strokePx must > 0" }

    // 创建与原图同尺寸的新 Bitmap
    val newBitmap = createBitmap(width, height)
    val canvas = Canvas(newBitmap)

    // 提取 alpha 通道（只保留形状）
    val alphaBitmap = this.extractAlpha()

    // 描边画笔
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    // 在周围绘制描边
    for (dx in -strokePx..strokePx) {
        for (dy in -strokePx..strokePx) {
            // 只绘制离圆心不超过 strokePx 的像素
            if (dx * dx + dy * dy <= strokePx * strokePx) {
                canvas.drawBitmap(
                    alphaBitmap,
                    dx.toFloat(),
                    dy.toFloat(),
                    strokePaint
                )
            }
        }
    }

    canvas.drawBitmap(this, 0f, 0f, null)

    alphaBitmap.recycle()

    return newBitmap
}

/**
 * 给 Bitmap 添加描边（外轮廓）
 * @param src 原图 Bitmap（透明背景）
 * @param strokePx 描边宽度（像素）
 * @param strokeColor 描边颜色
 * @return 带描边的新 Bitmap
 */
fun outlineBitmap(src: Bitmap, strokePx: Int, strokeColor: Int): Bitmap {
    // The canvas grows by strokePx on every side so the stroke is not clipped, e.g. 100×80 with
    // strokePx 5 gives 110×90.
    val outlineSize = strokePx * 2
    val outBitmap = Bitmap.createBitmap(
        src.width + outlineSize,
        src.height + outlineSize,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(outBitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = strokeColor
        style = Paint.Style.FILL
    }

    // 提取原图 alpha 通道
    val alphaBitmap = src.extractAlpha()

    // 画圆形描边
    for (dx in -strokePx..strokePx) {
        for (dy in -strokePx..strokePx) {
            if (dx * dx + dy * dy <= strokePx * strokePx) {
                canvas.drawBitmap(
                    alphaBitmap,
                    (strokePx + dx).toFloat(),
                    (strokePx + dy).toFloat(),
                    paint
                )
            }
        }
    }

    // 绘制原图到中心
    canvas.drawBitmap(
        src,
        strokePx.toFloat(),
        strokePx.toFloat(),
        null
    )

    alphaBitmap.recycle()
    return outBitmap
}

/**
 * 给 Bitmap 添加描边（宽度以 dp 指定）
 *
 * 接收者 Context 用于 dp 转换
 * @param src 原始 Bitmap（透明背景）
 * @param strokeWidthDp 描边宽度（单位：dp）
 * @param strokeColor 描边颜色（默认白色 Color.WHITE）
 * @param cropTransparency 是否裁剪透明区域（默认 false）
 * @param alphaThreshold 透明度阈值（0~255），大于该值才认为是有效像素
 * @return 添加描边后的 Bitmap
 */
fun Context.outlineBitmapByDp(
    src: Bitmap,
    strokeWidthDp: Float = 5f,
    strokeColor: Int = Color.WHITE,
    cropTransparency: Boolean = false,
    alphaThreshold: Int = 1
): Bitmap {
    // The pixel width is truncated toward zero.
    val strokePx = dpToPx(this, strokeWidthDp).toInt()
    // Trimming first makes the enlarged canvas hug the visible content; a fully transparent source
    // comes back unchanged.
    val processedBitmap = if (cropTransparency) cropTransparentEdges(src, alphaThreshold) else src
    return outlineBitmap(processedBitmap, strokePx, strokeColor)
}




fun decodeBase64Drawable(context: Context, base64String: String?): Drawable? {
    // A null string yields null. Malformed Base64 text makes Base64.decode throw
    // IllegalArgumentException.
    base64String ?: return null
    val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    return BitmapDrawable(context.resources, bitmap)
}

/**
 * Returns a power of two based on the longer side. Example: longest 4000, reqWidth 1000 gives
 * halfDim 2000; 2000/1 and 2000/2 both reach 1000, 2000/4 = 500 stops, so the result is 4 and the
 * decoded longest side is 1000.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int): Int {
    val maxDim = maxOf(options.outHeight, options.outWidth)
    var inSampleSize = 1
    // Images already no larger than reqWidth keep sample size 1.
    if (maxDim > reqWidth) {
        val halfDim = maxDim / 2
        while (halfDim / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

fun getTargetRectInBitmap(imageView: View, targetView: View, bitmap: Bitmap): Rect {
    // 1. 覆盖层窗口坐标
    val imageLoc = IntArray(2)
    imageView.getLocationInWindow(imageLoc)
    val frameLoc = IntArray(2)
    targetView.getLocationInWindow(frameLoc)

    // 覆盖层在 ImageView 内部的偏移
    val frameXInView = frameLoc[0] - imageLoc[0] - imageView.paddingLeft
    val frameYInView = frameLoc[1] - imageLoc[1] - imageView.paddingTop

    // 2. 计算图像实际绘制区域
    val displayRect = computeImageRect(imageView, bitmap)

    // 3. 缩放比例
    val scaleX = bitmap.width.toFloat() / displayRect.width()
    val scaleY = bitmap.height.toFloat() / displayRect.height()

    // 4. 映射到 Bitmap 坐标
    val left = ((frameXInView - displayRect.left) * scaleX).toInt().coerceIn(0, bitmap.width)
    val top = ((frameYInView - displayRect.top) * scaleY).toInt().coerceIn(0, bitmap.height)
    // Right and bottom come from the overlay's size scaled into bitmap pixels, capped at the
    // bitmap edge.
    val right = ((targetView.width * scaleX).toInt() + left).coerceAtMost(bitmap.width)
    val bottom = ((targetView.height * scaleY).toInt() + top).coerceAtMost(bitmap.height)

    return Rect(left, top, right, bottom)
}

// 计算 ImageView 内部图像实际绘制矩形（支持 FIT_CENTER / CENTER_CROP）
private fun computeImageRect(imageView: View, bitmap: Bitmap): Rect {
    val viewWidth = imageView.width - imageView.paddingLeft - imageView.paddingRight
    val viewHeight = imageView.height - imageView.paddingTop - imageView.paddingBottom

    val displayWidth: Int
    val displayHeight: Int
    val left: Int
    val top: Int

    // The cast throws ClassCastException if the view is not an ImageView.
    when ((imageView as ImageView).scaleType) {
        ImageView.ScaleType.CENTER_CROP -> {
            // The larger factor fills the view, so left/top go negative. Example: view 1000×1000,
            // bitmap 2000×1000: scale 1.0, display 2000×1000, left −500.
            val scale = maxOf(viewWidth.toFloat() / bitmap.width, viewHeight.toFloat() / bitmap.height)
            displayWidth = (bitmap.width * scale).toInt()
            displayHeight = (bitmap.height * scale).toInt()
            left = (viewWidth - displayWidth) / 2
            top = (viewHeight - displayHeight) / 2
        }
        ImageView.ScaleType.FIT_CENTER -> {
            // The smaller factor fits inside. Same example: scale 0.5, display 1000×500, top 250.
            val scale = minOf(viewWidth.toFloat() / bitmap.width, viewHeight.toFloat() / bitmap.height)
            displayWidth = (bitmap.width * scale).toInt()
            displayHeight = (bitmap.height * scale).toInt()
            left = (viewWidth - displayWidth) / 2
            top = (viewHeight - displayHeight) / 2
        }
        else -> {
            // 默认按照 FIT_CENTER 处理
            val scale = minOf(viewWidth.toFloat() / bitmap.width, viewHeight.toFloat() / bitmap.height)
            displayWidth = (bitmap.width * scale).toInt()
            displayHeight = (bitmap.height * scale).toInt()
            left = (viewWidth - displayWidth) / 2
            top = (viewHeight - displayHeight) / 2
        }
    }
    return Rect(left, top, left + displayWidth, top + displayHeight)
}

/**
 * TargetApi only silences lint; PixelCopy.request on a Window exists from API 26, so callers must
 * check the version themselves.
 */
@TargetApi(Build.VERSION_CODES.O)
fun captureViewWithPixelCopy(
    view: View,
    onResult: (Bitmap?) -> Unit
) {
    // A zero-sized view is reported as null before any bitmap is allocated, since a bitmap cannot
    // have a zero side.
    if (view.width == 0 || view.height == 0) {
        onResult(null)
        return
    }

    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val location = IntArray(2)
    // Window coordinates are what PixelCopy expects for the source rect of a Window request.
    view.getLocationInWindow(location)
    val rect = Rect(
        location[0],
        location[1],
        location[0] + view.width,
        location[1] + view.height
    )

    // The context must itself be an Activity; any wrapping context leads to null.
    val activity = view.context as? Activity ?: run {
        onResult(null)
        return
    }
    val window = activity.window ?: run {
        onResult(null)
        return
    }

    // The callback runs on the main thread through the Handler; the bitmap is passed only on
    // SUCCESS, otherwise null.
    PixelCopy.request(
        window,
        rect,
        bitmap,
        { result ->
            if (result == PixelCopy.SUCCESS) {
                onResult(bitmap)
            } else {
                onResult(null)
            }
        },
        Handler(Looper.getMainLooper())
    )
}

fun buildNinePatchChunk(
    leftStart: Int, leftStop: Int,
    topStart: Int, topStop: Int,
    padding: IntArray = intArrayOf(0, 0, 0, 0)  // LTRB
): ByteArray {
    val divX = intArrayOf(leftStart, leftStop)
    val divY = intArrayOf(topStart, topStop)
    // 84 bytes = 4 single bytes + 20 ints (2 + 4 padding + 1 + 2 + 2 + 9) × 4 bytes.
    val chunkLen = 84
    val buffer = ByteBuffer.allocate(chunkLen)
    // Native byte order is used for every int written below.
    buffer.order(ByteOrder.nativeOrder())

    buffer.put(1) // wasDeserialized
	buffer.put(2) // WeDivX
	buffer.put(2) // WeDivY
	buffer.put(9) // WeColor
    buffer.putInt(0) // WeSkipX
	buffer.putInt(0) // WeSkipY
	
	// padding
	if (Build.VERSION.SDK_INT <= 27) {
		buffer.putInt(padding[0]) // left
		buffer.putInt(padding[2]) // right
		buffer.putInt(padding[1]) // top 
		buffer.putInt(padding[3]) // bottom
	} else { 
		buffer.putInt(padding[0]) // left
		buffer.putInt(padding[1]) // top 
		buffer.putInt(padding[2]) // right
		buffer.putInt(padding[3]) // bottom
	}
    buffer.putInt(0)
    // int32_t WeDivX[] = { leftStart, leftStop };
	for (i in 0 until 2) {
		buffer.putInt(divX[i])
	}
    // int32_t WeDivY[] = { topStart, topStop };
	for (i in 0 until 2) {
		buffer.putInt(divY[i])
	}
    // uint32_t WeColor[3][3]; 全部写入 1
	repeat(9) {
        buffer.putInt(1)
    }

    return buffer.array()
}



/**
 * 将 Bitmap 转为圆形，并自动将宽或高裁剪为正方形，保证完整性
 *
 * @param diameter 输出圆形的直径（像素）
 * @param bitmap 原始位图
 * @return 圆形 Bitmap
 */
fun toCircleBitmap(bitmap: Bitmap, diameter: Int): Bitmap {
	// 保证图片最小的边的长度为 diameter
	val scale = bitmap.width.toFloat() / bitmap.height.toFloat()
	// The shorter side is scaled to diameter. Example: 400×200 with diameter 100 gives 200×100.
	val scaled = if (bitmap.width >= bitmap.height) {
		// 宽 >= 高，按高裁剪
		val newHeight = diameter
		val newWidth = (newHeight * scale).toInt()
		Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
	} else {
		// 高 > 宽，按宽裁剪
		val newWidth = diameter
		val newHeight = (newWidth / scale).toInt()
		Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
	}
	// 裁剪当前最长边的中间部分
	val xOffset = (scaled.width - diameter) / 2
	val yOffset = (scaled.height - diameter) / 2
	val scaledBitmap = Bitmap.createBitmap(scaled, xOffset.coerceAtLeast(0), yOffset.coerceAtLeast(0), diameter, diameter)
	// 创建圆形输出
	val output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
	val canvas = Canvas(output)
	val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	val rect = Rect(0, 0, diameter, diameter)

	canvas.drawARGB(0, 0, 0, 0)
	// An opaque circle is drawn first; SRC_IN then keeps bitmap pixels only where the circle has
	// coverage, leaving the corners transparent.
	canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint)
	paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
	canvas.drawBitmap(scaledBitmap, rect, rect, paint)
	// 中间位图可能就是传入的原图，此时不回收
    if (scaled !== bitmap) scaled.recycle()
	if (scaledBitmap !== bitmap) scaledBitmap.recycle()
	return output
}





fun createNinePatchDrawable(context: Context, bitmap: Bitmap, nPatchRules: String? = null): NinePatchDrawable {
    val chunk = try {
        if (nPatchRules != null) {
            // Rules take the form "a-b,c-d": the first pair is the x range, the second the y
            // range, e.g. "10-20,5-6" gives buildNinePatchChunk(10, 20, 5, 6).
            val parts = nPatchRules.split(",")
            val x = parts[0].split("-")
            val y = parts[1].split("-")
            buildNinePatchChunk(x[0].toInt(), x[1].toInt(), y[0].toInt(), y[1].toInt())
        } else {
            defaultNinePatchChunk()
        }
    } catch (e: Exception) {
        // Missing parts or non-numeric values throw here, and any such failure falls back to the
        // default chunk.
        defaultNinePatchChunk()
    }

    // Padding is an empty Rect and no source name is given.
    return NinePatchDrawable(context.resources, bitmap, chunk, Rect(), null)
}

fun defaultNinePatchChunk(): ByteArray = buildNinePatchChunk(120, 122, 94, 95)





/**
 * 给定一个 Bitmap 和圆角半径，返回带圆角的 Bitmap。
 *
 * @param source 原始位图
 * @param radius 圆角半径（单位：像素）。传入负数表示使用最短边的一半作为半径。
 * @return 带有圆角的新 Bitmap（ARGB_8888 格式）
 */
fun toRoundedBitmap(source: Bitmap, radius: Float): Bitmap {
    val w = source.width
    val h = source.height
    // The result has the source's size; pixels outside the clip path stay transparent.
    val result = createBitmap(w, h)
    val canvas = Canvas(result)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val rect = Rect(0, 0, w, h)
    val rectF = RectF(rect)

    // 如果半径小于 0，则用最小边长的一半
    val cornerRadius = if (radius < 0) Math.min(w, h) / 2f else radius

    val path = Path().apply {
        addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    canvas.clipPath(path)
    canvas.drawBitmap(source, 0f, 0f, paint)

    return result
}




/** [toRoundedBitmap] with the bitmap as receiver; null stays null. */
fun Bitmap?.roundCorners(radius: Int): Bitmap? = this?.let { toRoundedBitmap(it, radius.toFloat()) }

/** [cropTransparentEdges] with the bitmap as receiver; null stays null. */
fun Bitmap?.trimBorder(): Bitmap? = this?.let { cropTransparentEdges(it) }

private fun cropTransparentEdges(srcBitmap: Bitmap, alphaThreshold: Int = 1): Bitmap {
	val w = srcBitmap.width
	val h = srcBitmap.height
	// The whole image is copied into one int array, using w × h × 4 bytes of memory.
	val pixels = IntArray(w * h)
	srcBitmap.getPixels(pixels, 0, w, 0, 0, w, h)
	// Bounds start inverted, so the first qualifying pixel sets all four; if none qualifies left >
	// right remains.
	var top = h
	var bottom = 0
	var left = w
	var right = 0

	for (y in 0 until h) {
		for (x in 0 until w) {
			val alpha = pixels[y * w + x] ushr 24
			// With the default threshold 1, pixels with alpha 0 or 1 count as transparent.
			if (alpha > alphaThreshold) { // 这里的阈值表示：大于alphaThreshold就算有效像素
				if (x < left) left = x
				if (x > right) right = x
				if (y < top) top = y
				if (y > bottom) bottom = y
			}
		}
	}
	return if (left <= right && top <= bottom) {
		// Right and bottom are inclusive, hence the +1. Example: content spanning x 3–10 and y 5–8
		// gives an 8×4 crop.
		Bitmap.createBitmap(srcBitmap, left, top, right - left + 1, bottom - top + 1)
	} else {
		srcBitmap // 全透明图不处理
	}
}


@Throws(FileNotFoundException::class)
fun Context.loadBitmapFromUri(imgUri: Uri): Bitmap? {
    val opts = BitmapFactory.Options().apply {
        inJustDecodeBounds = false
        inMutable = true  // 确保创建可变 Bitmap
        // RGB_565 drops the alpha channel, so transparent areas do not survive.
        inPreferredConfig = Bitmap.Config.RGB_565
    }
    val bitmap = BitmapFactory.decodeStream(
        contentResolver.openInputStream(imgUri), null, opts
    )

    // Some images decode to RGBA_F16 whatever the preferred config; those are copied into mutable
    // RGB_565.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        bitmap != null && bitmap.config == Bitmap.Config.RGBA_F16
    ) {
        // 转成 RGB_565
        bitmap.copy(Bitmap.Config.RGB_565, true)
    } else {
        bitmap
    }
}



fun Context.loadBitmapFromPath(imgPath: String, maxSize: Int? = null): Bitmap? {
    val opts = BitmapFactory.Options().apply {
        inJustDecodeBounds = false
        inMutable = true
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    // An unreadable file returns null; RGBA_F16 results are converted to ARGB_8888 below.
    var bitmap = BitmapFactory.decodeFile(imgPath, opts) ?: return null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.RGBA_F16) {
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    }
    if (maxSize != null) {
        val width = bitmap.width
        val height = bitmap.height
        // 计算缩放比例，保证等比缩放
        val scale = minOf(maxSize.toFloat() / width, maxSize.toFloat() / height)
        // 只有原始尺寸大于 maxSize 才缩放
        if (scale < 1.0f) {
            val newWidth = (width * scale).toInt()
            val newHeight = (height * scale).toInt()
            val scaledBitmap = bitmap.scale(newWidth, newHeight)
            // Scaling can return the same instance, which must not be recycled.
            if (scaledBitmap != bitmap) {
                bitmap.recycle()
            }
            bitmap = scaledBitmap
        }
    }
    return bitmap
}



/**
 * 将 Drawable 转换为 Base64 字符串（PNG 格式）
 *
 * @param drawable 输入的 Drawable，可为 null
 * @return 转换后的 Base64 字符串，如果 drawable 为 null 则返回空字符串
 */
fun encodeDrawableToBase64(drawable: Drawable?): String {
    if (drawable == null) {
        // A null drawable produces an empty string, not null.
        return ""
    }
    val bitmap = ImageUtils.drawableToBitmap(drawable)
    val outputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect; transparency is kept.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    val byteArray = outputStream.toByteArray()
    // Base64.DEFAULT inserts line breaks, which decodeBase64Drawable's DEFAULT decoding accepts.
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

/** An image larger than a texture can hold (over 4096 px on a side); unreadable files are not. */
fun isOversizedImage(imagePath: String, maxSide: Int = 4096): Boolean {
    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(imagePath, opts)
    // A side of exactly maxSide is not oversized; e.g. 5000×3000 is.
    return opts.outWidth > maxSide || opts.outHeight > maxSide
}
