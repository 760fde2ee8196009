package imageloader

import android.widget.ImageView
import coil.request.ImageRequest
import coil.target.Target
import image.load as imageLoad
import image.loadImage as imageLoadImage

/* The image helpers of package `image` under this package's names. */

typealias ImageLoadCallback = image.ImageLoadCallback
typealias ImageTarget = image.ImageTarget
typealias ImageLoader = image.ImageLoader

fun ImageView.loadImage(
    data: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    crossfade: Boolean = true,
    target: Target? = null,
    listener: ImageRequest.Listener? = null,
    callback: ImageLoadCallback? = null,
) = imageLoadImage(data, placeholder, error, crossfade, target, listener, callback)

fun ImageView.load(
    data: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    useCache: Boolean = true,
    listener: ImageRequest.Listener? = null,
    callback: ImageLoadCallback? = null,
) = imageLoad(data, placeholder, error, useCache, listener, callback)

fun ImageView.loadUrl(url: String?, placeholder: Int = 0, error: Int = 0, callback: ImageLoadCallback? = null) =
    imageLoadImage(url, placeholder, error, callback = callback)

fun ImageView.loadResource(resId: Int, placeholder: Int = 0, error: Int = 0, callback: ImageLoadCallback? = null) =
    imageLoadImage(resId, placeholder, error, callback = callback)

fun ImageView.loadFormResource(resId: Int) = imageLoadImage(resId)

fun ImageView.loadIcon(data: Any?) = imageLoadImage(data)

fun ImageView.displayImage(data: Any?, placeholder: Int = 0, error: Int = 0) =
    imageLoadImage(data, placeholder, error)
