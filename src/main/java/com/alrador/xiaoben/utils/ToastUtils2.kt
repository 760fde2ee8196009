package com.alrador.xiaoben.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a toast. Every name below does the same job; a null context or empty text shows nothing.
 */
object ToastUtils2 {

    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null || text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, text, duration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null || resId == 0) return
        show(context, context.getString(resId), duration)
    }

    @JvmStatic @JvmOverloads
    fun showToast(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = show(context, text, duration)

    @JvmStatic @JvmOverloads
    fun showToast(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT) = show(context, resId, duration)

    @JvmStatic @JvmOverloads
    fun showShort(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = show(context, text, duration)

    @JvmStatic @JvmOverloads
    fun showShort(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT) = show(context, resId, duration)

    @JvmStatic @JvmOverloads
    fun showRes(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT) = show(context, resId, duration)

    @JvmStatic @JvmOverloads
    fun showToastRes(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT) = show(context, resId, duration)

    @JvmStatic @JvmOverloads
    fun showText(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = show(context, text, duration)

    @JvmStatic @JvmOverloads
    fun showTextToast(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = show(context, text, duration)

    @JvmStatic @JvmOverloads
    fun showToastText(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = show(context, text, duration)

    @JvmStatic @JvmOverloads
    fun showToastMessage(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = show(context, text, duration)
}

fun Context?.showToast(resId: Int) = ToastUtils2.show(this, resId)

fun Context?.showToast(text: CharSequence?) = ToastUtils2.show(this, text)

fun Fragment.showToast(resId: Int) = ToastUtils2.show(context, resId)

fun Fragment.showToast(text: CharSequence?) = ToastUtils2.show(context, text)

fun Context?.showToastRes(resId: Int) = ToastUtils2.show(this, resId)

fun Fragment.showToastRes(resId: Int) = ToastUtils2.show(context, resId)

fun Context?.toast(resId: Int) = ToastUtils2.show(this, resId)

fun Context?.toast(text: CharSequence?) = ToastUtils2.show(this, text)

fun Fragment.toast(resId: Int) = ToastUtils2.show(context, resId)

fun Fragment.toast(text: CharSequence?) = ToastUtils2.show(context, text)

fun Context?.toastText(text: CharSequence?) = ToastUtils2.show(this, text)

fun Fragment.toastText(text: CharSequence?) = ToastUtils2.show(context, text)

fun Context?.show(text: CharSequence?) = ToastUtils2.show(this, text)
