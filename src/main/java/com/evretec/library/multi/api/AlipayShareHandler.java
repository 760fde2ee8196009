/*
 * Turns one Alipay share SDK response into one call on an AuthResultListener: errCode 0 is a
 * success with an empty map, -2 is a cancel, and any other code is a failure carrying the SDK's
 * errStr.
 */
package com.evretec.library.multi.api;

import callback.AuthResultListener;

import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;

import java.util.HashMap;

/**
 * 支付宝回调结果
 */
final class AlipayShareHandler implements IAPAPIEventHandler {

    /**
     * Pending listener; null after the first response, or if none was given.
     */
    private AuthResultListener callback;

    public AlipayShareHandler(AuthResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        final MultiMedia media = MultiMedia.ALIPAY;
        final AuthResultListener callback = this.callback;
        // Cleared before dispatch, so a repeated response reports nothing.
        this.callback = null;
        int code = baseResp.errCode;
        switch (code) {
            case 0: {
                HashMap<String, String> data = new HashMap<String, String>();
                if (null != callback) {
                    callback.onSuccess(media, data);
                }
                break;
            }
            // -4 and -3 take the same failure path as the default case.
            case -4:
            case -3: {
                if (null != callback) {
                    callback.onFail(media, code, baseResp.errStr);
                }
                break;
            }
            case -2: {
                if (null != callback) {
                    callback.onCancel(media);
                }
                break;
            }
            default: {
                if (null != callback) {
                    callback.onFail(media, code, baseResp.errStr);
                }
                break;
            }
        }
    }
}
