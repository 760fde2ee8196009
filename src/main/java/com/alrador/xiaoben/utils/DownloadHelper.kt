/*
 * Shows and updates a single download-progress notification and opens downloaded files with a
 * viewer app; it also builds the app's storage paths under the external cache and files
 * directories. Download code on any thread calls the companion's sendStart, sendProgress,
 * sendComplete or sendFail, which post messages to a handler on the main looper. The handler
 * rebuilds one notification in that strict order. sendStart must come first, because it creates
 * the notification builder that the later messages change. All callers share one lazily created
 * instance, so there is one progress value and one notification for the whole app.
 */
package com.alrador.xiaoben.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication

import java.io.File

class DownloadHelper {
    private val mimeAny: String = "*/*"
    private val mimeApk: String = "application/vnd.android.package-archive"
    private val mimeVideo: String = "video/*"
    private val mimeAudio: String = "audio/*"
    private val mimeHtml: String = "text/html"
    private val mimeImage: String = "image/*"
    private val mimePpt: String = "application/vnd.ms-powerpoint"
    private val mimeExcel: String = "application/vnd.ms-excel"
    private val mimeWord: String = "application/msword"
    private val mimeChm: String = "application/x-chm"
    private val mimeText: String = "text/plain"
    private val mimePdf: String = "application/pdf"
    private val mimeCsv: String = "text/comma-separated-values"

    /**
     * Message codes for the handler's when branches. They only need to differ from one another
     * within this handler.
     */
    private val msgStart: Int = 17
    private val msgProgress: Int = 18
    private val msgComplete: Int = 19
    private val msgFail: Int = 20

    /**
     * Last reported percentage, 0 to 100. It is written only on the main thread and read through
     * the companion's progress property.
     */
    private var progress = 0
    /**
     * Minimum gap in milliseconds between two non-final progress notifications.
     */
    private var progressInterval = 200L
    /**
     * Time of the last progress notification that was shown. sendStart does not reset it, so
     * throttling carries over from one download to the next.
     */
    private var lastNotifyTime = 0L

    @SuppressLint("ObsoleteSdkInt")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Notification state is kept inside the handler. The builder is created on start and
        // reused by the later messages, so a progress, complete or fail message that arrives
        // before any start does nothing.
        private var notificationManager: NotificationManager? = null
        private var progressBuilder: NotificationCompat.Builder? = null
        // Always 0, so every message updates the same notification entry instead of adding a new
        // one.
        private var notificationId = 0

