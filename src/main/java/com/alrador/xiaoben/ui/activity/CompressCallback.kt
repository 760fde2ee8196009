/*
 * Hands the result of an image compression back to the WebView's pending file chooser in
 * WebViewActivity. Each compression outcome answers activity.filePathCallback exactly once. On an
 * error or a null file, the originally picked uri is passed through. A compressed image is passed
 * as a URI for the new file.
 */
package com.alrador.xiaoben.ui.activity

import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File
import java.util.Locale

import top.zibin.luban.OnCompressListener

internal class CompressCallback(private val activity: WebViewActivity, private val uri: Uri) :
    OnCompressListener {

    override fun onStart() {}

    override fun onError(index: Int, error: Throwable) {
        activity.filePathCallback?.onReceiveValue(arrayOf(uri))
    }

    override fun onSuccess(index: Int, file: File?) {
        if (file == null) {
            activity.filePathCallback?.onReceiveValue(arrayOf(uri))
            return
        }
        // Extensions are matched on the lower-cased name, so "IMG.JPG" counts as an image. A
        // non-image file, or a FileProvider failure, falls through to the original uri.
        val lowerCase = file.name.lowercase(Locale.ROOT)
        if (lowerCase.endsWith(".png") || lowerCase.endsWith(".jpeg") || lowerCase.endsWith(".jpg") || lowerCase.endsWith(
                ".heic"
            )
        ) {
            try {
                val uriFromFile = if (Build.VERSION.SDK_INT >= 24) {
                    FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".download.fileProvider",
                        file
                    )
                } else {
                    Uri.fromFile(file)
                }
                activity.filePathCallback?.onReceiveValue(arrayOf(uriFromFile))
                return
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        activity.filePathCallback?.onReceiveValue(arrayOf(uri))
    }
}
