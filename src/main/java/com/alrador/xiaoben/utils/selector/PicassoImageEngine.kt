/*
 * Loads selector thumbnails and full images with Picasso and picks the source from the form of the
 * path string. Content URIs load as URIs. Video paths go through a separate Picasso instance that
 * carries a VideoRequestHandler, and all other paths are read as local files. The album and grid
 * loaders crop to fixed squares, with rounded corners added for album covers. The video instance
 * is built on first use and then reused.
 */
package com.alrador.xiaoben.utils.selector

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.squareup.picasso.Picasso
import java.io.File

/**
 * 基于 Picasso 的图片加载引擎
 *
 */
class PicassoImageEngine : ImageEngine {
    /**
     * Built lazily by videoPicasso and kept for the life of the engine.
     */
    private var videoLoader: Picasso? = null

    @Synchronized
    private fun videoPicasso(context: Context, requestHandler: VideoRequestHandler): Picasso {
        // Only the handler passed on the first call is registered; later calls return the cached
        // instance and ignore their handler. Synchronization stops two concurrent first calls from
        // building two instances.
        return videoLoader ?: Picasso.Builder(context.applicationContext)
            .addRequestHandler(requestHandler).build().also { videoLoader = it }
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        val context = context ?: return
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        val url = url ?: return
        val requestHandler = VideoRequestHandler()
        when {
            PictureMimeType.isContent(url) -> {
                // Covers are 180x180 centre crops with 8-pixel rounded corners and no fade-in; the
                // grid loader uses 200x200 without rounding.
                Picasso.get().load(Uri.parse(url)).resize(180, 180).centerCrop().noFade()
                    .transform(RoundedCornerTransformation(8f))
                    .placeholder(R.drawable.ps_image_placeholder).into(imageView)
            }
            PictureMimeType.isUrlHasVideo(url) -> {
                videoPicasso(context, requestHandler)
                    .load(requestHandler.scheme + ":" + url).resize(180, 180).centerCrop().noFade()
                    .transform(RoundedCornerTransformation(8f)).placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView)
            }
            else -> {
                Picasso.get().load(File(url)).resize(180, 180).centerCrop().noFade()
                    .transform(RoundedCornerTransformation(8f)).placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView)
            }
        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        val context = context ?: return
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        val url = url ?: return
        val requestHandler = VideoRequestHandler()
        when {
            PictureMimeType.isContent(url) -> {
                Picasso.get().load(Uri.parse(url)).resize(200, 200).centerCrop().noFade()
                    .placeholder(R.drawable.ps_image_placeholder).into(imageView)
            }
            PictureMimeType.isUrlHasVideo(url) -> {
                videoPicasso(context, requestHandler)
                    .load(requestHandler.scheme + ":" + url).resize(200, 200).centerCrop()
                    .noFade().placeholder(R.drawable.ps_image_placeholder).into(imageView)
            }
            else -> {
                Picasso.get().load(File(url)).resize(200, 200).centerCrop().noFade()
                    .placeholder(R.drawable.ps_image_placeholder).into(imageView)
            }
        }
    }

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        val context = context ?: return
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        val url = url ?: return
        val requestHandler = VideoRequestHandler()
        // Here http URLs also load as URIs, and the image is not resized.
        if (PictureMimeType.isContent(url) || PictureMimeType.isHasHttp(url)) {
            Picasso.get().load(Uri.parse(url)).into(imageView)
        } else if (PictureMimeType.isUrlHasVideo(url)) {
            videoPicasso(context, requestHandler)
                .load(requestHandler.scheme + ":" + url).into(imageView)
        } else {
            Picasso.get().load(File(url)).into(imageView)
        }
    }

    /**
     * Only requests tagged with this context on the shared instance are paused or resumed; the
     * video instance is not touched.
     */
    override fun pauseRequests(context: Context?) {
        val context = context ?: return
        Picasso.get().pauseTag(context)
    }

    override fun resumeRequests(context: Context?) {
        val context = context ?: return
        Picasso.get().resumeTag(context)
    }

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        val context = context ?: return
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        val url = url ?: return
        // The shared Picasso instance is used for every call.
        val imageLoader = Picasso.get()
        // Any path that is not a content URI is treated as a file, so http URLs are not handled
        // separately here.
        val load = imageLoader.load(if (PictureMimeType.isContent(url)) Uri.parse(url) else Uri.fromFile(File(url)))
        // RGB_565 stores two bytes per pixel instead of four and drops alpha, which halves the
        // memory used by large previews.
        load.config(Bitmap.Config.RGB_565)
        // Resizing applies only when both bounds are positive; for example, maxWidth 1080 with
        // maxHeight 0 loads at full size.
        if (maxWidth > 0 && maxHeight > 0) {
            load.resize(maxWidth, maxHeight)
        }
        load.into(imageView)
    }

    companion object {
        /**
         * A single engine is created lazily under a lock, so its video Picasso instance is shared
         * as well.
         */
        private val lazyInstance: Lazy<PicassoImageEngine> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PicassoImageEngine() }
        val instance by lazyInstance
    }
}
