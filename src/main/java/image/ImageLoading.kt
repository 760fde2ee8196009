package image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.ImageViewTarget
import coil.target.Target
import java.io.File

/*
 * Image loading into ImageViews, on Coil. `data` may be a URL or file path (String), a
 * resource id (Int), a Uri, a File or a Drawable. Placeholder and error are drawable ids; 0 is none.
 */

/** Shows [view] once its image is loaded, and puts the error drawable in it when loading fails. */
open class ImageLoadCallback(private val view: ImageView?) {
    open fun onSuccess() {
        view?.visibility = View.VISIBLE
    }

    open fun onFailure(error: Drawable?) {
        if (error != null) view?.setImageDrawable(error)
    }
}

/** Puts the loaded drawable, the placeholder and the error drawable into [view]. */
open class ImageTarget(view: ImageView) : ImageViewTarget(view)

/** Shows [view] when its image loaded and hides it when loading failed. */
open class ImageViewLoadListener(private val view: View?) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        view?.visibility = View.VISIBLE
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        view?.visibility = View.GONE
    }
}

/** Loads images for the picture picker's preview. */
interface ImageEngine {
    fun loadImage(fragment: Fragment, url: String, imageView: ImageView?, callback: ImageLoadCallback)
    fun loadThumbnail(fragment: Fragment, url: String, imageView: ImageView?, callback: ImageLoadCallback)
    fun clearCache(c: Context)
    fun pauseRequests(fragment: Fragment)
}

/** Strings without a scheme are local paths. */
private fun normalize(data: Any?): Any? =
    if (data is String && data.isNotEmpty() && !data.contains("://") && data.startsWith("/")) File(data) else data

fun ImageView.loadImage(
    data: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    crossfade: Boolean = true,
    target: Target? = null,
    listener: ImageRequest.Listener? = null,
    callback: ImageLoadCallback? = null,
    useCache: Boolean = true,
) {
    val builder = ImageRequest.Builder(context)
        .data(normalize(data))
        .crossfade(crossfade)
    if (placeholder != 0) builder.placeholder(placeholder)
    if (error != 0) builder.error(error)
    if (!useCache) builder.memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED)
    if (listener != null || callback != null) {
        builder.listener(object : ImageRequest.Listener {
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                callback?.onSuccess()
                listener?.onSuccess(request, result)
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                callback?.onFailure(result.drawable)
                listener?.onError(request, result)
            }

            override fun onCancel(request: ImageRequest) {
                listener?.onCancel(request)
            }

            override fun onStart(request: ImageRequest) {
                listener?.onStart(request)
            }
        })
    }
    builder.target(target ?: ImageViewTarget(this))
    Coil.imageLoader(context).enqueue(builder.build())
}

fun ImageView.load(
    data: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    useCache: Boolean = true,
    listener: ImageRequest.Listener? = null,
    callback: ImageLoadCallback? = null,
) = loadImage(data, placeholder, error, listener = listener, callback = callback, useCache = useCache)

fun ImageView.loadUrl(
    url: String?,
    placeholder: Int = 0,
    error: Int = 0,
    callback: ImageLoadCallback? = null,
) = loadImage(url, placeholder, error, callback = callback)

fun ImageView.loadResource(
    resId: Int,
    placeholder: Int = 0,
    error: Int = 0,
    callback: ImageLoadCallback? = null,
) = loadImage(resId, placeholder, error, callback = callback)

fun ImageView.loadImageRes(resId: Int) = loadImage(resId)

fun ImageView.loadImageLocal(path: String?) = loadImage(path?.let { File(it) })

fun ImageView.loadIcon(data: Any?) = loadImage(data)

fun ImageView.loadPlaceholder(data: Any?, placeholder: Int) = loadImage(data, placeholder, placeholder)

fun ImageView.loadImageWithOptions(data: Any?, placeholder: Int = 0, error: Int = 0) =
    loadImage(data, placeholder, error)

/** The extensions above as calls with the view first. */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, data: Any?, placeholder: Int = 0, error: Int = 0) =
        view.loadImage(data, placeholder, error)

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, data: Any?, placeholder: Int = 0, error: Int = 0) =
        view.loadImage(data, placeholder, error)

    @JvmStatic
    @JvmOverloads
    fun loadUrl(view: ImageView, url: String?, placeholder: Int = 0, error: Int = 0, callback: ImageLoadCallback? = null) =
        view.loadImage(url, placeholder, error, callback = callback)

    @JvmStatic
    @JvmOverloads
    fun loadRes(view: ImageView, resId: Int, placeholder: Int = 0) =
        view.loadImage(resId, placeholder)

    @JvmStatic
    @JvmOverloads
    fun loadResource(view: ImageView, resId: Int, callback: ImageLoadCallback? = null) = view.loadImage(resId, callback = callback)

    /** Animated images show their first frame (no GIF decoder is installed). */
    @JvmStatic
    fun loadGif(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    fun loadGifRes(view: ImageView, resId: Int) = view.loadImage(resId)
}
