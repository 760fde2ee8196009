/*
 * Runs payments through one shared instance behind the companion functions. startPayment clears
 * the flags, then either opens a WebViewActivity on a URL cut out of an HTML page (state 5) or
 * sends an Alipay (state 0) or WeChat (state 1) PaymentRequest whose ClearCallback updates the
 * flags. The flags record a result still owed, which callers consume through checkPendingPay and
 * isPaySuccess, each clearing what it reports.
 */
package com.alrador.xiaoben.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.evretec.library.multi.api.PaymentRequest
import com.evretec.library.multi.api.MultiMedia
import com.alrador.xiaoben.R
import com.alrador.xiaoben.ui.activity.WebViewActivity
import pay.ClearCallback
import vip.WechatPayParams

class PayHandler {
    companion object {
        /**
         * One instance holds every flag, so starting a payment wipes the state left by an earlier
         * one.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayHandler() }

        fun getQueryDelay() = instance.timeoutMillis

        fun release() = instance.resetFlags()

        fun checkPendingPay(callback: () -> Unit) = instance.consumePending(callback)

        fun isPaySuccess() = instance.consumeResumePending()

        fun pay(activity: Activity, data: WechatPayParams, callback: PayCallback?) =
            instance.startPayment(activity, data, callback)

        fun pay(fragment: Fragment, data: WechatPayParams, callback: PayCallback?) =
            instance.startPayment(fragment, data, callback)
    }

    /**
     * As a fun interface only onResume must be supplied, so a lambda works; success and failure
     * default to no-ops.
     */
    fun interface PayCallback {
        fun onSuccess(type: MultiMedia) {}
        fun onResume()
        fun onFailure(type: MultiMedia) {}
    }

    /**
     * Fixed at 3000 ms and read only through getQueryDelay().
     */
    private val timeoutMillis: Long = 3000
    /**
     * Set when a WeChat, web-page or URL-form Alipay payment is launched; checkPendingPay swaps it
     * for resumePending and runs its callback.
     */
    private var webPending = false
    private var successPending = false
    /**
     * Set after an order-info Alipay request is accepted; it holds until alipayResultPending is
     * set too.
     */
    private var alipayUrlPending = false
    /**
     * Kept by resetFlags; only startPayment and checkPendingPay clear it.
     */
    private var alipayResultPending = false
    private var resumePending = false

    private fun resetFlags() {
        successPending = false
        webPending = false
        resumePending = false
        alipayUrlPending = false
    }

    /**
     * Checks the flags in a fixed order and returns true while any result is still owed; only the
     * web branch runs callback. With alipayUrlPending set and no Alipay result, each call returns
     * true and changes nothing; after a 6004 or 8000 result the next call clears both Alipay flags
     * and still returns true.
     */
    private fun consumePending(callback: () -> Unit): Boolean {
        return when {
            successPending -> {
                successPending = false
                true
            }

            alipayUrlPending -> {
                if (alipayResultPending) {
                    alipayUrlPending = false
                    alipayResultPending = false
                }
                true
            }

            webPending -> {
                webPending = false
                resumePending = true
                callback.invoke()
                true
            }

            else -> false
        }
    }

    private fun consumeResumePending(): Boolean {
        return if (resumePending) {
            resumePending = false
            true
        } else {
            false
        }
    }

    private fun startPayment(target: Any, data: WechatPayParams, callback: PayCallback?): Boolean {
        resetFlags()
        alipayResultPending = false
        val ctx: Activity
        val frag: Fragment?
        when (target) {
            is Activity -> {
                frag = null
                ctx = target
            }

            is Fragment -> {
                frag = target
                // A fragment not attached to an activity fails here, after the flags were already
                // reset.
                ctx = target.activity ?: return false
            }

            else -> return false
        }

        if (data.state == 5) {
            val html = data.html
            if (!html.isNullOrEmpty()) {
                val exp = "window.location.href='"
                val index = html.indexOf(exp)
                if (index >= 0) {
                    val url = html.substring(index + exp.length)
                    val target = try {
                        // For html "go();window.location.href='X';" the text after the marker is
                        // "X';", cut at the first quote to "X"; with no closing quote indexOf
                        // gives -1, substring throws, and the null result leads to the order error
                        // toast.
                        val indexEnd = url.indexOf("'")
                        url.substring(0, indexEnd)
                    } catch (ignore: Throwable) {
                        null
                    }

                    if (!target.isNullOrEmpty()) {
                        webPending = true
                        WebViewActivity.launch(ctx, target, 1)
                        return true
                    }
                }
            }
            ctx.showToast(R.string.order_data_error)
            return false
        }

        val listener: ClearCallback = object : ClearCallback {
            override fun onSuccess(info: MultiMedia) {
                successPending = true
                webPending = false
                alipayUrlPending = false
                // Flags change at once, while the caller's onSuccess is posted 500 ms later.
                MainThreadHelper.postDelayed(500) { callback?.onSuccess(info) }
            }

            override fun onError(info: MultiMedia, code: Int, msg: String?) {
                if (info == MultiMedia.ALIPAY) {
                    // Alipay codes 6004 and 8000 are taken as undecided: instead of failing, the
                    // caller's onResume runs and the Alipay flags wait for checkPendingPay.
                    if (code == 6004 || code == 8000) {
                        alipayResultPending = true
                        MainThreadHelper.post {
                            resumePending = true
                            callback?.onResume()
                        }
                        return
                    } else {
                        alipayUrlPending = false
                    }
                } else if (info == MultiMedia.WECHAT) {
                    if (code == -8001) {
                        // A missing WeChat app shows a toast only; the caller gets no failure
                        // callback.
                        ctx.showToast(R.string.do_not_have_wechat)
                        return
                    }
                }
                MainThreadHelper.postDelayed(500) { callback?.onFailure(info) }
            }

            // A payment the user cancelled reaches the caller as a failure, which it tells as cancelled.
            override fun onCancel(info: MultiMedia) = onError(info, 0, null)

            // A result map is not taken as final success: successPending stays unset and onResume
            // lets the caller follow up.
            override fun onSuccess(info: MultiMedia, map: Map<String, *>) {
                if (info == MultiMedia.ALIPAY) {
                    alipayResultPending = true
                    MainThreadHelper.post {
                        resumePending = true
                        callback?.onResume()
                    }
                } else if (info == MultiMedia.WECHAT) {
                    webPending = false
                    MainThreadHelper.post {
                        resumePending = true
                        callback?.onResume()
                    }
                }
            }
        }

        when (data.state) {
            0 -> {
                // alipay, data: orderInfo
                val info = data.body
                // retryCount 2 switches to a URL-encoded body sent as a URL and, once accepted,
                // marks webPending instead of alipayUrlPending, so checkPendingPay takes the web
                // branch.
                val request = if (data.retryCount != 2) {
                    PaymentRequest(MultiMedia.ALIPAY)
                        .setOrderInfo(info)
                        .setCallback(listener)
                } else {
                    PaymentRequest(MultiMedia.ALIPAY)
                        .setUrl(urlEncode(info))
                        .setCallback(listener)
                }

                val ret = if (frag != null) request.payWithFragment(frag) else request.pay(ctx)
                // A refused request leaves every flag cleared.
                if (ret) {
                    if (data.retryCount != 2) {
                        alipayUrlPending = true
                    } else {
                        webPending = true
                    }
                }
                return ret
            }

            1 -> {
                // 微信，data: appId、prepayId、partnerId、noncestr、timestamp、packageValue、sign
                val request = PaymentRequest(MultiMedia.WECHAT)
                    .setAppId(data.appId)
                    .setPartnerId(data.partnerid)
                    .setPrepayId(data.prepayId)
                    .setNonceStr(data.noncestr)
                    .setPackageValue(data.packageValue)
                    .setTimeStamp(data.timestamp)
                    .setSign(data.sign)
                    .setCallback(listener)

                val ret = if (frag != null) request.payWithFragment(frag) else request.pay(ctx)
                if (ret) {
                    webPending = true
                }
                return ret
            }

            else -> {
                ctx.showToast(R.string.order_data_error)
                return false
            }
        }
    }
}
