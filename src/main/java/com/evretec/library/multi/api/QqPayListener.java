/*
 * Turns the QQ wallet's pay response into exactly one AuthResultListener call: success with the
 * response fields as a string map, cancel when retCode is -1, or error with retCode and retMsg for
 * any other failure. The stored listener is taken and cleared before dispatch, so only the first
 * response reaches it. A response that is not a PayResponse is only logged.
 */
package com.evretec.library.multi.api;

import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

import callback.AuthResultListener;

import java.util.HashMap;
import java.util.Map;

final class QqPayListener implements IOpenApiListener {
    private AuthResultListener callback;

    public QqPayListener(final AuthResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onOpenResponse(BaseResponse response) {
        final AuthResultListener callback = this.callback;
        // Clearing the field before dispatch makes the listener one-shot: a repeated
        // onOpenResponse finds null and notifies nothing.
        this.callback = null;
        final MultiApi api = MultiApi.getInstance();
        api.logDebug("QQ Pay onComplete." + response);
        if (response instanceof PayResponse) {
            PayResponse payResponse = (PayResponse) response;
            if (payResponse.isSuccess()) {
                api.logDebug("QQ Pay success.");
                Map<String, String> data = new HashMap<>();
                // apiMark is concatenated with an empty string to get its text form; the other
                // fields are already strings and go in as-is.
                data.put("apiMark", payResponse.apiMark + "");
                data.put("apiName", payResponse.apiName);
                data.put("serialNumber", payResponse.serialNumber);
                data.put("transactionId", payResponse.transactionId);
                data.put("payTime", payResponse.payTime);
                data.put("callbackUrl", payResponse.callbackUrl);
                data.put("totalFee", payResponse.totalFee);
                data.put("spData", payResponse.spData);
                if (null != callback) {
                    callback.onSuccess(MultiMedia.QQ_PAY, data);
                }
            } else {
                final int code = payResponse.retCode;
                api.logDebug("QQ Pay fail. code=" + code);
                // Only -1 counts as cancel; every other failing code, e.g. -2, goes to onError
                // with the SDK's retMsg.
                switch ((int) code) {
                    // -1: payment cancelled by the user
                    case -1:
                        if (null != callback) {
                            callback.onCancel(MultiMedia.QQ_PAY);
                        }
                        break;
                    default:
                        if (null != callback) {
                            callback.onError(MultiMedia.QQ_PAY, code, payResponse.retMsg);
                        }
                        break;
                }
            }
        }
    }
}
