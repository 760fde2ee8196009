/*
 * Serves as the picture selector's permission hook. hasPermissions reports whether the requested
 * permissions are already held, counting Android 14 user-selected media access. requestPermission
 * sends the list to launchPermissionRequest through a per-fragment result launcher, which
 * registerLauncher must create first. All launchers report to one shared resultCallback, and each
 * request replaces it, so only the latest request hears back.
 */
package com.alrador.xiaoben.utils.selector

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.utils.ToastUtils2

class SelectorPermissionsListener private constructor(): OnPermissionsInterceptListener {
    companion object {
        /**
         * Renames the getter that the lazy delegate generates, so its JVM name does not clash with
         * getInstance().
         */
        @get:JvmName("instanceValue")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SelectorPermissionsListener() }
        fun getInstance() = instance
    }

    /**
     * One slot shared by every registered launcher; whichever request set it last receives the
     * next result.
     */
    private var resultCallback: ResultCallback? = null
    private fun setResultCallback(callback: ResultCallback?) {
        this.resultCallback = callback
    }

    private fun dispatchResult(result: ActivityResult) {
        resultCallback?.onResult(result)
    }

    internal fun interface ResultCallback {
        fun onResult(result: ActivityResult)
    }

    /**
     * Entries stay until unregisterLauncher or unregisterAll removes them.
     */
    private val launchers = mutableMapOf<Fragment, ActivityResultLauncher<Intent>>()

    fun unregisterAll() {
        runCatching {

            // Each unregister is wrapped on its own, so one failing launcher does not stop the
            // rest from being released or the map from being cleared.
            launchers.forEach {
                runCatching {
                    it.value.unregister()
                }.onFailure {
                    it.printStackTrace()
                }
            }
            launchers.clear()
            resultCallback = null
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun registerLauncher(fragment: Fragment?) {
        if (fragment == null) {
            return
        }

        // Every result from this launcher goes through dispatchResult to whatever callback is
        // current when it arrives.
        launchers[fragment] = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            dispatchResult(it)
        }
    }


    override fun hasPermissions(fragment: Fragment?, ss: Array<out String>?): Boolean {
        // With no fragment or context nothing can be checked, so the answer is true; a null list
        // also yields true.
        if (fragment == null) {
            return true
        }
        val context = fragment.context ?: return true
        val isAndroid11UseGrant = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        val isAndroid14UseSelectedImages = Build.VERSION.SDK_INT >= 34
        var partialImagesGranted = false
        var selectedImagesGranted = false
        var fullImagesDenied = 0
        var selectedImagesDenied = 0
        ss?.forEach {
            // On Android 11+ all-files access is read from isExternalStorageManager; below that it
            // reaches the else branch and checkSelfPermission.
            if (isAndroid11UseGrant && it == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                if (!Environment.isExternalStorageManager()) {
                    return false
                }
                return@forEach
            }
            val isGranted = ContextCompat.checkSelfPermission(context, it)
            when (it) {
                // On Android 14+ a denial is only counted, so the user-selected grant can stand
                // in; on 11 to 13 it fails at once; below 11 a denial here does not fail the
                // check.
                Manifest.permission.READ_MEDIA_IMAGES -> {
                    if (isAndroid14UseSelectedImages) {
                        // Marks that a full-media permission was in the list, whether or not it is
                        // held.
                        partialImagesGranted = true
                    }
                    if (isGranted != PackageManager.PERMISSION_GRANTED) {
                        if (isAndroid14UseSelectedImages) {
                            fullImagesDenied++
                        } else if (isAndroid11UseGrant) {
                            return false
                        }
                    }
                }
                Manifest.permission.READ_MEDIA_VIDEO -> {
                    if (isAndroid14UseSelectedImages) {
                        partialImagesGranted = true
                    }
                    if (isGranted != PackageManager.PERMISSION_GRANTED) {
                        if (isAndroid14UseSelectedImages) {
                            fullImagesDenied++
                        } else if (isAndroid11UseGrant) {
                            return false
                        }
                    }
                }
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> {
                    if (isAndroid14UseSelectedImages) {
                        selectedImagesGranted = true
                    }
                    if (isGranted != PackageManager.PERMISSION_GRANTED && isAndroid14UseSelectedImages) {
                        selectedImagesDenied++
                    }
                }
                else -> {
                    if (isGranted != PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                }
            }

        }
        // On Android 14+, either full media access or user-selected media access is enough.
        if (isAndroid14UseSelectedImages) {
            // Example on Android 14: images denied (fullImagesDenied 1) and user-selected granted
            // (selectedImagesDenied 0) gives true; false only when both counts are above zero.
            if (partialImagesGranted && selectedImagesGranted) {
                if (fullImagesDenied > 0 && selectedImagesDenied > 0) {
                    return false
                }
            } else if (selectedImagesGranted) {
                // Only user-selected was requested: the result is whether it is held.
                return selectedImagesDenied <= 0
            } else {
                if (partialImagesGranted && fullImagesDenied > 0) {
                    return false
                }
            }
        }
        return true
    }

    fun unregisterLauncher(fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        // Only this fragment's entry is dropped; resultCallback is left unchanged.
        launchers.remove(fragment)?.unregister()
    }

    override fun requestPermission(
        fragment: Fragment?,
        ss: Array<out String>?,
        onRequestPermissionListener: OnRequestPermissionListener?,
    ) {
        // Returns without calling the listener when there is nothing to ask for, or no fragment or
        // context.
        if (ss == null || ss.isEmpty()) return
        fragment ?: return
        val context = fragment.context ?: return
        var hasMediaPermission = false
        var hasManageStoragePermission = false
        var hasCameraPermission = false
        ss.forEach {
            when (it) {
                Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                    hasManageStoragePermission = true
                }

                Manifest.permission.CAMERA -> {
                    hasCameraPermission = true
                }

                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    hasMediaPermission = true
                }
            }
        }
        // The text is newline-separated in the order camera, media, all-files; e.g. CAMERA plus
        // READ_MEDIA_IMAGES on Android 13 gives the camera text, a newline, then the 13+
        // photo/video text.
        val msg = StringBuilder()
        if (hasCameraPermission) {
            msg.append(context.getText(R.string.camera_permission_desc))
        }
        if (hasMediaPermission) {
            if (!msg.isEmpty()) {
                msg.append('\n')
            }
            msg.append(
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> context.getText(R.string.photo_videos_permission_desc)
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> context.getText(
                        R.string.photo_videos_permission_desc_11)

                    else -> context.getText(R.string.storage_permission_desc)
                }
            )
        }
        if (hasManageStoragePermission) {
            if (!msg.isEmpty()) {
                msg.append('\n')
            }
            msg.append(context.getText(R.string.storage_permission_desc_11))
        }
        // Without a registered launcher the request ends here and the listener is never called.
        val launcher = launchers[fragment] ?: return
        // Ignores the result if the fragment is no longer added or has no context.
        setResultCallback {
            if (fragment.isAdded && fragment.context != null) {
                // Clears itself, so a later result from any launcher is not delivered to this
                // request again.
                setResultCallback(null)
                // Only an OK result reaches the listener, always with true; other codes show a
                // toast instead, and the camera wording wins when both groups were asked.
                if (it.resultCode == Activity.RESULT_OK) {
                    onRequestPermissionListener?.onCall(ss, true)
                } else {
                    if (hasCameraPermission) {
                        ToastUtils2.showToast(context, R.string.camera_permission_denied_hint)
                    } else if (hasManageStoragePermission || hasMediaPermission) {
                        ToastUtils2.showToast(context, R.string.storage_permission_denied_hint)
                    }
                }
            }
        }
        launcher.launchPermissionRequest(context, msg, *ss)
    }
}
