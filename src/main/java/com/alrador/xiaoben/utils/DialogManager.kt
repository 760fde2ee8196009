/*
 * Keeps at most one loading dialog on screen for the whole process, through the single top-level
 * currentDialog that the activity path and the fragment path share. A show call creates and shows
 * the dialog only when none is held. The dialog's dismiss listener clears the reference, so the
 * next show can create a new one. Dismiss calls close the held dialog only when its host activity
 * matches the caller's. The object and the extension functions forward to these same functions.
 */
package com.alrador.xiaoben.utils

import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alrador.xiaoben.ui.dialog.LoadingDialog

/*
 * Dialog管理器
 * 对Dialog进行统一的管理。
 */

private var currentDialog: LoadingDialog? = null

/**
 * 显示Dialog for Fragment
 */
fun showForFragment(fragment: Fragment?) {

    if(fragment == null) {
        return
    }
    // A second show while a dialog is held does nothing, so overlapping loads share one dialog and
    // the first dismiss closes it for all of them.
    if (currentDialog == null) {
        currentDialog = LoadingDialog()
        currentDialog?.also {
            it.setOnDismissListener(::clearForFragment)
            it.showDialog(fragment.childFragmentManager)
        }
    }

}

/**
 * 显示Dialog for Activity
 */
fun showForActivity(activity: FragmentActivity?) {

    if(activity == null) {
        return
    }
    if (currentDialog == null) {
        currentDialog = LoadingDialog()
        currentDialog?.also {
            it.setOnDismissListener(::clearForActivity)
            it.showDialog(activity.supportFragmentManager)
        }
    }

}

/**
 * 结束Dialog for Activity
 */
fun dismissForActivity(activity: ComponentActivity?) {

    currentDialog?.let {

        // A caller on one activity cannot close a dialog shown for a different activity;
        // dismissAllowingStateLoss lets this run after the host has saved its state.
        if (it.activity == activity) {
            it.dismissAllowingStateLoss()
        }
    }
}

/**
 * 结束Dialog for Fragment
 */
fun dismissForFragment(fragment: Fragment?) {

    currentDialog?.let {

        if (it.activity == fragment?.activity) {
            it.dismissAllowingStateLoss()
        }
    }
}

private fun clearForActivity(di: DialogInterface) {

    currentDialog = null
}

private fun clearForFragment(di: DialogInterface) {

    currentDialog = null
}

/** The loading-dialog functions above under the object name callers use. */
object DialogManager {
    fun showForFragment(fragment: Fragment?) = com.alrador.xiaoben.utils.showForFragment(fragment)

    fun showForActivity(activity: FragmentActivity?) = com.alrador.xiaoben.utils.showForActivity(activity)

    fun dismissForActivity(activity: ComponentActivity?) = com.alrador.xiaoben.utils.dismissForActivity(activity)

    fun dismissForFragment(fragment: Fragment?) = com.alrador.xiaoben.utils.dismissForFragment(fragment)
}

/* The loading dialog under the names some pages import. */

fun FragmentActivity.showLoading(title: String? = null) = showForActivity(this)

fun FragmentActivity.hideLoading() = dismissForActivity(this)

fun Fragment.showLoadingForFragment() = showForFragment(this)

fun Fragment.dismissLoadingForFragment() = dismissForFragment(this)

fun Fragment.dismissProgressDialog() = dismissForFragment(this)
