/*
 * Reports the result of a Weibo share to one AuthResultListener. Each of b, a and c takes the
 * stored listener and nulls the field before calling it, so only the first of them to run delivers
 * anything.
 */
package com.evretec.library.multi.api;

import android.text.TextUtils;

import callback.AuthResultListener;

import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.HashMap;

/**
 * 处理回调结果
 */
final class WeiboShareCallback implements WbShareCallback {

    /**
     * Pending listener; null after any result has been reported.
     */
    private AuthResultListener callback;

    public WeiboShareCallback(AuthResultListener callback) {
        this.callback = callback;
    }

    /**
     * 完成
     */
    public void b() {
        MultiApi multi = MultiApi.getInstance();
        multi.logDebug("WEIBO handler onComplete.");
        MultiMedia media = MultiMedia.WEIBO;
        AuthResultListener callback = this.callback;
        this.callback = null;
        // Success is reported with an empty map.
        HashMap<String, String> data = new HashMap<String, String>();
        if (null != callback) {
            callback.onSuccess(media, data);
        }
    }

    /**
     * 用户取消
     */
    public void a() {
        MultiApi multi = MultiApi.getInstance();
        multi.logDebug("WEIBO handler cancel.");
        MultiMedia media = MultiMedia.WEIBO;
        AuthResultListener callback = this.callback;
        this.callback = null;
        if (null != callback) {
            callback.onCancel(media);
        }
    }

    /**
     * 发生错误
     *
     * @param error 错误信息
     */
    public void c(UiError error) {
        MultiApi multi = MultiApi.getInstance();
        // A null error falls back to code -9000 and an empty message, which the next step
        // replaces.
        int code = (null == error ? -9000 : error.errorCode);
        String message = (null == error ? "" : error.errorMessage);
        // An empty message from the SDK is replaced by the privilege-grant-failed string resource.
        if (TextUtils.isEmpty(message)) {
            message = MultiApi.getInstance().getContext().getString(ResourceIds.string.multi_api_privilege_grant_failed);
        }
        // Logged after the fallback, so the log shows the message the listener receives.
        multi.logInfo("WEIBO handler fail. code=" + code + ", message=" + message);
        MultiMedia media = MultiMedia.WEIBO;
        AuthResultListener callback = this.callback;
        this.callback = null;
        if (null != callback) {
            callback.onFail(media, code, message);
        }
    }
}
