/*
 * Opens the UCrop cropping screen for the picture selector and supplies the image loading that
 * screen needs. One shared instance holds the crop shape and aspect ratio set through configure.
 * onStartCrop reads those settings, builds the options through buildOptions, attaches a
 * CropImageLoader and starts the crop activity. Settings from one configure call stay in force for
 * every later crop until configure is called again, so callers should configure just before
 * starting a crop.
 */
package com.alrador.xiaoben.utils.selector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.StyleUtils
import com.alrador.xiaoben.utils.StoragePaths
import com.alrador.xiaoben.utils.drawableToBitmap
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File

/**
 * 图片裁剪引擎：基于 UCrop 默认裁剪界面，覆写部分配置项以适配项目需求
 *
 */
class ImageCropEngine private constructor() : CropFileEngine {
    /**
     * Read only by onStartCrop, which passes it to UCrop as the circular dimmed overlay; the
     * defaults give a circular 1:1 crop.
     */
    private var circleCrop: Boolean = true
    private var aspectRatioX: Float = 1f
    private var aspectRatioY: Float = 1f

    /**
     * 配置裁剪参数
     *
     * @param circleCrop  是否圆形裁剪
     * @param aspectRatioX 宽高比 X
     * @param aspectRatioY 宽高比 Y
     * @return 当前引擎实例，支持链式调用
     */
    fun configure(circleCrop: Boolean = true, aspectRatioX: Float = 1f, aspectRatioY: Float = 1f): ImageCropEngine {
        // All three values are overwritten on each call, so an omitted argument resets to its
        // default; for example configure(circleCrop = false) also restores a 1:1 ratio.
        this.circleCrop = circleCrop
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        return this
    }

    /**
     * 根据当前配置和全局主题样式构建 [UCrop.Options]
     */
    private fun buildOptions(context: Context, circleDimmedLayer: Boolean, aspectRatioX: Float, aspectRatioY: Float): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        // Free-style cropping is on only when both ratios are -1, as with configure(false, -1f,
        // -1f); any other pair locks the frame to that ratio.
        options.setFreeStyleCropEnabled(aspectRatioX == aspectRatioY && aspectRatioX == -1f)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.setCircleDimmedLayer(circleDimmedLayer)
        options.withAspectRatio(aspectRatioX, aspectRatioY)
        // Cropped files go to a crop folder under the app cache path; if the folder cannot be
        // created the error is only printed and the path is still given to UCrop.
        val cropOutputPath = StoragePaths.getCachePath(context = context) + "crop/"
        try {
            val cropFile = File(cropOutputPath)
            if (!cropFile.exists()) {
                cropFile.mkdirs()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        options.setCropOutputPathDir(cropOutputPath)
        options.isCropDragSmoothToCenter(false)
        // Images of these types are not cropped.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofBMP(), PictureMimeType.ofWEBP(), PictureMimeType.ofWapBMP())
        options.isForbidCropGifWebp(true) // 不允许裁剪 GIF/WEBP
        options.isForbidSkipMultipleCrop(true) // 多图裁剪时禁止跳过裁剪
        options.setMaxScaleMultiplier(100f)

        val selectorStyle = SelectorProviders.getInstance().selectorConfig.selectorStyle
        // A status bar colour of 0 counts as no custom style, so the else branch uses grey bars
        // with white toolbar widgets.
        if (selectorStyle.selectMainStyle.statusBarColor != 0) {
            val mainStyle = selectorStyle.selectMainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            // The status bar and the toolbar share one colour, and both fall back to grey when
            // that colour fails the validity check.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
                options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
            }
            val titleBarStyle = selectorStyle.titleBarStyle
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white))
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white))
        }
        return options
    }

    /**
     * 启动 UCrop 裁剪界面
     */
    override fun onStartCrop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: java.util.ArrayList<String>?, requestCode: Int) {
        // If the fragment is detached (no context or activity) or either URI is null, this returns
        // without starting anything and without any callback.
        val context = fragment?.context ?: return
        val currentActivity = fragment.activity ?: return
        val srcUri = srcUri ?: return
        val destinationUri = destinationUri ?: return
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.setImageEngine(CropImageLoader())
        uCrop.withOptions(buildOptions(context, circleCrop, aspectRatioX, aspectRatioY))
        uCrop.start(currentActivity, fragment, requestCode)
    }

    /**
     * 裁剪界面的图片加载器，使用 Coil 加载图片
     */
    class CropImageLoader : UCropImageEngine {
        /**
         * A path containing "://" goes to Coil as a URI string and any other path as a local File.
         * Both use the view's context, and nothing loads if the context fails the check or the
         * path or view is null.
         */
        override fun loadImage(context: Context?, path: String?, view: ImageView?) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            if (path == null) return
            if (path.contains("://")) {
                val target = view ?: return
                // With memory caching off, each load decodes the source again rather than reusing
                // a bitmap cached under the same key.
                target.context.let { Coil.imageLoader(it).enqueue(ImageRequest.Builder(it)
                    .data(path)
                    .target(target)
                    .apply { memoryCachePolicy(CachePolicy.DISABLED) }
                    .build()) }
            } else {
                val target = view ?: return
                val file = File(path)
                target.context.let { Coil.imageLoader(it).enqueue(ImageRequest.Builder(it)
                    .data(file)
                    .target(target)
                    .apply { memoryCachePolicy(CachePolicy.DISABLED) }
                    .build()) }
            }
        }

        /**
         * Decodes the image within maxWidth x maxHeight and delivers it through
         * BitmapTargetCallback, using a new ImageLoader for each call. When the context or uri is
         * null or the context is invalid, the listener is never called.
         */
        override fun loadImage(context: Context?, uri: Uri?, maxWidth: Int, maxHeight: Int, listener: UCropImageEngine.OnCallbackListener<Bitmap>?) {
            val context = context ?: return
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            val uri = uri ?: return
            val request = ImageRequest.Builder(context)
                .data(uri)
                .size(maxWidth, maxHeight)
                .target(BitmapTargetCallback(listener))
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()
            ImageLoader.Builder(context).build().enqueue(request)
        }

        /**
         * 简单封装 Coil Target，将加载完成的 Drawable 回调为 Bitmap
         */
        class BitmapTargetCallback(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) : Target {
            override fun onSuccess(result: Drawable) {
                listener?.onCall(result.drawableToBitmap())
            }

            /**
             * A failed load is reported as a null bitmap, so the listener must accept null.
             */
            override fun onError(error: Drawable?) {
                listener?.onCall(null)
            }

            @MainThread
            override fun onStart(placeholder: Drawable?) {
                super.onStart(placeholder)
            }
        }
    }


    companion object {
        /**
         * The instance is built once, under a lock, on first access, and every user of instance
         * shares the crop settings stored in it.
         */
        private val lazyInstance: Lazy<ImageCropEngine> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ImageCropEngine() }
        val instance by lazyInstance
    }
}
