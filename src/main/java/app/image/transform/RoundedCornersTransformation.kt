/*
 * Copies a bitmap at the requested size with each corner rounded by its own radius, as a coil
 * transformation. computeSize picks the output dimensions. transform then scales the source to
 * cover them and centers it through a shader matrix, and fills a rounded-rectangle path with that
 * shader. The four radii also form the cache key and equality, so transformations with the same
 * radii share cached results.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.createBitmap
import coil.decode.DecodeUtils
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.transform.Transformation
import kotlin.math.roundToInt

class RoundedCornersTransformation(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomLeft: Float = 0f,
    private val bottomRight: Float = 0f,
) : Transformation {

    init {
        // A negative radius is rejected when the object is built, with an
        // IllegalArgumentException.
        require(topLeft >= 0f && topRight >= 0f && bottomLeft >= 0f && bottomRight >= 0f) {
            "All radii must be >= 0."
        }
    }

    constructor(radius: Float) : this(radius, radius, radius, radius)

    override val cacheKey: String =
        "${RoundedCornersTransformation::class.java.name}-" +
                "$topLeft,$topRight,$bottomLeft,$bottomRight"

    /**
     * An original size keeps the bitmap's own dimensions. Two pixel dimensions are used as given.
     * Otherwise the source is scaled by the FILL multiplier computed from whichever dimension is
     * known.
     */
    private fun computeSize(bitmap: Bitmap, size: Size): Pair<Int, Int> {
        return if (size.isOriginal) {
            bitmap.width to bitmap.height
        } else {
            val (width, height) = size
            if (width is Dimension.Pixels && height is Dimension.Pixels) {
                width.px to height.px
            } else {
                // Undefined dimensions are passed on as Int.MIN_VALUE.
                val outputWidth = size.width
                val outputHeight = size.height
                val multiplier = DecodeUtils.computeSizeMultiplier(
                    bitmap.width,
                    bitmap.height,
                    if (outputWidth is Dimension.Pixels) outputWidth.px else Int.MIN_VALUE,
                    if (outputHeight is Dimension.Pixels) outputHeight.px else Int.MIN_VALUE,
                    Scale.FILL
                )

                val scaledWidth = (bitmap.width * multiplier).roundToInt()
                val scaledHeight = (multiplier * bitmap.height).roundToInt()
                scaledWidth to scaledHeight
            }
        }
    }

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val (width, height) = computeSize(bitmap, size)
        val output = createBitmap(width, height, bitmap.safeConfig)

        val canvas = Canvas(output)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val matrix = Matrix()

        // Scale the source to cover the output and center it.
        val multiplier = DecodeUtils.computeSizeMultiplier(
            bitmap.width,
            bitmap.height,
            width,
            height,
            Scale.FILL
        ).toFloat()
        // For a 100x50 source drawn into 80x80, FILL takes the larger ratio, 1.6. The scaled image
        // is 160x80, so dx is -80 and dy is 0, and the translate by dx/2 trims 40 pixels from each
        // side.
        val dx = (width - bitmap.width * multiplier)
        val dy = (height - bitmap.height * multiplier)
        matrix.apply {
            setTranslate(dx / 2, dy / 2)
            // preScale is applied before the translate, so source pixels are scaled first and then
            // shifted by the centering offset.
            preScale(multiplier, multiplier)
        }

        // Draw the bitmap into the output image.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).also {
            it.setLocalMatrix(matrix)
        }

        canvas.drawPath(Path().apply {
            // Path radii come as x and y pairs for each corner, clockwise from top left, so
            // bottomRight comes before bottomLeft.
            val radii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
            // The rect covers the whole canvas, which has the output size. The clamped shader
            // fills every pixel inside the rounded shape, and the cut corners stay transparent.
            addRoundRect(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), radii, Path.Direction.CW)
        }, paint)
        return output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
                topLeft == other.topLeft &&
                topRight == other.topRight &&
                bottomLeft == other.bottomLeft &&
                bottomRight == other.bottomRight
    }
    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }
}
