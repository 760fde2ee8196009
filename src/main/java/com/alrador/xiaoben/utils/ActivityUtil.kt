/*
 * Starts screens from a class or class name plus a JSON string of extras, opens links, Weibo
 * profiles and the store page, and launches the image picker, camera and batch compression. Picker
 * and camera results pass through toBillImgCallback, which turns the selected media into BillImg
 * paths. openUrlOrPage and openActivityByName both end in startActivityWithJsonExtras, which
 * decodes the JSON into typed intent extras. The remaining helpers read Parcels, Bundles and
 * Intents with the typed API on Android 13 and above and the untyped one below, logging failures
 * and returning null. ActivityUtil and the JvmName functions forward to the same code.
 */
package com.alrador.xiaoben.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.WebViewActivity
import com.alrador.xiaoben.ui.activity.aichat.ChatHomeActivity
import com.alrador.xiaoben.utils.selector.ImageCropEngine
import com.alrador.xiaoben.utils.selector.LubanCompressEngine
import com.alrador.xiaoben.utils.selector.PicassoImageEngine
import com.alrador.xiaoben.utils.selector.PictureLifecycleBridge
import com.alrador.xiaoben.utils.selector.SandboxUriTransformer
import com.alrador.xiaoben.utils.selector.SelectorPermissionsListener
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.Serializable
import android.content.pm.PackageManager

/**
 * Returns false without starting anything when the class or context is null. Otherwise it builds
 * one intent, copies every JSON field onto it as an extra, starts it and returns true. A failure
 * while copying extras is logged, and the intent still starts with the extras added so far.
 * Exceptions thrown by startActivity itself are not caught and reach the caller.
 */
