/*
 * Plugs Luban image compression into the picture selector as a process-wide singleton.
 * onStartCompress hands the source URIs to Luban with a size threshold of 100, a rename rule and a
 * filter. An adapter turns Luban's result for each file into the selector's key-value callback. On
 * success it reports the source with the compressed file's absolute path, and on error it reports
 * the source with null.
 */
package com.alrador.xiaoben.utils.selector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 自定义图片压缩引擎（鲁班算法）
 */
class LubanCompressEngine private constructor() : CompressFileEngine {

    companion object {

        private val instanceHolder by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            LubanCompressEngine()
        }

        /**
         * 获取单例
         */
        fun getInstance(): LubanCompressEngine {
            return instanceHolder
        }

        private fun createCompressedFileName(text: String): String {
            // The extension keeps its case and its dot, and a name with no dot gets .jpg. A name
            // containing screenshot in any case gets CMP_screenshot_ as the prefix passed to
            // DateUtils, so "Screenshot_1.PNG" becomes that generated name plus .PNG.
            val lastDot = text.lastIndexOf(".")
            val extSuffix =
                if (lastDot != -1) text.substring(lastDot)
                else ".jpg"
            val lowerText = text.lowercase(Locale.getDefault())
            val isScreenshot = lowerText.contains("screenshot")
            return DateUtils.getCreateFileName(
                    "CMP_" + if (isScreenshot) "screenshot_"
                    else ""
                ) + extSuffix
        }

        private fun isCompressible(bridge: String?): Boolean {
            // Null is never compressed and a local image URL is always compressed; anything else
            // is compressed unless it is a GIF.
            return if (bridge == null) {
                false
            } else if (PictureMimeType.isUrlHasImage(bridge) && !PictureMimeType.isHasHttp(bridge)) {
                true
            } else {
                !PictureMimeType.isUrlHasGif(bridge)
            }
        }
    }

    private class CompressCallbackAdapter(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {

        override fun onStart() {

        }

        override fun onSuccess(source: String?, compressFile: File?) {

            listener?.onCallback(source, compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {

            listener?.onCallback(source, null)
        }

    }

    // 压缩文件
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {

        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener {
                createCompressedFileName(it)
            }
            .filter {
                isCompressible(it)
            }
            .setCompressListener(CompressCallbackAdapter(call))
            .launch()
    }
}
