/*
 * Holds stateless file helpers: exporting bills to a UTF-8 CSV, copying files, saving Base64 data
 * and bitmaps under app-specific external storage, publishing media to the shared gallery, sharing
 * through a chooser, and zipping. Each method opens and closes its own streams with use, so calls
 * share no state and need no order. Failures are mostly reported by return value: null for
 * exportBillCsv, false for the Boolean helpers and an empty string for the path-returning savers,
 * with the stack trace printed. copyRawResourceToCache instead lets IOException reach its caller.
 */
package com.alrador.xiaoben.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.bill.BillData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 文件工具类
 * 
 */
object FileUtil {

    /**
     * Writes a header row and one or more rows per bill to name.csv, replacing any earlier file;
     * returns null for an empty list, a folder that cannot be created or a write error.
     */
    fun exportBillCsv(
        context: Context,
        list: MutableList<BillData>,
        name: String
    ): File? {
        if (list.isEmpty()) return null

        // The folder name is appended to the root path with no separator of its own.
        val exportFolder = File("${StoragePaths.getRootPath(context)}files")
        if (!exportFolder.exists() && !exportFolder.mkdirs()) {
            return null
        }

        val exportFile = File(exportFolder, "$name.csv")
        return try {
            FileOutputStream(exportFile).use { output ->
                // 写入UTF-8 BOM，便于表格软件识别编码
                output.write(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()))
                // Closing this writer also flushes it and closes output. The BOM goes straight to
                // output before this writer exists, so it comes before the header, whose items are
                // joined with joinToString's default comma-and-space separator.
                OutputStreamWriter(output, "UTF-8").buffered().use { writer ->
                    writer.write(context.resources.getStringArray(R.array.array_bill_export_head).joinToString())
                    writer.newLine()
                    // A bill whose billType is above 2, such as 3, expands into one row per item
                    // from toBillList; types 2 and below give exactly one row.
                    list.forEach { bill ->
                        if (bill.billType > 2) {
                            bill.toBillList(context).forEach { billItem ->
                                writer.write(billItem.toCsvLine())
                                writer.newLine()
                            }
                        } else {
                            writer.write(bill.toBillItem(context).toCsvLine())
                            writer.newLine()
                        }
                    }
                }
            }
            exportFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取本地 AiVideo 视频文件
     *
     * @param context 上下文
     * @param mp4FileName mp4文件名
     * @return 本地视频文件（不存在返回null）
     */
    fun getAiVideoFile(context: Context, mp4FileName: String): File? {
        val videoDir = context.getExternalFilesDir("AiVideo")
        val videoFile = File(videoDir, mp4FileName)
        return if (videoFile.exists()) videoFile else null
    }

    /**
     * 拷贝单个文件（fromPath -> toPath）
     * @param fromPath 源文件路径
     * @param toPath 目标文件路径
     * @return 是否拷贝成功
     */
    fun copyFile(fromPath: String, toPath: String): Boolean {
        try {
            val fromFile = File(fromPath)
            val toFile = File(toPath)
            if (!fromFile.exists()) return false
            val parentDir = toFile.parentFile
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs()
            }
            // An existing target is truncated and overwritten; any exception, including a failed
            // open, is caught below and returned as false.
            FileInputStream(fromFile).use { input ->
                FileOutputStream(toFile).use { output ->
                    input.copyTo(output)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 通用文件路径构建方法，供各模块调用。
     * @param context 上下文
     * @param featureDirName 具体功能目录名
     * @param extension 追加在功能目录路径后的部分，为空时使用当前时间戳
     * @return 完整文件路径
     */
    fun buildFilePath(context: Context, featureDirName: String, extension: String? = null): String {
        val featurePath = StoragePaths.getFeatureDirPath(context, featureDirName)
        // extension is appended as is with no separator, so a.png gives featurePath followed by
        // a.png. Null or empty gives featurePath followed by the current millisecond count, so two
        // such calls in the same millisecond get the same path.
        return if (!extension.isNullOrEmpty()) {
            "$featurePath$extension"
        } else {
            "$featurePath${System.currentTimeMillis()}"
        }
    }

    /**
     * 从URL中提取文件名
     * @param url 文件URL
     * @return 文件名
     */
    fun getFileNameFromUrl(url: String): String {
        // Keeps what follows the last slash, then cuts from the first ? and then from the first #.
        // For example, a/b/c.png?v=1#top becomes c.png?v=1#top and then c.png; text with no slash
        // is kept whole, and text ending in a slash gives an empty name.
        var fileName = url
        val slashIndex = fileName.lastIndexOf('/')
        if (slashIndex >= 0) {
            fileName = fileName.substring(slashIndex + 1)
        }
        val queryIndex = fileName.indexOf('?')
        if (queryIndex >= 0) {
            fileName = fileName.substring(0, queryIndex)
        }
        val fragmentIndex = fileName.indexOf('#')
        if (fragmentIndex >= 0) {
            fileName = fileName.substring(0, fragmentIndex)
        }
        return fileName
    }

    /**
     * 获取pick目录路径
     * @return 返回pick目录的绝对路径
     */
    fun getPickDirectory(): String {
        // Points at the root of shared external storage, not app-specific storage, and ends with a
        // slash so a file name can be appended directly.
        return Environment.getExternalStorageDirectory().absolutePath + "/pick/"
    }

    /**
     * 保存base64格式文件到指定目录
     * @param base64Data base64编码数据
     * @param featureDirName 文件类型子目录
     * @param fileName 文件名
     * @return 保存成功的文件绝对路径，失败返回空字符串
     */
    fun saveBase64File(
        base64Data: String,
        featureDirName: String,
        fileName: String
    ): String {
        try {
            // Decoding happens before any directory or file is touched; only IOException is caught
            // below, so the empty-string result covers write failures.
            val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
            val fileDir = File(
                XiaoBenApplication.instance.getExternalFilesDir(null),
                featureDirName
            )
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val file = File(fileDir, fileName)
            FileOutputStream(file).use {
                it.write(decodedBytes)
                it.flush()
            }
            return file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Compresses bitmap into featureDirName under app-specific external storage and returns its
     * absolute path, or an empty string when that storage is unavailable or any exception occurs;
     * quality runs 0 to 100 and is ignored by lossless PNG, the default.
     */
    fun saveBitmap(
        bitmap: Bitmap,
        featureDirName: String,
        fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100
    ): String {
        return try {
            val externalFilesDir = XiaoBenApplication.instance.getExternalFilesDir(null) ?: return ""
            val fileDir = File(externalFilesDir, featureDirName)
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val file = File(fileDir, fileName)
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(format, quality, outputStream)
                outputStream.flush()
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Copies file into a Pick subfolder of the shared folder for its kind, renamed to kind plus
     * timestamp. For example, clip.MP4 gives VIDEO, Movies, video/mp4 and VIDEO_ followed by the
     * timestamp and .mp4, while pdf falls back to FILE, Download and application/octet-stream.
     */
    fun saveMediaToGallery(context: Context, file: File): Boolean {
        val ext = file.extension.lowercase()
        val type = when (ext) {
            "bmp", "gif", "jpg", "png", "heic", "heif", "jpeg", "webp" -> "IMG"
            "mp3" -> "AUDIO"
            "mp4" -> "VIDEO"
            else -> "FILE"
        }
        val dir = when(type) {
            "IMG" -> Environment.DIRECTORY_PICTURES
            "VIDEO" -> Environment.DIRECTORY_MOVIES
            "AUDIO" -> Environment.DIRECTORY_MUSIC
            else -> Environment.DIRECTORY_DOWNLOADS
        }
        val mime = when (ext) {
            "bmp" -> "image/bmp"
            "gif" -> "image/gif"
            "jpg", "jpeg" -> "image/jpeg"
            "mp3" -> "audio/mpeg"
            "mp4" -> "video/mp4"
            "png" -> "image/png"
            "heic", "heif" -> "image/heic"
            "webp" -> "image/webp"
            else -> "application/octet-stream"
        }

        val targetName = "${type}_${DateUtil.formatDate(Date(), "yyyyMMddHHmmss_SSS")}.${ext}"

        // From Android Q the copy goes through MediaStore with no storage permission; older
        // versions write to the public folder directly and need WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, targetName)
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
                put(MediaStore.MediaColumns.RELATIVE_PATH, "$dir/Pick")
            }
            val collection = when (type) {
                "IMG" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "VIDEO" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "AUDIO" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
            }
            val mediaUri = resolver.insert(collection, values) ?: return false
            val outputStream = try {
                resolver.openOutputStream(mediaUri)
            } catch (e: Throwable) {
                e.printStackTrace()
                // Deleting the inserted row on failure keeps an empty entry out of the gallery.
                resolver.delete(mediaUri, null, null)
                return false
            } ?: return false
            try {
                outputStream.use {
                    FileInputStream(file).use { input -> input.copyTo(it) }
                    it.flush()
                }
                return true
            } catch (e: Throwable) {
                e.printStackTrace()
                resolver.delete(mediaUri, null, null)
                return false
            }
        } else {
            // Without the write permission no copy is attempted and false is returned.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            val targetDir = File(Environment.getExternalStoragePublicDirectory(dir), "Pick")
            if (!targetDir.exists() && !targetDir.mkdirs()) return false
            val targetFile = File(targetDir, targetName)
            return try {
                FileInputStream(file).use { input ->
                    FileOutputStream(targetFile).use { output ->
                        input.copyTo(output)
                    }
                }
                // The scan makes the copy visible to gallery apps; a scan failure is only logged
                // and the save still counts as success.
                try {
                    MediaScannerConnection.scanFile(context, arrayOf(targetFile.path), null) { path, uri ->
                        onScanCompleted(path, uri)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                true
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }
    }

    private fun onScanCompleted(path: String?, uri: Uri?) {
        // 扫描完成后不需要特殊处理
    }

    /**
     * 分享文件
     * @param context 上下文
     * @param file 要分享的文件
     * @param type 文件mimeType
     */
    fun shareFile(context: Context?, file: File, type: String) {
        if (context == null) return
        val share = Intent(Intent.ACTION_SEND)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a content URI is needed instead of a file URI. The authority must
            // match a FileProvider declared in the manifest and the file must lie under its
            // configured paths, or getUriForFile throws IllegalArgumentException.
            val fileUri = FileProvider.getUriForFile(
                context, context.packageName + ".download.fileProvider", file
            )
            share.putExtra(Intent.EXTRA_STREAM, fileUri)
        } else {
            val fileUri = Uri.fromFile(file)
            share.putExtra(Intent.EXTRA_STREAM, fileUri)
        }
        share.type = type
        // NEW_TASK lets a non-Activity context start the chooser; assigning flags replaces earlier
        // ones, so the read grant is added afterwards.
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val startIntent = Intent.createChooser(share, context.getString(R.string.share_file))
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(startIntent)
    }

    /**
     * 复制应用raw文件夹下的文件到缓存目录
     * @param context 上下文
     * @param resId raw文件资源ID
     * @param fileName 复制后的文件名
     * @return 复制后的文件对象
     */
    @Throws(IOException::class)
    fun copyRawResourceToCache(context: Context, resId: Int, fileName: String): File {
        // Overwrites any cached file of the same name; IOException from opening or copying reaches
        // the caller.
        val outputFile = File(context.cacheDir, fileName)
        context.resources.openRawResource(resId).use { inputStream ->
            FileOutputStream(outputFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        return outputFile
    }

    /**
     * 将多个文件打包成ZIP压缩包
     * @param zipFile 要生成的ZIP文件
     * @param files 要压缩的文件列表
     * @return 是否打包成功
     */
    fun zipFiles(zipFile: File, files: List<File>): Boolean {
        return try {
            if (zipFile.parentFile?.exists() == false) {
                zipFile.parentFile?.mkdirs()
            }
            var hasData = false
            // Entries are named by file name alone, so a second file with the same name makes
            // putNextEntry throw a duplicate-entry error. That error is logged, the file is
            // skipped and the rest continue.
            ZipOutputStream(FileOutputStream(zipFile)).use { zipOut ->
                files.forEach { file ->
                    if (file.exists()) {
                        try {
                            FileInputStream(file).use { fis ->
                                val entry = ZipEntry(file.name)
                                zipOut.putNextEntry(entry)
                                fis.copyTo(zipOut)
                                zipOut.closeEntry()
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        hasData = true
                    }
                }
            }
            // False when no listed file exists or the archive cannot be opened or finished; an
            // empty list gives false but still leaves an empty zip.
            hasData
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }
}