        @SuppressLint("ObsoleteSdkInt")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Resets progress to 0, ensures the channel exists on API 26+, and posts a fresh
                // notification at 0%. Creating a channel that already exists is harmless, so this
                // runs on every start.
                msgStart -> {
                    progress = 0
                    val context: Context = XiaoBenApplication.getAppContext()
                    if (notificationManager == null) {
                        notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(
                            "download", context.getString(R.string.download_message),
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        notificationManager?.createNotificationChannel(channel)
                    }
                    val title: String = context.getString(R.string.downloading)
                    progressBuilder = NotificationCompat.Builder( context, "download" ).
                        setContentTitle( title ). setChannelId("download"). setSmallIcon( R.mipmap.ic_launcher ).
                        setLargeIcon( BitmapFactory.decodeResource(context.resources, context.applicationInfo.icon) ).
                        setDefaults( 4 ).setPriority( -2 ).
                        setAutoCancel( false ).setContentText(context.getString(R.string.download_progress, progress)) ?.
                        setProgress(100, progress, false)
                    val notification = progressBuilder?.build()
                    if (notification != null) {
                        notificationManager?.notify(notificationId, notification)
                    }
                }
                // Non-Int payloads are ignored. The progress field is updated even when the
                // notification update is skipped.
                msgProgress -> {
                    val value = msg.obj
                    if (value is Int) {
                        progress = value
                        // Throttle updates, but always show the final 100%
                        if (value != 100) {
                            val now = System.currentTimeMillis()
                            // Example: if the last update was shown at t=1000, a value at t=1150
                            // is dropped (150 < 200), one at t=1210 is shown, and 100 is always
                            // shown.
                            if (now - lastNotifyTime < progressInterval) {
                                return
                            }
                            lastNotifyTime = now
                        }
                        progressBuilder?.setProgress(100, value, false)
                            ?.setContentText( XiaoBenApplication.getAppContext().getString(R.string.download_progress, value) )
                        val notification = progressBuilder?.build()
                        // Assigning the field replaces whatever flags the builder set.
                        // ONLY_ALERT_ONCE stops repeated updates on the same id from sounding
                        // again.
                        notification?.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                        if (notification != null) {
                            notificationManager?.notify(notificationId, notification)
                        }
                    }
                }
                // Turns the progress notification into a tap-to-open or tap-to-install
                // notification for the finished file. Non-File payloads are ignored.
                msgComplete -> {
                    progress = 100
                    val value = msg.obj
                    if (value is File) {
                        val context: Context = XiaoBenApplication.getAppContext()
                        val intent = createViewIntent(context, value)
                        // If the view intent could not be built, an empty Intent is wrapped, so
                        // tapping does nothing useful. Request code 0 with FLAG_UPDATE_CURRENT
                        // means each completion overwrites the same PendingIntent's extras.
                        // FLAG_IMMUTABLE is added from API 31 on.
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            intent ?: Intent(),
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            else PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        // The MIME type is worked out from the file name again here, only to
                        // choose the APK wording.
                        val mimeType = getMimeType(value.name)
                        progressBuilder?.setContentTitle(
                            if (mimeType == mimeApk) context.getString(R.string.notification_download_app_complete)
                            else context.getString(R.string.notification_download_complete_hint, value.name)
                        )?.setContentText(
                            if (mimeType == mimeApk) context.getString(R.string.click_install)
                            else context.getString(R.string.click_to_open)
                        )?.setAutoCancel(true)?.setContentIntent(pendingIntent)
                        val notification = progressBuilder?.build()
                        notification?.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                        if (notification != null) {
                            notificationManager?.notify(notificationId, notification)
                        }

                        // Downloaded APKs open the installer right away
                        if (mimeType == mimeApk) {
                            launchViewer(context, value)
                        }
                    }
                }
                // Keeps the last content text and progress bar on the builder and changes only the
                // title.
                msgFail -> {
                    progress = 0
                    progressBuilder?.setContentTitle(XiaoBenApplication.getAppContext().getString(R.string.notification_download_fail))
                    val notification = progressBuilder?.build()
                    notification?.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                    if (notification != null) {
                        notificationManager?.notify(notificationId, notification)
                    }
                }
            }
        }
    }

    private fun launchViewer(context: Context, file: File) {
        val intent = createViewIntent(context, file)
        intent?.let { context.startActivity(it) }
    }

    private fun launchViewerFallback(context: Context, file: File) {
        val intent = createViewIntent(context, file)
        intent?.let { context.startActivity(it) }
    }

    /**
     * The send methods below only post messages, so they can be called from any thread. Their
     * effect appears later, on the main thread.
     */
    private fun sendFail() {
        handler.sendEmptyMessage(msgFail)
    }

    /**
     * The Int is boxed into Message.obj, which the handler checks with `is Int`.
     */
    private fun sendProgress(value: Int) {
        val message = Message()
        message.what = msgProgress
        message.obj = value
        handler.sendMessage(message)
    }

    private fun sendStart() {
        handler.sendEmptyMessage(msgStart)
    }

    private fun sendComplete(file: File) {
        val message = Message()
        message.what = msgComplete
        message.obj = file
        handler.sendMessage(message)
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun getExternalCachePath(context: Context): String {
        val appCachePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.externalCacheDir?.absolutePath
        } else {
            context.externalCacheDir?.absolutePath
        }
        return "$appCachePath/"
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun getExternalFilesPath(context: Context, type: String): String {
        val appCachePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(type)?.absolutePath
        } else {
            context.getExternalFilesDir(type)?.absolutePath
        }
        return "$appCachePath/"
    }

    @Suppress("DEPRECATION")
    @SuppressLint("ObsoleteSdkInt")
    private fun createViewIntent(context: Context, file: File): Intent? {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK is needed because callers start it from the application context, not from
            // an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val mimeType = getMimeType(file.name)
                if (mimeType == mimeVideo) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("oneshot", 0)
                    intent.putExtra("configchange", 0)
                }
                // HTML files get a content URI with a fixed authority and the raw file path as its
                // encoded path. All other types go through this app's FileProvider.
                val uri = if (mimeType == mimeHtml) {
                    val filePath = file.path
                    val bob = Uri.parse(filePath).buildUpon()
                    bob.encodedAuthority("com.android.htmlfileprovider")
                        .scheme("content")
                        .encodedPath(filePath).build()
                } else {
                    // The authority is the package name plus ".download.fileProvider". It must
                    // match a provider declared in the manifest, or the call throws and the method
                    // returns null.
                    FileProvider.getUriForFile(
                        context,
                        "${context.applicationContext.packageName}.download.fileProvider",
                        file
                    )
                }
                intent.setDataAndType(uri, mimeType)
            } else {
                val mimeType = getMimeType(file.name)
                if (mimeType == mimeVideo) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("oneshot", 0)
                    intent.putExtra("configchange", 0)
                }
                val uri = if (mimeType == mimeHtml) {
                    val filePath = file.path
                    val bob = Uri.parse(filePath).buildUpon()
                    bob.encodedAuthority("com.android.htmlfileprovider")
                        .scheme("content")
                        .encodedPath(filePath).build()
                } else {
                    Uri.fromFile(file)
                }
                intent.setDataAndType(uri, mimeType)
            }
            intent
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getMimeType(fileName: String): String {
        return when {
            fileName.endsWith(".m4a") || fileName.endsWith(".mp3") || fileName.endsWith(".mid") ||
                fileName.endsWith(".xmf") || fileName.endsWith(".ogg") || fileName.endsWith(".wav") -> mimeAudio
            fileName.endsWith(".3gp") || fileName.endsWith(".mp4") -> mimeVideo
            fileName.endsWith(".jpg") || fileName.endsWith(".gif") || fileName.endsWith(".png") ||
                fileName.endsWith(".jpeg") || fileName.endsWith(".bmp") -> mimeImage
            fileName.endsWith(".apk") -> mimeApk
            fileName.endsWith(".html") || fileName.endsWith(".htm") -> mimeHtml
            fileName.endsWith(".ppt") || fileName.endsWith(".pptx") -> mimePpt
            fileName.endsWith(".xls") || fileName.endsWith(".xlsx") -> mimeExcel
            fileName.endsWith(".doc") || fileName.endsWith(".docx") -> mimeWord
            fileName.endsWith(".pdf") -> mimePdf
            fileName.endsWith(".chm") -> mimeChm
            fileName.endsWith(".txt") -> mimeText
            fileName.endsWith(".csv") -> mimeCsv
            else -> mimeAny
        }
    }

    companion object {
        /**
         * One shared instance, created on first use under a lock. Every companion call therefore
         * shares the same progress, handler and notification.
         */
        private val instance: DownloadHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadHelper() }

        fun getCachePath(context: Context): String {
            return instance.getExternalCachePath(context)
        }

        /**
         * Builds only a File object under the download folder. The file and folder are not
         * created.
         */
        fun getFile(context: Context, fileName: String): File {
            val path = getDownloadPath(context)
            return File(path, fileName)
        }

        fun fileExists(context: Context, fileName: String): Boolean {
            val path = getDownloadPath(context)
            val file = File(path, fileName)
            return file.exists()
        }

        /**
         * The download folder is "download/" under the external cache path, for example
         * "<cache>/download/". The directory is not created here.
         */
        fun getDownloadPath(context: Context): String {
            return "${instance.getExternalCachePath(context)}download/"
        }

        /**
         * Points at a "Pick" folder in the root of shared external storage, not in app-specific
         * storage.
         */
        fun getPickPath(): String {
            return "${Environment.getExternalStorageDirectory().absolutePath}/Pick/"
        }

        /**
         * Delegates to URLUtil, which takes the name from the last URL path segment when it can.
         * The fixed disposition and MIME values only steer its fallback naming.
         */
        fun guessFileName(url: String): String? {
            return URLUtil.guessFileName(url, "attachment", "application/cn.trinea.download.file")
        }

        fun getFilesPath(context: Context, type: String): String {
            return instance.getExternalFilesPath(context, type)
        }

        fun getPicturesPath(context: Context): String {
            return instance.getExternalFilesPath(context, Environment.DIRECTORY_PICTURES)
        }

        fun getImagesPath(context: Context): String {
            return "${instance.getExternalCachePath(context)}images/"
        }

        /**
         * Reflects the handler's last value, which is updated asynchronously. Reading it right
         * after sendProgress can return the older value.
         */
        val progress: Int
            get() = instance.progress

        /**
         * Opens the file straight away without a notification. It does nothing if the view intent
         * cannot be built.
         */
        fun openFile(context: Context, file: File) {
            instance.launchViewerFallback(context, file)
        }

        fun sendFail() {
            instance.sendFail()
        }

        fun sendProgress(value: Int) {
            instance.sendProgress(value)
        }

        fun sendStart() {
            instance.sendStart()
        }

        fun sendComplete(file: File) {
            instance.sendComplete(file)
        }
    }
}
