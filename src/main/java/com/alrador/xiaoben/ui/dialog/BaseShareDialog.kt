/*
 * Base class for dialogs that share a bitmap or a web page through MultiShare and save images
 * behind a storage permission check. A share code picks the target: 1 is WeChat moments, 2 is QQ,
 * and any other value is a WeChat friend. Saving runs saveImage, then requestStoragePermission,
 * then either an immediate grant or the permission launcher, whose result comes back through
 * onPermissionResult to the stored PermissionCallback. Failures are passed to resultListener
 * through shareFail or onResult, and successful shares call the overridable onShareSuccess.
 */
package com.alrador.xiaoben.ui.dialog

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.multi.api.ShareScene
import com.evretec.library.multi.api.MultiShare
import com.evretec.library.multi.api.entity.MediaItem
import com.evretec.library.multi.api.entity.ImagesShare
import com.evretec.library.multi.api.entity.WebpageShare
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.utils.toast
import callback.ClearCallback

abstract class BaseShareDialog<B : ViewBinding> : BaseDialog<B>() {

    fun interface ResultListener {
        fun onResult(result: String)
    }

    /**
     * Receives the messages from onResult and shareFail; while it is null those messages are
     * dropped.
     */
    private var resultListener: ResultListener? = null
    /**
     * Holds only the callback of the latest request, so a second request before the first result
     * replaces the first caller.
     */
    private var permissionCallback: PermissionCallback? = null

    /**
     * Registered in a property initializer, during fragment creation, because the Activity Result
     * API rejects registration after the fragment has started; every result is handled by
     * onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPermissionResult(it) }

    /**
     * 请求存储权限（带回调）
     */
    private fun requestStoragePermission(callback: PermissionCallback?) {
        // Stored before branching so that onPermissionResult can find it when the launcher reports
        // back.
        this@BaseShareDialog.permissionCallback = callback

        // On Android 10 (Q) and later nothing is requested, and the grant callback runs
        // synchronously inside this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback?.onGranted()
            return
        }

        // The result of whatever this extension starts comes back through permissionLauncher into
        // onPermissionResult.
        permissionLauncher.launchPermissionRequest(
            context,
            getString(R.string.storage_permission_desc),
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun onPermissionResult(result: ActivityResult) {
        // Only RESULT_OK counts as a grant; a cancel or any other result code goes to onDenied.
        if (result.resultCode == Activity.RESULT_OK) {
            permissionCallback?.onGranted()
        } else {
            permissionCallback?.onDenied()
        }
    }

    /**
     * 保存图片（需要存储权限）
     */
    fun saveImage(callback: () -> Unit) {
        requestStoragePermission(StoragePermissionCallback(callback, this@BaseShareDialog))
    }

    fun setResultListener(listener: ResultListener?): BaseShareDialog<B> {
        this@BaseShareDialog.resultListener = listener
        return this@BaseShareDialog
    }

    /**
     * With no argument the listener receives the save_failed text.
     */
    fun onResult(result: String = getString(R.string.save_failed)) {
        resultListener?.onResult(result)
    }

    fun shareImage(bitmap: Bitmap?, share: Int) {
        // A null bitmap fails before any share call is made, and the listener gets the default
        // share_failed text.
        if (bitmap == null) {
            shareFail()
            return
        }

        // Maps the share code: 1 gives WeChat with the CIRCLE scene, 2 gives QQ with the FRIEND
        // scene, and 0 or any other value keeps WeChat with FRIEND.
        var multiMedia = MultiMedia.WECHAT
        var scene = ShareScene.FRIEND
        when (share) {
            1 -> scene = ShareScene.CIRCLE
            2 -> multiMedia = MultiMedia.QQ
        }

        val image = ImagesShare(MediaItem(bitmap))
        MultiShare(multiMedia)
            .setContent(image)
            .setScene(scene)
            .setCallback(object : ClearCallback {
                override fun onSuccess(media: MultiMedia, map: Map<String, *>) {
                    onShareSuccess(share)
                }

                // A cancel produces no toast and no listener call.
                override fun onCancel(media: MultiMedia) {
                }

                override fun onError(
                    media: MultiMedia,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // Code -8001 shows a hint naming the target app, QQ or WeChat depending on
                    // media; any other code shows the generic share_failed toast. In both cases
                    // resultListener is not called.
                    if (errorCode == -8001) {
                        val nameRes = if (media == MultiMedia.QQ) R.string.qq else R.string.wechat
                        context?.toast(getString(R.string.installed_try_again_hint, getString(nameRes)))
                    } else {
                        context?.toast(R.string.share_failed)
                    }
                }
            }).shareFromActivity(activity)
    }

    /**
     * Receives the same share code that was passed to shareImage or shareWebLink.
     */
    open fun onShareSuccess(share: Int) {
        // noop
    }

    /**
     * Routes the message to resultListener; subclasses may override this to handle failure
     * differently.
     */
    open fun shareFail(message: String = getString(R.string.share_failed)) {
        resultListener?.onResult(message)
    }

    fun shareWebLink(
        url: String?,
        imageUrl: String?,
        title: String?,
        description: String?,
        share: Int
    ) {
        // Both a null and an empty URL fail early through shareFail.
        if (url.isNullOrEmpty()) {
            shareFail()
            return
        }

        val content = WebpageShare(url).apply {
            setTitle(title)
            setDescription(description)
            // Without an image URL, the app launcher icon is used as the thumbnail.
            if (imageUrl.isNullOrEmpty()) {
                setImage(MediaItem(R.mipmap.ic_launcher))
            } else {
                setImage(MediaItem(imageUrl))
            }
        }

        var multiMedia = MultiMedia.WECHAT
        var scene = ShareScene.FRIEND
        when (share) {
            1 -> scene = ShareScene.CIRCLE
            2 -> multiMedia = MultiMedia.QQ
        }

        MultiShare(multiMedia)
            .setContent(content)
            .setScene(scene)
            .setCallback(object : ClearCallback {
                override fun onSuccess(media: MultiMedia, map: Map<String, *>) {
                    onShareSuccess(share)
                }

                override fun onCancel(media: MultiMedia) {
                }

                override fun onError(
                    media: MultiMedia,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    if (errorCode == -8001) {
                        val nameRes = if (media == MultiMedia.QQ) R.string.qq else R.string.wechat
                        context?.toast(getString(R.string.installed_try_again_hint, getString(nameRes)))
                    } else {
                        context?.toast(R.string.share_failed)
                    }
                }
            }).shareFromActivity(activity)
    }

    override fun onDestroyView() {
        // Releases the launcher registration before the base class tears down the view.
        permissionLauncher.unregister()
        super.onDestroyView()
    }

    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    /**
     * Adapts a plain lambda: a grant runs it, and a denial shows a toast without ever calling it.
     * The dialog is kept only to reach its context.
     */
    private class StoragePermissionCallback(
        private val callback: () -> Unit,
        private val dialog: BaseShareDialog<*>
    ) : PermissionCallback {
        override fun onGranted() {
            callback.invoke()
        }

        override fun onDenied() {
            dialog.context?.toast(R.string.storage_permission_denied_saving_failed)
        }
    }
}
