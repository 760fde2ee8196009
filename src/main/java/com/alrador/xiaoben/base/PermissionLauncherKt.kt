/*
 * Extension that opens PermissionActivity for a result, passing a rationale message and the
 * permissions to request.
 */
package com.alrador.xiaoben.base

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

fun ActivityResultLauncher<Intent>.launchPermissionRequest(
    context: Context?,
    message: CharSequence? = null,
    vararg permissions: String
) {
    // A null context or an empty permission list launches nothing, so no result arrives.
    if (context == null) return
    if (permissions.isEmpty()) return
    val intent = Intent(context, PermissionActivity::class.java)
    intent.putExtra("MESSAGE", message)
    intent.putExtra("LIST", permissions)
    launch(intent)
}
