/*
 * Asks for the permissions listed in the "LIST" extra and ends with RESULT_OK once all are held,
 * or RESULT_CANCELED otherwise. onCreate splits the list into two groups. Notification access
 * below API 33 and MANAGE_EXTERNAL_STORAGE are handled by settings-screen steps, flagged in
 * needNotification and needFileAccess. Every other entry goes to one RequestMultiplePermissions
 * launch. After that launch, the settings steps run in a fixed order, notification first and file
 * access second, each through its own launcher whose callback moves on to the next step or
 * finishes. Closing a dialog without granted set cancels the activity, so code that swaps one
 * dialog for another clears its dismiss listener first.
 */
package com.alrador.xiaoben.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityPermissionBinding
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ScreenUtils
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import me.jessyan.autosize.AutoSizeCompat

/**
 * 权限Activity
 */
class PermissionActivity : AppCompatActivity() {
    // 全部授权返回成功
    private var granted = false
    /**
     * Registered in onCreate only when the matching step is needed, which is why onDestroy checks
     * isInitialized. showNotificationDialog and showFileAccessDialog run only under the same
     * conditions that register notificationPermission and readWritePermission.
     */
    private lateinit var requestPermission: ActivityResultLauncher<Array<String>>
    private lateinit var readWritePermission: ActivityResultLauncher<Intent>
    private lateinit var notificationPermission: ActivityResultLauncher<Intent>

    //弹窗
    private var dialog: AlertDialog? = null

    // 是否需要申请文件管理权限
    private var needFileAccess = false

    // 是否需要申请通知权限
    private var needNotification = false

    // 调用申请权限确保不会空
    private var permissions: Array<String> = arrayOf()

