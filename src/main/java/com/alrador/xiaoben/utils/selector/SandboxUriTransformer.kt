/*
 * Copies a selected file into the app sandbox and reports the copied path back to the picture
 * selector.
 */
package com.alrador.xiaoben.utils.selector

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Android 10 沙箱转换：将源文件拷贝为沙箱文件
 *
 */
class SandboxUriTransformer : UriToFileTransformEngine {
    /**
     * Android Q的uri转换成沙盒文件
     *
     * @param srcPath  源文件路径
     */
    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        fileName: String?,
        listener: OnKeyValueResultCallbackListener?,
    ) {
        // The copy runs on the calling thread before the callback, which receives the source path
        // as key and the copy result as value. With a null listener the safe call skips the whole
        // expression, so no copy is made.
        listener?.onCallback(
            srcPath,
            SandboxTransformUtils.copyPathToSandbox(
                context, srcPath, fileName
            )
        )
    }

    companion object {
        private val lazyInstance: Lazy<SandboxUriTransformer> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SandboxUriTransformer() }
        val instance by lazyInstance
    }
}
