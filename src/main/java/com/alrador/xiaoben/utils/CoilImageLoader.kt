/*
 * Loads images into an ImageView with Coil for the ImageEngine interface: a url without "://" is
 * read as a local file, and a private Target sets the loaded drawable and reports to the
 * ImageLoadCallback. Cache clearing, pausing and thumbnails do nothing.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.alrador.xiaoben.R
import image.ImageEngine
import image.ImageLoadCallback
import java.io.File

class CoilImageLoader : ImageEngine {
    override fun loadImage(fragment: Fragment, url: String, imageView: ImageView?, callback: ImageLoadCallback) {
        // Without a view or context nothing is requested and the callback is never called.
        if (imageView == null || imageView.context == null) return

        // For example "/data/a.jpg" has no "://" and goes in as a File.
        val request = ImageRequest.Builder(imageView.context)
            .data(if (!url.contains("://")) File(url) else url)
            .error(R.mipmap.ic_chat_image_fail)
            .target(ImageTarget(callback, imageView))
            .build()
        ImageLoader.Builder(imageView.context).build().enqueue(request)
    }

    override fun clearCache(c: Context) {}

    override fun pauseRequests(fragment: Fragment) {}

    override fun loadThumbnail(fragment: Fragment, url: String, imageView: ImageView?, callback: ImageLoadCallback) {
    }

    private class ImageTarget(
        private val callback: ImageLoadCallback,
        private val imageView: ImageView
    ) : Target {
        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            // The callback hears of success before the drawable reaches the view.
            callback.onSuccess()
            imageView.setImageDrawable(result)
        }

        @MainThread
        override fun onStart(placeholder: Drawable?) {
            super.onStart(placeholder)
        }

        override fun onError(error: Drawable?) {
            // The drawable from the request's error resource goes to the callback.
            callback.onFailure(error)
            super.onError(error)
        }
    }
}