    // 授权设置
    private val appSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
        // Runs on return from the app details screen and re-checks the runtime list first. If that
        // list is now held, the notification step (below API 33) is checked next, then file
        // access, and the activity succeeds only when neither is still missing.
        if (checkPermissionsGranted(permissions)) {
            if (Build.VERSION.SDK_INT < 33 && needNotification && !isNotificationEnabled()) {
                // The listener is removed before dismissing so that closing the old dialog does
                // not finish with RESULT_CANCELED while the next dialog opens.
                dialog?.setOnDismissListener(null)
                dialog?.dismiss()
                showNotificationDialog()
            } else if (Build.VERSION.SDK_INT >= 30 && needFileAccess && !Environment.isExternalStorageManager()) {
                dialog?.setOnDismissListener(null)
                dialog?.dismiss()
                showFileAccessDialog()
            } else {
                // granted must be true before finish so that the dialog's dismiss listener, which
                // cancels when granted is false, leaves RESULT_OK in place.
                granted = true
                setResult(RESULT_OK)
                finish()
            }
        } else {
            // The dismiss listener is kept here, so closing a dialog that is still showing ends
            // the activity with RESULT_CANCELED.
            dismissDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TAPushTrackHelper.onCreateIntent(this)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing or empty list counts as nothing to ask for, so the activity returns RESULT_OK
        // at once and shows no UI.
        val permissions = intent.getStringArrayExtra("LIST")
        val version = Build.VERSION.SDK_INT
        if (permissions.isNullOrEmpty()) {
            setResult(RESULT_OK)
            finish()
            return
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, it goes through
        // the notification-switch path in the loop.
        val requestNotification = version >= 33
        var requestVisualSelect = false
        var requestImagesOrVideo = false
        // 是否有需要去设置中开启的通知权限
        var notificationRequested = false
        // visualSelectCount and imagesOrVideoCount count denied media entries per group on API
        // 34+. notgrantedCount counts every denied runtime entry, and notificationCount counts
        // notification entries sent to the settings step instead.
        var visualSelectCount = 0
        var imagesOrVideoCount = 0
        var notgrantedCount = 0
        var notificationCount = 0
        // It collects what goes to the system request, leaving out the settings-only entries
        // handled above.
        val _granted: ArrayList<String>? = arrayListOf()
        // Stores a per-permission first-ask flag, which only the manufacturer branch below reads
        // or writes.
        val sharedPreferences = getSharedPreferences("permissions", MODE_PRIVATE)
        for (permission in permissions) {
            // Android 13以下通过通知开关判断通知权限
            if (Build.VERSION.SDK_INT < 33 && permission == "android.permission.POST_NOTIFICATIONS") {
                // needNotification is overwritten each time the entry appears, so only the current
                // switch state counts.
                val enabled = isNotificationEnabled()
                needNotification = !enabled
            } else if (permission == "android.permission.MANAGE_EXTERNAL_STORAGE") {
                // 如果文件管理权限已经赋予就不用弹窗
                if (Build.VERSION.SDK_INT >= 30 && !needFileAccess) needFileAccess = !Environment.isExternalStorageManager()
            } else {
                // Entries are added whether or not they are already granted. Only denied ones
                // raise notgrantedCount.
                _granted?.add(permission)
                // 判断权限是否已经授予
                val select =
                    ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                if (select) {
                    notgrantedCount++
                    if (version >= 34) {
                        // Media entries are tracked per group so that holding one group can later
                        // count as enough for the other.
                        when (permission) {
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" -> {
                                visualSelectCount++
                                requestVisualSelect = true
                            }

                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO",
                                -> {
                                imagesOrVideoCount++
                                requestImagesOrVideo = true
                            }
                        }
                    }
                    // 请求通知权限
                    if (requestNotification && permission == "android.permission.POST_NOTIFICATIONS") {
                        // 小米手机首次申请通知权限时只做记录
                        val manufacturer = Build.MANUFACTURER
                        // On this manufacturer the first denied ask only stores false under the
                        // permission name. On later calls, a false rationale sends the entry to
                        // the notification settings step.
                        if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
                            val first =
                                sharedPreferences.getBoolean(permission, true)
                            if (first) {
                                sharedPreferences.edit { putBoolean(permission, false) }
                            } else {
                                //永久拒绝
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                    notificationCount++
                                    needNotification = true
                                    notificationRequested = true
                                }
                            }
                        } else {
                            // On other devices the settings step is chosen when the system reports
                            // that a rationale should be shown.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                notificationCount++
                                needNotification = true
                                notificationRequested = true
                            }
                        }
                    }
                } else {
                    // Granted media entries still mark their group as present, so the group
                    // adjustment below also runs when one group is already held.
                    if (version >= 34) {
                        when (permission) {
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" -> {
                                requestVisualSelect = true
                            }

                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO",
                                -> {
                                requestImagesOrVideo = true
                            }
                        }
                    }
                }
            }
        }
        // 视频与图片同时授权只处理一次提示
        if (version >= 34 && requestVisualSelect && requestImagesOrVideo) {
            // Example on API 34: VISUAL_USER_SELECTED is denied and READ_MEDIA_IMAGES is granted,
            // so visualSelectCount=1, imagesOrVideoCount=0, and notgrantedCount drops from 1 to 0.
            // No runtime request is made. When both groups have denied entries, nothing is
            // subtracted.
            if (visualSelectCount > 0 && imagesOrVideoCount <= 0) {
                notgrantedCount -= visualSelectCount
            } else if (visualSelectCount <= 0 && imagesOrVideoCount > 0) {
                notgrantedCount -= imagesOrVideoCount
            }
        }
        // Notification entries sent to settings are removed from the count but stay in the request
        // list. Example: only POST_NOTIFICATIONS is denied, with rationale, on API 33. The count
        // goes from 1 to 0, request is false, and the notification dialog opens instead.
        if (requestNotification && notificationRequested) notgrantedCount -= notificationCount
        // 请求弹窗
        val request = notgrantedCount > 0
        // When every entry was a settings-only one, the full intent list is kept, so the later
        // check in the settings callback still has entries to check.
        this.permissions = if (!_granted.isNullOrEmpty()) _granted.toTypedArray() else permissions
        // 如果权限请求弹窗或者需要权限申请文件管理或通知管理，弹窗
        if (request || needFileAccess || needNotification) {
            // The explanatory banner appears only when something will be asked and a MESSAGE extra
            // is present. Otherwise no content view is set.
            val message = intent.getCharSequenceExtra("MESSAGE")
            if (!message.isNullOrEmpty()) {
                val binding = ActivityPermissionBinding.inflate(layoutInflater)
                setContentView(binding.root)
                // With edge-to-edge enabled, the status bar height is applied as top padding so
                // the banner is not drawn under it.
                val h = DimensionUtils.getStatusBarHeight(this)
                binding.root.setPadding(0, h, 0, 0)
                binding.root.visibility = View.VISIBLE
                binding.tvContent.text = message
            }
        }
        // 如果Android 11以后申请管理文件权限
        if (Build.VERSION.SDK_INT >= 30 && needFileAccess) {
            readWritePermission =
                this.registerForActivityResult(StartActivityForResult(), {
                    // Success is judged only by isExternalStorageManager after the user returns.
                    // Failure dismisses the dialog, whose listener then cancels.
                    if (Environment.isExternalStorageManager()) {
                        granted = true
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        dismissDialog()
                    }
                })
            // With no runtime request and no notification step, the file-access dialog is shown
            // now. With a request, both special checks wait for the runtime result
            // callback.
            if (!request && !needNotification) {
                showFileAccessDialog()
                return
            }
        }

        // 如果需要申请通知权限
        if (needNotification) {
            notificationPermission =
                this.registerForActivityResult(StartActivityForResult(), {
                    val enabled = isNotificationEnabled()
                    // After notifications are enabled, a still-missing file access swaps to the
                    // file dialog, with the listener cleared first so the swap does not cancel.
                    if (enabled && Build.VERSION.SDK_INT >= 30 && needFileAccess && !Environment.isExternalStorageManager()) {
                        dialog?.setOnDismissListener(null)
                        dialog?.dismiss()
                        showFileAccessDialog()
                    } else if (enabled) {
                        granted = true
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        dismissDialog()
                    }
                })
            // With no runtime request, the notification dialog opens now. Any file-access step is
            // chained from the callback above.
            if (!request) {
                showNotificationDialog()
                return
            }
        }
        //进入权限授权逻辑
        if (request) {
            // 运行时权限申请
            requestPermission = this.registerForActivityResult(
                RequestMultiplePermissions(),
                ActivityResultCallback<Map<String, Boolean>> { result ->
                    var granted = 0
                    // reject counts denials with no rationale to show. rationale becomes true when
                    // POST_NOTIFICATIONS is among those denials.
                    var reject = 0
                    var rationale = false
                    var visualGranted = false
                    var imagesOrVideoGranted = false
                    // The local granted counter shadows the field, so this callback never sets the
                    // field.
                    for (entry in result.entries) {
                        val permission = entry.key
                        if (entry.value) {
                            granted++
                            if (version >= 34) {
                                when (permission) {
                                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" -> {
                                        visualGranted = true
                                    }

                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO",
                                        -> {
                                        imagesOrVideoGranted = true
                                    }
                                }
                            }
                        } else {
                            //永久拒绝
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    permission
                                )
                            ) {
                                reject++
                                if (permission == "android.permission.POST_NOTIFICATIONS"
                                ) {
                                    rationale = true
                                }
                            }
                        }
                    }
                    // 只授予了部分媒体权限时，另一类按已授权计算
                    if (version >= 34 && requestVisualSelect && requestImagesOrVideo && visualGranted != imagesOrVideoGranted) {
                        // Example: VISUAL_USER_SELECTED and READ_MEDIA_IMAGES were both denied and
                        // then requested, and the user allows only selected photos. Visual is true
                        // and images is false, so granted goes from 1 to 1 + imagesOrVideoCount =
                        // 2, which equals result.size, so the request counts as successful.
                        granted += if (visualGranted) imagesOrVideoCount else visualSelectCount
                    }
                    // With every runtime entry accepted, the remaining settings steps are checked
                    // in order: notification below API 33, then file access. Each shows its dialog
                    // and returns before finishing.
                    if (granted == result.size) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && needNotification && !isNotificationEnabled()) {
                            showNotificationDialog()
                            return@ActivityResultCallback
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && needFileAccess && !Environment.isExternalStorageManager()) {
                            showFileAccessDialog()
                            return@ActivityResultCallback
                        }
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        // Every denial can still be asked again, so the activity cancels without
                        // sending the user to settings.
                        if (reject <= 0) {
                            setResult(RESULT_CANCELED)
                            finish()
                        } else {
                            // 拒绝的权限多于1个或不只有通知权限时引导去设置
                            if (reject > 1 || !rationale) {
                                val message = getString(R.string.need_app_permission)
                                showPermissionDialog(message) {
                                    val permissionIntent =
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts(
                                                "package",
                                                packageName, null
                                            )
                                        )
                                    // The result comes back to appSettingsLauncher, which
                                    // re-checks with checkPermissionsGranted.
                                    appSettingsLauncher.launch(permissionIntent)
                                }
                            } else {
                                setResult(RESULT_CANCELED)
                                finish()
                            }
                        }
                    }
                }
            )
            // Launches the filtered list, not the raw intent list, unless that fallback was taken
            // above.
            requestPermission.launch(this.permissions)
        } else {
            // Reached when nothing was denied and no settings step was needed.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        TAPushTrackHelper.onNewIntent(this, intent)
    }

    /**
     * 检查是否授予了所有权限
     */
    private fun checkPermissionsGranted(ss: Array<String>?): Boolean {
        // A null or empty list passes. Other entries fail on any denial. Images and video are
        // skipped below API 30 and fail on denial from API 30 to 33. On API 34+, media pass as
        // long as both groups do not have denied entries. Despite their names, the two GrantCount
        // variables count denied entries.
        if (ss.isNullOrEmpty()) return true
        var hasVisual = false
        var hasImageOrVideo = false
        var visualGrantCount = 0
        var imageOrVideoGrantCount = 0
        val hasPermission = Build.VERSION.SDK_INT >= 30
        val requestVideoAndImage = Build.VERSION.SDK_INT >= 34
        for (s in ss) {
            val denied = ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED
            when (s) {
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" -> {
                    if (requestVideoAndImage) hasVisual = true
                    if (denied && requestVideoAndImage) visualGrantCount++
                }

                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                    -> {
                    if (requestVideoAndImage) hasImageOrVideo = true
                    if (denied) {
                        if (requestVideoAndImage) {
                            imageOrVideoGrantCount++
                        } else if (hasPermission) {
                            return false
                        }
                    }
                }

                else -> {
                    if (denied) return false
                }
            }
        }
        if (requestVideoAndImage) {
            if (hasVisual && hasImageOrVideo) {
                // Example: visual is granted and images is denied, so the counts are 0 and 1 and
                // the check passes. If both groups have a denial, it fails.
                return !(visualGrantCount > 0 && imageOrVideoGrantCount > 0)
            } else {
                if (hasVisual) {
                    // When only one group is present, any denial in it fails the check.
                    return visualGrantCount <= 0
                } else if (hasImageOrVideo) {
                    return imageOrVideoGrantCount <= 0
                }
            }
        }
        return true
    }

    override fun finish() {
        // Success paths set granted before reaching here, so the dialog's dismiss listener does
        // not replace RESULT_OK with RESULT_CANCELED.
        if (dialog != null && dialog?.isShowing == true) dialog?.dismiss()
        super.finish()
    }

    private fun dismissDialog() {
        // Unlike the swaps in the callbacks, the listener stays attached, so this path ends with
        // RESULT_CANCELED unless granted is true.
        if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
    }

    override fun onDestroy() {
        // appSettingsLauncher is always registered as a field initializer. The lateinit launchers
        // are unregistered only if onCreate registered them.
        appSettingsLauncher.unregister()
        if (this::requestPermission.isInitialized) requestPermission.unregister()
        if (this::readWritePermission.isInitialized) readWritePermission.unregister()
        if (this::notificationPermission.isInitialized) notificationPermission.unregister()
        super.onDestroy()
    }

    private fun openNotificationSettings() {
        val intent = Intent()
        // Both branches use the same action. From API 26 the package goes in EXTRA_APP_PACKAGE,
        // and below that in the "app_package" and "app_uid" extras.
        when {
            // 直接跳转到应用通知设置的代码：
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }

            else -> {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra("app_package", packageName).putExtra("app_uid", applicationInfo.uid)
            }
        }
        // The user's return is handled by the notificationPermission callback registered in
        // onCreate.
        notificationPermission.launch(intent)
    }

    /**
     * 检查是否有通知权限
     */
    private fun isNotificationEnabled(): Boolean {
        // Used as the notification check below API 33 and after returning from notification
        // settings.
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    private fun showPermissionDialog(message: String, listener: View.OnClickListener) {
        // Any way of closing the dialog (the negative button, back, or the calls in this class)
        // runs the dismiss listener. That listener clears the field and cancels unless granted is
        // true.
        dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.need_permission_title))
            .setMessage(message)
            .setPositiveButton(getString(R.string.confirm), null)
            .setNegativeButton(getString(R.string.cancel), null)
            .setOnDismissListener {
                dialog = null
                if (!granted) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
            .create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        // The button exists only after show(). Replacing its listener keeps the dialog open on
        // tap, so it can still be dismissed when the settings screen returns.
        dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(listener)
        dialog?.window?.let {
            val windowManager: WindowManager = it.windowManager
            val display: Display = windowManager.defaultDisplay
            val lp: WindowManager.LayoutParams = it.attributes
            // The dialog is 95% of the display width. Example: 1080 px gives 1026 px.
            lp.width = (display.width * 0.95).toInt()
            lp.gravity = Gravity.CENTER
            it.setDimAmount(0.4f)
            it.attributes = lp
        }
    }

    /**
     * 显示通知管理权限弹窗
     */
    private fun showNotificationDialog() {
        val message = getString(R.string.need_notification_permission)
        // The positive button opens notification settings and reports the click to the analytics
        // helper.
        showPermissionDialog(message) {
            openNotificationSettings()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 显示文件管理权限弹窗
     */
    private fun showFileAccessDialog() {
        val message = getString(R.string.need_file_manage_permission)
        showPermissionDialog(message) {
            val permissionIntent =
                Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    "package:$packageName".toUri()
                )
            // The readWritePermission callback decides the outcome when the user comes back.
            readWritePermission.launch(permissionIntent)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getResources(): Resources {
        val resource = super.getResources()
        // On every call, density is converted with AutoSizeCompat and
        // ScreenUtils.syncDisplayMetrics is applied, unless ScreenUtils.restoreOnPip returns true
        // for these resources.
        if (!ScreenUtils.restoreOnPip(resource)) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resource)
            ScreenUtils.syncDisplayMetrics(resource)
        }
        return resource
    }

    override fun attachBaseContext(newBase: Context?) {
        // 固定字体缩放比例
        val resources = newBase?.resources
        val configuration = resources?.configuration
        // fontScale is set to 1.0 on the incoming context before super, so the system font-size
        // setting does not scale this activity's text.
        configuration?.fontScale = 1.0f
        resources?.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
        super.attachBaseContext(newBase)
    }
}