fun startActivityWithJsonExtras(context: Context?, clazz: Class<*>?, extrasJson: String?): Boolean {
    // 1. 跳转目标类为空，进行兜底
    val targetClazz = clazz ?: return false
    // 2. 宿主上下文为空，返回结果为未
    context ?: return false

    var intent: Intent
    // ChatHomeActivity is never started directly: the intent goes to MainActivity with a
    // START_TYPE extra. SOURCE_TYPE is read from the JSON and defaults to 0 when it is absent, the
    // JSON will not parse, or no JSON is given. The value 1 is mapped to 101, so {"SOURCE_TYPE":1}
    // gives START_TYPE 101 and {"SOURCE_TYPE":3} gives 3.
    if (targetClazz == ChatHomeActivity::class.java) {
        // 使用 MainActivity 跳转到 ChatHomeActivity
        var startType: Int = 0
        if (extrasJson != null) {
            try {
                val jsonObject: JSONObject = JSONObject(extrasJson)
                startType = jsonObject.optInt("SOURCE_TYPE", 0)
                if (startType == 1) startType = 101
            } catch (_: Exception) {
            }
        }
        intent = Intent(context, MainActivity::class.java)
            .putExtra("START_TYPE", startType)
    } else {
        intent = Intent(context, targetClazz)
    }
    // 3. 添加启动模式标志
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    // 4. 解析传递参数
    if (!extrasJson.isNullOrEmpty()) {
        // The JSON is parsed a second time here, so in the ChatHomeActivity case SOURCE_TYPE is
        // also copied onto the MainActivity intent alongside START_TYPE. Each JSON key becomes the
        // extra name as is. A JSON null value matches no branch and is skipped.
        try {
            val jsonObject: JSONObject = JSONObject(extrasJson)
            val keys: MutableIterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value: Any = jsonObject.get(key)
                // org.json returns Integer for whole numbers that fit in an int, Long for larger
                // whole numbers, and Double for values with a fraction or exponent. So {"id":5}
                // becomes an Int extra, {"id":5000000000} a Long and {"p":1.5} a Double.
                if (value is Int) {
                    intent.putExtra(key, value.toInt())
                } else if (value is Long) {
                    intent.putExtra(key, value.toLong())
                } else if (value is Boolean) {
                    intent.putExtra(key, value)
                } else if (value is Double) {
                    intent.putExtra(key, value.toDouble())
                } else if (value is Float) {
                    intent.putExtra(key, value.toFloat())
                } else if (value is Byte) {
                    intent.putExtra(key, value.toByte())
                } else if (value is Short) {
                    intent.putExtra(key, value.toShort())
                } else if (value is Char) {
                    intent.putExtra(key, value)
                } else if (value is String) {
                    // Strings carry the types JSON cannot express through a suffix. "123L" becomes
                    // the Long 123, and "1.5f" or "2f" become the Floats 1.5 and 2.0. A suffixed
                    // value too large to parse, such as a 25-digit number ending in L, becomes 0.
                    // Any other string, including "12" or "1.5", stays a String extra.
                    if (PhoneUtils.matches("^[0-9]+L$", value)) {
                        intent.putExtra(
                            key,
                            value.replace("L", "")
                                .toLongOrNull() ?: 0L
                        )
                    } else if (PhoneUtils.matches("^[0-9]+(\\.[0-9]+)?f$", value)) {
                        intent.putExtra(
                            key,
                            value.replace("f", "")
                                .toFloatOrNull() ?: 0.0f
                        )
                    } else {
                        intent.putExtra(key, value)
                    }
                } else if (value is JSONObject) {
                    // 嵌套对象：键为类名，值为该类对象的 JSON
                    val keys2: MutableIterator<String> = value.keys()
                    // Each inner key must be a fully qualified class name, and each value a
                    // URL-encoded JSON string of that class whose decoded text is wrapped in
                    // braces; other values are skipped. Every inner entry that converts is written
                    // under the same outer key, so when there are several entries the last one put
                    // wins.
                    while (keys2.hasNext()) {
                        val key2 = keys2.next()
                        val value2: Any = value.get(key2)
                        if (value2 is String) {
                            val f = UrlUtil.decode(value2 as String?)
                            if (PhoneUtils.matches(
                                    "^\\{.*\\}$",
                                    f
                                )
                            ) {
                                try {
                                    // forName with initialize false loads the class without
                                    // running its static initializers. Classes that are neither
                                    // Parcelable nor Serializable are skipped with continue, so
                                    // JsonUtil.fromJson only runs for types an intent can carry. A
                                    // missing class or a failed conversion is logged, and the loop
                                    // moves on to the next inner entry.
                                    val c = Class.forName(key2, false, context.classLoader)
                                    if (!Parcelable::class.java.isAssignableFrom(c) &&
                                        !Serializable::class.java.isAssignableFrom(c)
                                    ) {
                                        continue
                                    }
                                    val k = JsonUtil.fromJson(f, c)
                                    // Parcelable is checked first, so a class implementing both
                                    // interfaces is stored as a Parcelable extra.
                                    if (k is Parcelable) {
                                        intent.putExtra(
                                            key,
                                            k as Parcelable?
                                        )
                                    } else if (k is Serializable) {
                                        intent.putExtra(
                                            key,
                                            k as Serializable?
                                        )
                                    }
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    // 5. 启动目标页
    context.startActivity(intent)
    return true
}

/**
 * Opens the gallery for images only and returns at once when activity is null. A maxCount of 1
 * selects single mode; any other value selects multiple mode with that cap, so maxCount 9 allows
 * up to nine picks. GIF, WebP and BMP files are excluded. The crop engine is attached only when
 * enableCrop is true, configured with the oval flag and the two ratio values. Picked items reach
 * listener as BillImg paths through toBillImgCallback.
 */
fun openImagePickerForActivity(activity: Activity?,
                               maxCount: Int,
                               showCamera: Boolean = false,
                               enableCrop: Boolean = false,
                               listener: OnResultCallbackListener<BillImg>? = null,
                               cropOval: Boolean = true,
                               cropWithRatio: Float = 1f,
                               cropHeightW: Float = 1f) {
    // 空安全处理，避免 null Activity
    PictureSelector.create(activity ?: return)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(PicassoImageEngine.instance)
        .setSandboxFileEngine(SandboxUriTransformer.instance)
        .setCropEngine(if (enableCrop) {
            ImageCropEngine.instance.configure(cropOval, cropWithRatio, cropHeightW)
        } else null)
        .setSelectorUIStyle(PictureSelectorStyle())
        .setSelectionMode(if (maxCount == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
        .isDisplayCamera(showCamera)
        .setMaxSelectNum(maxCount)
        .isPreviewImage(true)
        .isGif(false)
        .isWebp(false)
        .isBmp(false)
        .setCompressEngine(LubanCompressEngine.getInstance())
        .setPermissionsInterceptListener(SelectorPermissionsListener.getInstance())
        .setAttachViewLifecycle(PictureLifecycleBridge.getInstance())
        .forResult(toBillImgCallback(listener))
}

/**
 * Uses the same builder settings as openImagePickerForActivity but is bound to a Fragment, so the
 * two chains must be kept in step when either changes.
 */
fun openImagePickerForFragment(fragment: Fragment?,
                               maxCount: Int,
                               showCamera: Boolean = false,
                               enableCrop: Boolean = false,
                               listener: OnResultCallbackListener<BillImg>? = null,
                               cropOval: Boolean = true,
                               cropWithRatio: Float = 1f,
                               cropHeightW: Float = 1f) {
    // 空安全处理，避免 null Fragment
    PictureSelector.create(fragment ?: return)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(PicassoImageEngine.instance)
        .setSandboxFileEngine(SandboxUriTransformer.instance)
        .setCropEngine(if (enableCrop) {
            ImageCropEngine.instance.configure(cropOval, cropWithRatio, cropHeightW)
        } else null)
        .setSelectorUIStyle(PictureSelectorStyle())
        .setSelectionMode(if (maxCount == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
        .isDisplayCamera(showCamera)
        .setMaxSelectNum(maxCount)
        .isPreviewImage(true)
        .isGif(false)
        .isWebp(false)
        .isBmp(false)
        .setCompressEngine(LubanCompressEngine.getInstance())
        .setPermissionsInterceptListener(SelectorPermissionsListener.getInstance())
        .setAttachViewLifecycle(PictureLifecycleBridge.getInstance())
        .forResult(toBillImgCallback(listener))
}

/**
 * Tries the Weibo app's sinaweibo scheme first. When no app handles it, startActivity throws and
 * the weibo.com profile page is opened in a browser instead. If that also fails, a toast is shown.
 * weiboId is inserted into both URIs as given, without encoding.
 */
fun Context?.openWeiboProfile(weiboId: String) {
    val context = this ?: return

    // 1. 优先尝试 Intent Scheme 唤起微博
    try {
        Intent().apply {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("sinaweibo://userinfo?uid=$weiboId")
        }.also { context.startActivity(it) }
        return // 唤起微博后直接返回，不再执行后续浏览器逻辑

    } catch (e: Throwable) {
        // 2. 如果微博未安装，尝试使用默认浏览器打开 https 链接
        try {
            Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse("https://weibo.com/u/${weiboId}")
                context.startActivity(it)
            }
        } catch (ex: Throwable) {
            // 浏览器也无法打开时提示用户
            context.showToast(AppResources.string.open_browser_failed)
        }
    }
}

/**
 * Uses the class loader of clazz itself; the WithLoader variant lets the caller choose the loader.
 */
fun <T : Parcelable> Parcel?.readArrayItems(clazz: Class<T>): Array<T>? = readArrayItemsWithLoader(clazz.classLoader, clazz)

/**
 * On Android 13 and above, the typed readArray is used. Below that, readArray returns a plain
 * Object array, so a new array with component type clazz is created by reflection and each item is
 * cast into it. This makes the result usable as Array<T> at the call site. A null Parcel or any
 * read error yields null, and errors are logged.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Parcel?.readArrayItemsWithLoader(loader: ClassLoader?, clazz: Class<T>): Array<T>? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readArray(loader, clazz) as Array<T>?
        } else {
            readArray(loader)?.let { items ->
                (java.lang.reflect.Array.newInstance(clazz, items.size) as Array<T>).also { out ->
                    items.forEachIndexed { i, item -> out[i] = item as T }
                }
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <T : Parcelable> Parcel?.readArrayListItems(clazz: Class<out T>): ArrayList<T>? = readArrayListItemsWithLoader(clazz.classLoader, clazz)

/**
 * Android 13 and above use the typed overload. Older versions read untyped and cast the list
 * unchecked, so element types are not verified there. A null Parcel or a failed read returns null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Parcel?.readArrayListItemsWithLoader(loader: ClassLoader?, clazz: Class<out T>): ArrayList<T>? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readArrayList(loader, clazz)
        } else {
            readArrayList(loader) as ArrayList<T>
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <K : Parcelable, V : Parcelable> Parcel?.readHashMapItems(clazzKey: Class<out K>, clazzValue: Class<out V>): HashMap<K, V>? = readHashMapItemsWithLoader(clazzKey.classLoader, clazzKey, clazzValue)

/**
 * Uses the same version split as readArrayListItemsWithLoader. The key and value classes are
 * enforced only on Android 13 and above.
 */
@Suppress("UNCHECKED_CAST")
fun <K : Parcelable, V : Parcelable> Parcel?.readHashMapItemsWithLoader(loader: ClassLoader?, clazzKey: Class<out K>, clazzValue: Class<out V>): HashMap<K, V>? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readHashMap(loader, clazzKey, clazzValue)
        } else {
            readHashMap(loader) as HashMap<K, V>
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <T> Parcel?.readListItems(outVal: MutableList<in T>, clazz: Class<T>) = readListItemsWithLoader(outVal, clazz.classLoader, clazz)
/**
 * Fills outVal in place using the untyped readList on every version. A null Parcel adds nothing,
 * and read errors are logged rather than thrown.
 */
fun <T> Parcel?.readListItemsWithLoader(outVal: MutableList<in T>, loader: ClassLoader?, clazz: Class<T>) {
    if (this == null) return
    return try {
        readList(outVal, loader)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun <K : Parcelable, V : Parcelable> Parcel?.readMapItems(outVal: MutableMap<in K, in V>, clazzKey: Class<K>, clazzValue: Class<V>) = readMapItemsWithLoader(outVal, clazzKey.classLoader, clazzKey, clazzValue)
/**
 * Fills outVal in place, with key and value classes checked only on Android 13 and above. A null
 * Parcel leaves outVal untouched, and read errors are logged.
 */
fun <K : Parcelable, V : Parcelable> Parcel?.readMapItemsWithLoader(outVal: MutableMap<in K, in V>, loader: ClassLoader?, clazzKey: Class<K>, clazzValue: Class<V>) {
    if (this == null) return
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readMap(outVal, loader, clazzKey, clazzValue)
        } else {
            readMap(outVal, loader)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun <T : Parcelable> Parcel?.readParcelableArrayItems(clazz: Class<T>): Array<T>? = readParcelableArrayItemsWithLoader(clazz.classLoader, clazz)

/**
 * Uses a typed read on Android 13 and above, and an untyped read with an unchecked cast below
 * that. A null Parcel or any error gives null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Parcel?.readParcelableArrayItemsWithLoader(loader: ClassLoader?, clazz: Class<T>): Array<T>? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readParcelableArray(loader, clazz) as Array<T>?
        } else {
            readParcelableArray(loader) as Array<T>?
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <T : Parcelable> Parcel?.readParcelableCreator(clazz: Class<T>): Parcelable.Creator<T>? = readParcelableCreatorWithLoader(clazz.classLoader, clazz)

/**
 * The loader-only readParcelableCreator exists from Android 11 (R). Below that, null is returned
 * without reading anything, so the Parcel position does not advance.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Parcel?.readParcelableCreatorWithLoader(loader: ClassLoader?, clazz: Class<T>): Parcelable.Creator<T>? {
    if (this == null) return null
    return try {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> readParcelableCreator(loader, clazz)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> readParcelableCreator(loader) as Parcelable.Creator<T>
            else -> null
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <T : Parcelable> Parcel?.readParcelableItem(clazz: Class<T>): T? = readParcelableItemWithLoader(clazz.classLoader, clazz)

/**
 * Uses a typed read on Android 13 and above and a loader-only read below that. A null Parcel or
 * any error gives null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Parcel?.readParcelableItemWithLoader(loader: ClassLoader?, clazz: Class<T>): T? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readParcelable(loader, clazz)
        } else {
            readParcelable(loader)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <T : Parcelable> Parcel?.readParcelableListItems(list: MutableList<T>, clazz: Class<out T>) = readParcelableListItemsWithLoader(list, clazz.classLoader, clazz)
/**
 * Fills list in place and also returns it. The loader-only readParcelableList exists from Android
 * 10 (Q), so on older versions nothing is read and null is returned. Callers must treat null as
 * "not read", not as "empty".
 */
fun <T : Parcelable> Parcel?.readParcelableListItemsWithLoader(list: MutableList<T>, loader: ClassLoader?, clazz: Class<out T>): MutableList<T>? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readParcelableList(list, loader, clazz)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            readParcelableList(list, loader)
        } else null
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <T : Serializable> Parcel?.readSerializableItem(clazz: Class<T>): T? = readSerializableItemWithLoader(clazz.classLoader, clazz)

/**
 * Below Android 13, the result of the plain readSerializable is cast unchecked to T. loader and
 * clazz take effect only on Android 13 and above.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Parcel?.readSerializableItemWithLoader(loader: ClassLoader?, clazz: Class<T>): T? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readSerializable(loader, clazz)
        } else {
            readSerializable() as T
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun <T : Parcelable> Parcel?.readSparseArrayItems(clazz: Class<out T>): SparseArray<T>? = readSparseArrayItemsWithLoader(clazz.classLoader, clazz)
/**
 * Uses a typed read on Android 13 and above and a loader-only read below that. A null Parcel or
 * any error gives null.
 */
fun <T : Parcelable> Parcel?.readSparseArrayItemsWithLoader(loader: ClassLoader?, clazz: Class<out T>): SparseArray<T>? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readSparseArray(loader, clazz)
        } else {
            readSparseArray(loader)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns false for a null context or an empty url. urlType 1 opens url in WebViewActivity.
 * urlType 2 asks the system to view url and, if that throws, tries pkg as a second URI; it returns
 * false when both fail or pkg is empty. Any other type treats url as an Activity class name and
 * pkg as its JSON extras, for example urlType 0, url "a.b.DetailActivity", pkg "{\"id\":5}".
 */
fun Context?.openUrlOrPage(urlType: Int, url: String?, pkg: String?): Boolean {
    val context = this ?: return false

    // 1. 校验 URL
    if (url.isNullOrEmpty()) return false

    // 2. 根据类型处理跳转
    return when (urlType) {
        1 -> {
            // 应用内 WebView 打开
            WebViewActivity.launch(context, url)
            true
        }
        2 -> {
            try {
                // 跳转系统浏览器
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse(url)
                }.also { context.startActivity(it) }
                true
            } catch (e: Throwable) {
                // pkg is used here as the fallback URI to view, not as a package name.
                if (!pkg.isNullOrEmpty()) {
                    try {
                        Intent(Intent.ACTION_VIEW).also {
                            it.data = Uri.parse(pkg)
                            context.startActivity(it)
                        }
                        true
                    } catch (ex: Throwable) {
                        false
                    }
                } else false
            }
        }
        else -> {
            // 默认：通过反射/类名打开 Activity
            context.openActivityByName(url, pkg)
        }
    }
}

/**
 * Opens the camera for a single image, with sandbox path handling and Luban compression, and hands
 * the result to listener as BillImg through toBillImgCallback.
 */
fun openCameraForActivity(activity: Activity?, listener: OnResultCallbackListener<BillImg>?) {
    PictureSelector.create(activity)
        .openCamera(SelectMimeType.ofImage())
        .setSandboxFileEngine(SandboxUriTransformer.instance)
        .setCompressEngine(LubanCompressEngine.getInstance())
        .forResult(toBillImgCallback(listener))
}

/**
 * Fragment counterpart of openCameraForActivity, using the same sandbox and compression engines.
 */
fun openCameraForFragment(fragment: Fragment?, listener: OnResultCallbackListener<BillImg>?) {
    PictureSelector.create(fragment)
        .openCamera(SelectMimeType.ofImage())
        .setSandboxFileEngine(SandboxUriTransformer.instance)
        .setCompressEngine(LubanCompressEngine.getInstance())
        .forResult(toBillImgCallback(listener))
}

// Also called with the context as the first argument.
@JvmName("openActivityByNameOf")
fun openActivityByName(context: Context?, className: String?, jsonPayload: String?): Boolean =
    context.openActivityByName(className, jsonPayload)

/**
 * Returns false for a null context, an empty name, a class that cannot be loaded, or a class that
 * is not an Activity subclass. Otherwise it hands off to startActivityWithJsonExtras with
 * jsonPayload as the extras.
 */
fun Context?.openActivityByName(className: String?, jsonPayload: String?): Boolean {
    val context = this ?: return false
    if (className.isNullOrEmpty()) return false

    // 处理特殊的应用市场跳转
    if (className == "application_mall") {
        // The name application_mall is a reserved value that opens this app's own store page
        // through a market URI. NEW_TASK is added so the call also works from a non-Activity
        // context. A failure to open the page is logged and gives false.
        return try {
            val uri = Uri.parse("market://details?id=${context.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    // 尝试加载目标类
    val targetClass = try {
        // initialize false loads the class without running its static initializers before the
        // Activity check rejects it.
        Class.forName(className, false, context.classLoader)
    } catch (e: Throwable) {
        null
    }?.takeIf { Activity::class.java.isAssignableFrom(it) } ?: return false

    // 通过 Class 对象跳转
    return startActivityWithJsonExtras(context, targetClass, jsonPayload)
}

/**
 * 图片压缩
 */
fun Context?.compressImage(uri: Uri, listener: OnCompressListener?) {
    // Delegates with a one-element list, so single and batch compression share the same filter and
    // naming rules.
    this.compressImages(listOf(uri), listener)
}

/**
 * 图片批量压缩
 */
fun Context?.compressImages(uris: List<Uri>, listener: OnCompressListener?) {
    // A null context does nothing; otherwise the application context is what Luban receives.
    // ignoreBy(100) leaves images under 100 KB uncompressed. Output names are CMP_ names from
    // DateUtils plus the source extension, so photo.PNG keeps .PNG and a path with no dot gets
    // .jpg. The filter passes only paths ending in .png, .jpeg, .jpg or .heic, in any case. Empty
    // paths and anything starting with http are skipped.
    val context = this ?: return
    Luban.with(context.applicationContext)
        .load(uris)
        .ignoreBy(100)
        .setRenameListener { DateUtils.getCreateFileName("CMP_") + (it?.lastIndexOf(".")?.takeIf { index -> index != -1 }?.let { index -> it.substring(index) } ?: ".jpg") }
        .filter { if (it.isNullOrEmpty() || it.lowercase().startsWith("http")) false else it.lowercase().let { lowercase -> lowercase.endsWith(".png") || lowercase.endsWith(".jpeg") || lowercase.endsWith(".jpg") || lowercase.endsWith(".heic") } }
        .setCompressListener(listener)
        .launch()
}

/**
 * Wraps a BillImg listener as the LocalMedia listener the picker expects. Both result and cancel
 * first call unregisterAll on SelectorPermissionsListener, so the picker's permission listeners
 * are cleared either way. Items with an empty availablePath are dropped, so listener gets a list
 * that may be empty but is never null. For example, three picks with one blank path yield two
 * BillImg.
 */
private fun toBillImgCallback(billListener: OnResultCallbackListener<BillImg>?): OnResultCallbackListener<LocalMedia> {
    return object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            SelectorPermissionsListener.getInstance().unregisterAll()
            val images: ArrayList<BillImg> = ArrayList()
            result?.forEach {
                val availablePath = it.availablePath
                if (!availablePath.isNullOrEmpty()) images.add(BillImg(availablePath))
            }
            billListener?.onResult(images)
        }

        override fun onCancel() {
            SelectorPermissionsListener.getInstance().unregisterAll()
            billListener?.onCancel()
        }
    }
}

/**
 * 复制内容到粘贴板
 */
fun Context?.copyToClipboard(content: CharSequence) {
    // Replaces the current primary clip with content as plain text under a fixed label. A null
    // context does nothing.
    val context = this ?: return
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("simple_text_of_copy", content)
    clipboardManager.setPrimaryClip(clipData)
}

/**
 * drawable 名称查找对应的 id
 */
fun Context?.getDrawableResId(name: String?): Int {
    // Searches this app's package for a drawable with that name. Returns 0 when the context or
    // name is missing or no drawable matches, so callers must check for 0 before using the result
    // as an id.
    if (name.isNullOrEmpty()) return 0
    return this?.resources?.getIdentifier(name, "drawable", this.packageName) ?: 0
}

/**
 * mipmap 名称查找对应的 id
 */
fun Context?.getMipmapResId(name: String?): Int {
    // Performs the same lookup for the mipmap type; 0 means not found.
    if (name.isNullOrEmpty()) return 0
    return this?.resources?.getIdentifier(name, "mipmap", this.packageName) ?: 0
}

/**
 * Android 13 and above read with the typed overload; below that, the untyped array is cast
 * unchecked. A null bundle gives null through the safe call, and any error is logged and gives
 * null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle?.getParcelableArrayFromBundle(key: String?, clazz: Class<T>): Array<T>? {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getParcelableArray(key, clazz) as Array<T>?
        } else {
            @Suppress("DEPRECATION")
            this?.getParcelableArray(key) as Array<T>?
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * 从Intent获取Array<T>
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Intent?.getParcelableArrayFromIntent(key: String?, clazz: Class<T>): Array<T>? {
    // Intent counterpart of getParcelableArrayFromBundle, with the same version split and null
    // rules.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getParcelableArrayExtra(key, clazz) as Array<T>?
        } else {
            this?.getParcelableArrayExtra(key) as Array<T>?
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * 获取List<T>
 */
fun <T : Parcelable> Bundle?.getParcelableArrayListFromBundle(key: String?, clazz: Class<out T>): ArrayList<T>? {
    // Uses a typed read on Android 13 and above and an untyped read below that. A null bundle, a
    // missing key or an error gives null.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getParcelableArrayList(key, clazz)
        } else {
            this?.getParcelableArrayList(key)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * 从Intent获取List<T>
 */
fun <T : Parcelable> Intent?.getParcelableArrayListFromIntent(key: String?, clazz: Class<out T>): ArrayList<T>? {
    // Intent counterpart of getParcelableArrayListFromBundle, with the same version split and null
    // rules.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getParcelableArrayListExtra(key, clazz)
        } else {
            this?.getParcelableArrayListExtra(key)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * 获取T
 */
fun <T : Parcelable> Bundle?.getParcelableFromBundle(key: String?, clazz: Class<T>): T? {
    // Uses a typed read on Android 13 and above and an untyped read below that. A null bundle, a
    // missing key or an error gives null.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            this?.getParcelable(key)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * 从Intent获取T
 */
fun <T : Parcelable> Intent?.getParcelableFromIntent(key: String?, clazz: Class<T>): T? {
    // Intent counterpart of getParcelableFromBundle, with the same version split and null rules.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getParcelableExtra(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            this?.getParcelableExtra(key)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns null for a null bundle. Below Android 13, the stored value is cast unchecked to T, and a
 * cast error is logged and gives null.
 */
fun <T : Serializable> Bundle?.getSerializableFromBundle(key: String?, clazz: Class<T>): T? {
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, clazz)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            getSerializable(key) as T
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * 从Intent中获取T
 */
fun <T : Serializable> Intent?.getSerializableFromIntent(key: String?, clazz: Class<T>): T? {
    // Returns null for a null intent. Below Android 13, the extra is cast unchecked to T, and any
    // error is logged and gives null.
    if (this == null) return null
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(key, clazz)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            getSerializableExtra(key) as T
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Uses a typed read on Android 13 and above and an untyped read below that. A null bundle or any
 * error gives null.
 */
fun <T : Parcelable> Bundle?.getSparseParcelableArrayFromBundle(key: String?, clazz: Class<out T>): SparseArray<T>? {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getSparseParcelableArray(key, clazz)
        } else {
            this?.getSparseParcelableArray(key)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * string 名称查找对应的 id
 */
fun Context?.getStringResId(name: String?): Int {
    // Returns 0 for a missing context, an empty name or an unknown string resource.
    if (name.isNullOrEmpty()) return 0
    return this?.resources?.getIdentifier(name, "string", this.packageName) ?: 0
}

// Also called with the context as the first argument.
@JvmName("stringResIdOf")
fun getStringResId(context: Context?, name: String?): Int = context.getStringResId(name)

/**
 * Java-facing form of getMipmapResId that takes the context as an argument.
 */
@JvmName("mipmapResIdOf")
fun getMipmapResId(context: Context?, name: String?): Int = context.getMipmapResId(name)

/**
 * 检查应用是否已安装
 */
fun Context?.isPackageInstalled(packageName: String?): Boolean {
    // MATCH_UNINSTALLED_PACKAGES also matches packages removed with their data kept. An unknown
    // package throws, which is caught and reported as false. A null context or an empty name is
    // also reported as false.
    if (this == null || packageName.isNullOrEmpty()) return false
    return try {
        this.packageManager?.getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES) != null
    } catch (e: Throwable) {
        false
    }
}

/**
 * 距上次进入后台已超过服务端配置的间隔（秒）时返回 true
 */
fun Context?.shouldShowInterstitial(ignoreColdLaunch: Boolean = false): Boolean {
    // A null context always gives false. Unless ignoreColdLaunch is set, a cold launch also gives
    // false.
    if (this == null) return false
    if (!ignoreColdLaunch && BackgroundHelper.isColdLaunch) return false

    // The server interval in seconds is multiplied as a Long, so 30 becomes 30000 ms. A negative
    // value turns the check off, and 0 lets any gap pass. With last background at 100000 and
    // elapsedRealtime at 135000, the 35000 ms gap passes, but true comes back only when
    // AccountManager.isUserActive() is false. The stored background time must come from the same
    // elapsedRealtime clock.
    val interval = ServerConfig.getInstance().getIntervalSeconds() * 1000L
    if (interval < 0L) return false

    return !AccountManager.isUserActive() && SystemClock.elapsedRealtime() - BackgroundHelper.getLastBackgroundTime >= interval
}

/** Functions above under the object name some callers use. */
object ActivityUtil {
    /**
     * Forwards to the Context extension so callers can pass the context as the first argument.
     */
    fun openUrlOrPage(context: Context?, urlType: Int, url: String?, pkg: String?) =
        context.openUrlOrPage(urlType, url, pkg)

    /**
     * The fully qualified name targets the top-level function. An unqualified call would resolve
     * to this member and call itself.
     */
    fun openImagePickerForActivity(
        activity: Activity?, maxCount: Int, showCamera: Boolean = false, enableCrop: Boolean = false,
        listener: OnResultCallbackListener<BillImg>? = null, cropOval: Boolean = true,
        cropWithRatio: Float = 1f, cropHeightW: Float = 1f
    ) = com.alrador.xiaoben.utils.openImagePickerForActivity(
        activity, maxCount, showCamera, enableCrop, listener, cropOval, cropWithRatio, cropHeightW
    )
}

/**
 * Alias for getParcelableFromBundle, with the same version split and null rules.
 */
fun <T : Parcelable> Bundle?.getParcelableCompat(key: String?, clazz: Class<T>): T? = getParcelableFromBundle(key, clazz)
