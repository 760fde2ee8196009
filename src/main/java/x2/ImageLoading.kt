package x2

import android.widget.ImageView
import coil.request.ImageRequest
import coil.target.Target
import image.loadImage

/* The image helpers of package `image` under the short names some adapters import. */

typealias b_2 = image.ImageTarget

fun ImageView.e(
    data: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    crossfade: Boolean = true,
    target: Target? = null,
    listener: ImageRequest.Listener? = null,
) = loadImage(data, placeholder, error, crossfade, target, listener)
