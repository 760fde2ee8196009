package com.alrador.xiaoben.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmaps from views, files and drawables; icons for the desktop widgets; saving images to the
 * gallery or to the app's folders; light/dark tests of image regions.
 */
object ImageUtils {

    /** Luminance (0..255) below which a region counts as dark. */
    private const val DARK_LUMINANCE = 128

    /** Draws the view as it is laid out now; null when it has no size yet. */
    @JvmStatic
    fun captureView(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Draws the whole content of a scroll view (not only the visible part) and hands it back. */
    @JvmStatic
    fun captureScrollView(scrollView: ViewGroup?, callback: (Bitmap?) -> Unit) {
        if (scrollView == null) {
            callback(null)
            return
        }
        scrollView.post {
            var height = 0
            for (i in 0 until scrollView.childCount) {
                height += scrollView.getChildAt(i).height
            }
            val width = scrollView.width
            if (width <= 0 || height <= 0) {
                callback(null)
                return@post
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            scrollView.background?.let {
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
            } ?: canvas.drawColor(Color.WHITE)
            if (scrollView is ScrollView || scrollView is NestedScrollView) {
                scrollView.getChildAt(0)?.draw(canvas)
            } else {
                scrollView.draw(canvas)
            }
            callback(bitmap)
        }
    }

    /** Measures a view that is not attached (unspecified size) and lays it out at that size. */
    @JvmStatic
    fun measureView(view: View): Size {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return Size(view.measuredWidth, view.measuredHeight)
    }

    /** Draws the view at the given size (from [measureView]); null when the size is empty. */
    @JvmStatic
    fun captureViewWithSize(view: View, size: Size): Bitmap? {
        if (size.width <= 0 || size.height <= 0) return null
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun viewToIcon(view: View, size: Size): Icon? = toIcon(captureViewWithSize(view, size))

    @JvmStatic
    fun toIcon(bitmap: Bitmap?): Icon? = bitmap?.let { Icon.createWithBitmap(it) }

    /** An icon of the image file at the given path; null when it cannot be decoded. */
    @JvmStatic
    fun fileToIcon(path: String?): Icon? {
        if (path.isNullOrEmpty()) return null
        return toIcon(BitmapFactory.decodeFile(path))
    }

    /** The view drawn with its corners rounded by [radius] pixels. */
    @JvmStatic
    fun viewToRoundedBitmap(view: View, radius: Number): Bitmap? {
        val source = captureView(view) ?: return null
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val r = radius.toFloat()
        Canvas(output).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), r, r, paint)
        return output
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** The first frame of a video file; null when it cannot be read. */
    @JvmStatic
    fun getVideoCover(context: Context?, path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }

    /** True when the image at [path] is wider and higher than [minSide] pixels. */
    @JvmStatic
    fun isImageLargerThan(path: String, minSide: Int): Boolean {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outWidth > minSide && options.outHeight > minSide
    }

    /** Mean luminance of the region (clipped to the bitmap) below [DARK_LUMINANCE]. */
    @JvmStatic
    fun isRegionDark(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Boolean {
        val left = x.coerceIn(0, bitmap.width)
        val top = y.coerceIn(0, bitmap.height)
        val right = (x + width).coerceIn(left, bitmap.width)
        val bottom = (y + height).coerceIn(top, bitmap.height)
        if (right <= left || bottom <= top) return false
        return averageLuminance(bitmap, left, top, right, bottom) < DARK_LUMINANCE
    }

    /** Whether the top [percent] percent of the bitmap is dark; null for an unusable bitmap. */
    @JvmStatic
    fun isTopRegionDark(bitmap: Bitmap?, percent: Int): Boolean? {
        if (bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return null
        val bottom = (bitmap.height * percent / 100).coerceIn(1, bitmap.height)
        return averageLuminance(bitmap, 0, 0, bitmap.width, bottom) < DARK_LUMINANCE
    }

    private fun averageLuminance(bitmap: Bitmap, left: Int, top: Int, right: Int, bottom: Int): Double {
        // At most about 50 samples per side keep this cheap on large images.
        val stepX = maxOf(1, (right - left) / 50)
        val stepY = maxOf(1, (bottom - top) / 50)
        var sum = 0.0
        var count = 0
        var py = top
        while (py < bottom) {
            var px = left
            while (px < right) {
                val c = bitmap.getPixel(px, py)
                sum += 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)
                count++
                px += stepX
            }
            py += stepY
        }
        return if (count == 0) 255.0 else sum / count
    }

    /** Saves the bitmap as a PNG in the gallery (Pictures); true when it was written. */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        val name = "IMG_${System.currentTimeMillis()}.png"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                writePng(bitmap, File(dir, name)) != null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** Saves the bitmap under the app's [folderName] folder; the file's path, or null. */
    @JvmStatic
    fun saveImageToExternal(context: Context, bitmap: Bitmap?, fileName: String, folderName: String): String? {
        if (bitmap == null) return null
        return writePng(bitmap, File(StoragePaths.getFeatureDirPath(context, folderName), fileName))
    }

    /** Saves a widget's picture in the app's files folder; its path, or "" when nothing was saved. */
    @JvmStatic
    fun saveWidgetImage(context: Context, bitmap: Bitmap?, fileName: String): String {
        if (bitmap == null) return ""
        return writePng(bitmap, File(StoragePaths.getFilesPath(context), fileName)) ?: ""
    }

    private fun writePng(bitmap: Bitmap, file: File): String? = try {
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/** The drawable drawn into a bitmap, as [ImageUtils.drawableToBitmap]. */
fun Drawable.drawableToBitmap(): Bitmap = ImageUtils.drawableToBitmap(this)
