/*
 * Crops a bitmap to a circle whose diameter is the shorter side, as a coil transformation: a
 * filled circle is drawn first, then the source is drawn over it with SRC_IN, so only the source
 * pixels inside the circle remain.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.core.graphics.createBitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min

// coil's own safeConfig is internal to coil.
internal val Bitmap.safeConfig: Bitmap.Config
    get() = config ?: Bitmap.Config.ARGB_8888

class CircleCropTransformation : Transformation {

    override val cacheKey: String = CircleCropTransformation::class.java.name

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val diameter = min(bitmap.width, bitmap.height)
        val circleBitmap = createBitmap(diameter, diameter, bitmap.safeConfig)

        val canvas = Canvas(circleBitmap)
        val radius = diameter / 2f
        canvas.drawCircle(radius, radius, radius, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Centers the source on the circle: a 200x100 bitmap gives diameter 100 and radius 50, so
        // the offsets are (50-100, 50-50) = (-50, 0) and the middle 100 columns are kept.
        canvas.drawBitmap(bitmap, radius - bitmap.width / 2f, radius - bitmap.height / 2f, paint)

        return circleBitmap
    }

    /**
     * The class has no parameters, so every instance is equal and shares one hash and one cache
     * key.
     */
    override fun equals(other: Any?): Boolean = other is CircleCropTransformation

    override fun hashCode(): Int = javaClass.hashCode()
}
