package x2

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import coil.target.Target
import image.loadImage

/* The image helpers of package `image` under the short names some adapters import. */

typealias b_2 = image.ImageTarget

fun ImageView.e(
    data: Any?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    crossfade: Boolean = true,
    target: Target? = null,
    listener: ImageRequest.Listener? = null,
) = loadImage(data, placeholder, error, crossfade, target, listener)
