/*
 * Dialog that stores its dismiss listener itself and calls it directly after each dismiss() call,
 * instead of registering it with Dialog.
 */
package com.alrador.xiaoben.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

class CustomDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss(this)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }
}
