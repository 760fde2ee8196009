/*
 * Lets Picasso show video thumbnails: it accepts requests whose URI scheme equals scheme, and load
 * builds a mini-kind thumbnail from the URI path.
 */
package com.alrador.xiaoben.utils.selector

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.text.TextUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import com.squareup.picasso.RequestHandler.Result

class VideoRequestHandler() : RequestHandler() {

    var scheme = "video"

    override fun canHandleRequest(data: Request?): Boolean {
        // Exact, case-sensitive comparison, so changing scheme changes which URIs this handler
        // claims.
        return if (this.scheme == data!!.uri.scheme) {
            true
        } else {
            false
        }
    }

    override fun load(data: Request?, networkPolicy: Int): Result? {
        val thumyPath = data!!.uri.path
        // An empty path yields null instead of a result.
        return if (!TextUtils.isEmpty(thumyPath)) {
            val bitmap = ThumbnailUtils.createVideoThumbnail(thumyPath!!, MediaStore.Video.Thumbnails.MINI_KIND)
            Result(bitmap!!, Picasso.LoadedFrom.DISK)
        } else {
            null
        }
    }
}
