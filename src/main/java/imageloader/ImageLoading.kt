package imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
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
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    crossfade: Boolean = true,
    target: Target? = null,
    listener: ImageRequest.Listener? = null,
    callback: ImageLoadCallback? = null,
) = imageLoadImage(data, placeholder, error, crossfade, target, listener, callback)

fun ImageView.load(
    data: Any?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    useCache: Boolean = true,
    listener: ImageRequest.Listener? = null,
    callback: ImageLoadCallback? = null,
) = imageLoad(data, placeholder, error, useCache, listener, callback)

fun ImageView.loadUrl(url: String?, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0, callback: ImageLoadCallback? = null) =
    imageLoadImage(url, placeholder, error, callback = callback)

fun ImageView.loadResource(@DrawableRes resId: Int, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0, callback: ImageLoadCallback? = null) =
    imageLoadImage(resId, placeholder, error, callback = callback)

fun ImageView.loadFormResource(@DrawableRes resId: Int) = imageLoadImage(resId)

fun ImageView.loadIcon(data: Any?) = imageLoadImage(data)

fun ImageView.displayImage(data: Any?, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0) =
    imageLoadImage(data, placeholder, error)
