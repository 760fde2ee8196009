/*
 * Wraps an OkHttp response body so that reading it reports download percentage to a
 * DownloadCallback. Content length and type pass straight through to the wrapped body. source()
 * wraps the wrapped body's source once in a counting ForwardingSource and buffers it, so each read
 * adds to a running byte total and calls onProgress. Progress is reported only when the length is
 * known and positive.
 */
package com.alrador.xiaoben.interpolator

import com.alrador.xiaoben.callback.DownloadCallback
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val listener: DownloadCallback?
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            // Built once and cached, so repeat callers share one buffered stream and one running
            // byte count.
            bufferedSource = wrapSource(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun wrapSource(source: Source): Source {
        return ProgressSource(source)
    }

    private inner class ProgressSource(delegate: Source) : ForwardingSource(delegate) {
        var bytesRead = 0L

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytes = super.read(sink, byteCount)
            // read returns -1 at end of stream, and adding that would lower the total.
            bytesRead += if (bytes != -1L) bytes else 0
            val contentLength = responseBody.contentLength()
            if (contentLength > 0) {
                // Example: 512 of 2048 bytes gives 25. The end-of-stream read reports the same
                // value again.
                val progress = (100.0f * bytesRead / contentLength).toInt()
                listener?.onProgress(progress)
            }
            return bytes
        }

    }
}
