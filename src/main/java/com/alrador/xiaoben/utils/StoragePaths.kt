package com.alrador.xiaoben.utils

import android.content.Context
import java.io.File

/**
 * The app's own storage folders. Every path ends with a separator, since callers append names
 * directly; each folder is created when asked for.
 */
object StoragePaths {

    private fun dirPath(dir: File): String {
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    /** The app's external files folder, or its internal one when there is no external storage. */
    @JvmStatic
    fun getRootPath(context: Context): String =
        dirPath(context.getExternalFilesDir(null) ?: context.filesDir)

    /** Where downloaded files (widget icons ...) are kept. */
    @JvmStatic
    fun getFilesPath(context: Context): String = dirPath(File(getRootPath(context), "files"))

    /** A folder of its own for one feature. */
    @JvmStatic
    fun getFeatureDirPath(context: Context, featureDirName: String): String =
        dirPath(File(getRootPath(context), featureDirName))

    @JvmStatic
    fun getCachePath(context: Context): String = dirPath(context.externalCacheDir ?: context.cacheDir)
}
