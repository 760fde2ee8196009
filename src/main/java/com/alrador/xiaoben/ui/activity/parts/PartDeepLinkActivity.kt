/*
 * Acts as a short-lived trampoline for widget taps. It reads a PartTypeWrapper from the "JSON"
 * string extra and maps type 0 to WeChat's offline wallet, 1 to WeChat's scanner, and 2 and 3 to
 * Alipay pages opened by appId. Each launcher first checks that the target app is installed and
 * shows a toast if it is missing. Both WeChat launchers first try the shortcut dispatch component
 * and fall back to LauncherUI. Every launch failure is printed and swallowed, so the activity
 * finishes whatever the outcome.
 */
package com.alrador.xiaoben.ui.activity.parts

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.parts.PartTypeWrapper
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.isPackageInstalled
import dagger.hilt.android.AndroidEntryPoint

/**
 * 小组件的 deep link 跳转
 */
@AndroidEntryPoint
class PartDeepLinkActivity : Hilt_PartDeepLinkActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromJson may give null for a missing or malformed extra. In that case no branch matches
        // and the activity just finishes.
        val wrapper = JsonUtils.fromJson(intent.getStringExtra("JSON"), PartTypeWrapper::class.java)
        when (wrapper?.type) {
            0 -> openWeChatOfflineWallet()
            1 -> openWeChatScanner()
            2 -> openAlipay("20000056")
            3 -> openAlipay("10000007")
        }
        // finish runs after every branch, including failed launches, so this activity does not
        // stay on screen.
        finish()
    }

    /**
     * 进入微信离线钱包
     */
    private fun openWeChatOfflineWallet() {
        val context: Context = this
        if (!context.isPackageInstalled("com.tencent.mm")) {
            ToastUtils2.showToast(context, AppResources.string.string_install_wechat)
            return
        }
        try {
            // First attempt: an explicit component with WeChat's shortcut dispatch action. If it
            // cannot start, the catch below retries through LauncherUI with the same launch-type
            // extra.
            val intent = Intent("com.tencent.mm.ui.ShortCutDispatchAction")
            // NEW_TASK lets the target app open in its own task instead of on top of this
            // short-lived activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("LauncherUI.Shortcut.LaunchType", "launch_type_offline_wallet")
            intent.component = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.ShortCutDispatchActivity"
            )
            startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.component = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
                )
                intent.putExtra("LauncherUI.Shortcut.LaunchType", "launch_type_offline_wallet")
                startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 进入微信扫码页面
     */
    private fun openWeChatScanner() {
        val context = this
        if (isPackageInstalled("com.tencent.mm")) {
            try {
                val intent = Intent("com.tencent.mm.ui.ShortCutDispatchAction")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The first attempt asks for the scanner with a boolean extra, while the fallback
                // below uses the LaunchType string.
                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                intent.component = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.ShortCutDispatchActivity"
                )
                context.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.component = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI"
                    )
                    intent.putExtra(
                        "LauncherUI.Shortcut.LaunchType",
                        "launch_type_scan_qrcode"
                    )
                    context.startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } else {
            ToastUtils2.showToast(context, AppResources.string.string_install_wechat)
        }
    }

    /**
     * 按 appId 打开支付宝页面
     *
     * @param appId [String]
     */
    private fun openAlipay(appId: String) {
        if (!isPackageInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils2.showToast(this, AppResources.string.string_install_alipay)
            return
        }
        try {
            // The appId is placed as a query parameter of the alipays scheme. setPackage stops the
            // view intent from resolving to any other app.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=$appId"))
            intent.setPackage("com.eg.android.AlipayGphone")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
