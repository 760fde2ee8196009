/*
 * Collects the parameters for one payment through a chosen provider with chained setters, then
 * launches it via pay or payWithFragment. Both routes go through launchPayment, which takes and
 * clears the stored callback, binds the Activity or Fragment to the MultiApi singleton, and
 * branches on the media to fill that provider's request from the shared fields. Results reach the
 * callback on the main thread through the dispatch methods. They arrive directly, through an
 * AuthResultListener registered on MultiApi, or through the Google billing listeners, which use
 * the package-level static accessors.
 */
package com.evretec.library.multi.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.android.billingclient.api.BillingClient;
import com.evretec.library.multi.api.entity.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.unionpay.UPPayAssistEx;

import callback.AuthResultListener;
import callback.ClearCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PaymentRequest {
    /**
     * Fixed at construction. It selects the launchPayment branch and is passed to the callback as
     * the result type.
     */
    private final MultiMedia media;
    /**
     * Consumed by launchPayment, which nulls it, so each setCallback applies to one launch only. A
     * second pay call without a new setCallback reports nothing, because every dispatch method
     * returns early on a null callback.
     */
    private ClearCallback callback;
    /**
     * Providers share these fields. prepayId goes to WeChat's prepayId and QQ's tokenId, partnerId
     * to WeChat's partnerId and QQ's bargainorId, sign to sig, and nonceStr to nonce. packageValue
     * is read only by WeChat and sigType only by QQ; both keep these defaults unless a setter
     * overrides them.
     */
    private String partnerId, prepayId, nonceStr, sign, extData, orderInfo, unionPayTn, url, interceptorUrl,
            packageValue = "Sign=WXPay", sigType = "HMAC-SHA1", serialNumber, callbackScheme,
            pubAcc, pubAccHint, qrCode, signParams, obfuscatedAccountId, productId, appId;
    /**
     * Defaults to 0 if never set. WeChat receives it as a decimal string, so 1234567890 becomes
     * "1234567890", while QQ gets the long itself.
     */
    private long timeStamp;

    public PaymentRequest(MultiMedia media) {
        this.media = media;
    }

    public PaymentRequest setExtData(String extData) {
        this.extData = extData;
        return this;
    }

    /**
     * Used only for Alipay, and only when orderInfo, qrCode, signParams and url are all null or
     * empty.
     */
    public PaymentRequest setInterceptorUrl(String interceptorUrl) {
        this.interceptorUrl = interceptorUrl;
        return this;
    }

    public PaymentRequest setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public PaymentRequest setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
        return this;
    }

    public PaymentRequest setObfuscatedAccountId(String id) {
        this.obfuscatedAccountId = id;
        return this;
    }

    /**
     * Takes precedence over every other Alipay input. A non-empty value sends the payment through
     * the Alipay SDK on a background thread.
     */
    public PaymentRequest setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public PaymentRequest setPackageValue(String packageValue) {
        this.packageValue = packageValue;
        return this;
    }

    public PaymentRequest setPrepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    /**
     * Required for GOOGLE. A null or empty value fails with -8003 before the billing client is
     * looked up.
     */
    public PaymentRequest setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public PaymentRequest setPubAcc(String pubAcc) {
        this.pubAcc = pubAcc;
        return this;
    }

    public PaymentRequest setPubAccHint(String pubAccHint) {
        this.pubAccHint = pubAccHint;
        return this;
    }

    /**
     * Second in Alipay precedence after orderInfo. It opens the Alipay app with the code embedded
     * in a URI instead of using the SDK.
     */
    public PaymentRequest setQrCode(String qrCode) {
        this.qrCode = qrCode;
        return this;
    }

    public PaymentRequest setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public PaymentRequest setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public PaymentRequest setSigType(String sigType) {
        this.sigType = sigType;
        return this;
    }

    /**
     * Third in Alipay precedence, after orderInfo and qrCode, and likewise sent inside a URI.
     */
    public PaymentRequest setSignParams(String signParams) {
        this.signParams = signParams;
        return this;
    }

    public PaymentRequest setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    /**
     * Required for UNION_PAY. A null or empty value fails with -8003 before anything is launched.
     */
    public PaymentRequest setUnionPayTn(String unionPayTn) {
        this.unionPayTn = unionPayTn;
        return this;
    }

    /**
     * Fourth in Alipay precedence, read only when orderInfo, qrCode and signParams are all empty.
     */
    public PaymentRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 发起支付
     *
     * @param activity 附着的Activity对象
     * @return 是否发起成功
     */
    public boolean pay(Activity activity) {
        // Binding happens inside launchPayment after the initialization check, so an uninitialized
        // MultiApi never watches the activity.
        return launchPayment(activity, each -> bindActivity(activity, each));
    }

    /**
     * 发起支付
     *
     * @param fragment 需要监听的Fragment对象
     * @return 是否发起成功
     */
    public boolean payWithFragment(Fragment fragment) {
        // The fragment's activity is resolved once here, and it is the one the Alipay and UnionPay
        // branches start from.
        return launchPayment(fragment != null ? fragment.getActivity() : null, each -> bindFragment(fragment, each));
    }

    /**
     * Overrides the configured app id for WeChat and QQ. A null or empty value falls back to the
     * id in that media's PayAppConfig.
     */
    public PaymentRequest setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * 设置回调监听器
     *
     * @param callback 回调监听器
     * @return PaymentRequest对象
     */
    public PaymentRequest setCallback(ClearCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Read only by the QQ branch, where it is copied to PayApi.callbackScheme.
     */
    public PaymentRequest setCallbackScheme(String callbackScheme) {
        this.callbackScheme = callbackScheme;
        return this;
    }

    private static void bindActivity(Activity activity, MultiApi multiApi) {
        multiApi.watchActivity(activity);
    }

    private static void bindFragment(Fragment fragment, MultiApi multiApi) {
        multiApi.watchFragment(fragment);
    }

    /**
     * Returns true when the provider launch was started or accepted; the payment outcome arrives
     * later through the callback. Most false returns report a failure code first, such as -8000
     * when MultiApi has no context, whose message is a fixed literal rather than a string
     * resource.
     */
    private boolean launchPayment(Activity activity, Launcher launcher) {
        // The callback is captured locally and cleared before any check, so even a failed launch
        // consumes it.
        ClearCallback src = callback;
        callback = null;
        MultiApi multiApi = MultiApi.getInstance();
        Context context = multiApi.getContext();
        if (context == null) {
            dispatchFailure(multiApi, src, -8000, "MultiApi未初始化");
            return false;
        }
        // Runs the activity or fragment binding chosen by pay or payWithFragment, and is skipped
        // when launcher is null.
        if (launcher != null) launcher.launch(multiApi);
        if (MultiMedia.WECHAT == media) {
            IWXAPI iwxapi = multiApi.getWxApi();
            if (iwxapi == null) {
                dispatchFailure(multiApi, src, -8005, context.getString(R.string.multi_api_not_initialized_successfully));
                return false;
            }
            if (!multiApi.isAppInstalled(media)) {
                dispatchFailure(multiApi, src, -8001, context.getString(R.string.multi_api_app_not_installed));
                return false;
            }
            PayAppConfig config = multiApi.getMediaConfig(media);
            PayReq payReq = new PayReq();
            // An explicit appId wins. Otherwise the id from the WeChat config held by MultiApi is
            // used.
            payReq.appId = (this.appId == null || this.appId.isEmpty()) ? config.getAppId() : this.appId;
            payReq.partnerId = partnerId;
            payReq.prepayId = prepayId;
            payReq.packageValue = packageValue;
            payReq.nonceStr = nonceStr;
            payReq.timeStamp = String.valueOf(timeStamp);
            payReq.sign = sign;
            payReq.extData = extData;
            // The result listener is registered before sendReq, and each failure path after this
            // point calls multiApi.reset before reporting.
            AuthResultListener listener = new AuthResultListener(2, src);
            multiApi.setMedia(media).withListener(listener);
            try {
                // A false return and a thrown exception both end as -8004. Only the message
                // differs: a resource text naming the MicroMsg.SDK log tag, or the exception
                // message.
                if (iwxapi.sendReq(payReq)) return true;
                multiApi.logInfo("WECHAT pay launch fail.");
                multiApi.reset();
                dispatchFailure(multiApi, src, -8004, context.getString(R.string.multi_api_filter_logs_check_reason, "MicroMsg.SDK"));
            } catch (Throwable throwable) {
                multiApi.logError("WECHAT pay launch fail.", throwable);
                multiApi.reset();
                dispatchFailure(multiApi, src, -8004, throwable.getMessage());
            }
            return false;
        }
        // Alipay inputs are checked in a fixed order: orderInfo, qrCode, signParams, url,
        // interceptorUrl. Only the first non-empty one is used, so with orderInfo and qrCode both
        // set, qrCode is ignored. Only when all five are empty does it fail with -8003.
        if (MultiMedia.ALIPAY == media) {
            if (orderInfo == null || orderInfo.isEmpty()) {
                if (qrCode == null || qrCode.isEmpty()) {
                    if (signParams == null || signParams.isEmpty()) {
                        if (url == null || url.isEmpty()) {
                            if (interceptorUrl == null || interceptorUrl.isEmpty()) {
                                dispatchFailure(multiApi, src, -8003, context.getString(R.string.multi_api_parameter_error));
                                return false;
                            } else {
                                // The interceptor path returns the SDK's own boolean, and its
                                // result later arrives in handleH5Result.
                                ClearCallback callback = src;
                                try {
                                    return new PayTask(activity).payInterceptorWithUrl(
                                            interceptorUrl, true,
                                            map -> handleH5Result(multiApi, callback, context, map)
                                    );
                                } catch (Throwable throwable) {
                                    multiApi.logError("Alipay pay interceptor fail.", throwable);
                                    dispatchFailure(multiApi, callback, -8004, throwable.getMessage());
                                    return false;
                                }
                            }
                        } else {
                            // The URI branches return true as soon as startActivity succeeds and
                            // never register a listener. The callback is used only if starting the
                            // activity throws, which is reported as -8001.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.parse(String.format(Locale.CHINA, "alipays://platformapi/startapp?appId=60000157&url=%s", url)));
                                activity.startActivity(intent);
                                return true;
                            } catch (Throwable throwable) {
                                multiApi.logError("Alipay pay launch fail.", throwable);
                                dispatchFailure(multiApi, src, -8001, context.getString(R.string.multi_api_app_not_installed));
                                return false;
                            }
                        }
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(String.format(Locale.CHINA, "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=%s", signParams)));
                            activity.startActivity(intent);
                            return true;
                        } catch (Throwable throwable) {
                            multiApi.logError("Alipay pay launch fail.", throwable);
                            dispatchFailure(multiApi, src, -8001, context.getString(R.string.multi_api_app_not_installed));
                            return false;
                        }
                    }
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(String.format(Locale.CHINA, "alipays://platformapi/startapp?saId=10000007&qrcode=%s", qrCode)));
                        activity.startActivity(intent);
                        return true;
                    } catch (Throwable throwable) {
                        multiApi.logError("Alipay pay launch fail.", throwable);
                        dispatchFailure(multiApi, src, -8001, context.getString(R.string.multi_api_app_not_installed));
                        return false;
                    }
                }
            } else {
                ClearCallback callback = src;
                // payV2 blocks until the Alipay flow ends, so it is handed to runInBackground. If
                // MultiApi does not accept the task, the launch fails with -8007.
                boolean success = multiApi.runInBackground(() -> payWithAlipaySdk(activity, multiApi, callback, context));
                if (!success) dispatchFailure(multiApi, src, -8007, context.getString(R.string.multi_api_request_initiation_failed));
                return success;
            }
        }
        // QQ checks run in order: API object present (-8005), app installed (-8001), pay API
        // supported (-8002), then PayApi.checkParams (-8003).
        if (MultiMedia.QQ_PAY == media) {
            IOpenApi openApi = multiApi.getQqPayApi();
            if (openApi == null) {
                dispatchFailure(multiApi, src, -8005, context.getString(R.string.multi_api_not_initialized_successfully));
                return false;
            }
            if (!multiApi.isAppInstalled(media)) {
                dispatchFailure(multiApi, src, -8001, context.getString(R.string.multi_api_app_not_installed));
                return false;
            }
            if (!openApi.isMobileQQSupportApi("pay")) {
                dispatchFailure(multiApi, src, -8002, context.getString(R.string.multi_api_feature_not_supported));
                return false;
            }
            PayAppConfig config = multiApi.getMediaConfig(media);
            PayApi payApi = new PayApi();
            payApi.appId = (this.appId == null || this.appId.isEmpty()) ? config.getAppId() : this.appId;
            payApi.serialNumber = serialNumber;
            payApi.callbackScheme = callbackScheme;
            payApi.tokenId = prepayId;
            payApi.pubAcc = pubAcc;
            payApi.pubAccHint = pubAccHint;
            payApi.nonce = nonceStr;
            payApi.timeStamp = timeStamp;
            payApi.bargainorId = partnerId;
            payApi.sig = sign;
            payApi.sigType = sigType;
            if (payApi.checkParams()) {
                // The listener is registered only after checkParams passes, and it is reset on
                // either kind of launch failure.
                multiApi.setMedia(media).withListener(new AuthResultListener(2, src));
                try {
                    if (openApi.execApi(payApi)) return true;
                    multiApi.logInfo("QQ pay launch fail.");
                    multiApi.reset();
                    dispatchFailure(multiApi, src, -8004, context.getString(R.string.multi_api_failed_launch_app));
                } catch (Throwable throwable) {
                    multiApi.logError("QQ pay launch fail.", throwable);
                    multiApi.reset();
                    dispatchFailure(multiApi, src, -8004, throwable.getMessage());
                }
            } else {
                multiApi.logInfo("QQ pay params fail.");
                dispatchFailure(multiApi, src, -8003, context.getString(R.string.multi_api_parameter_error));
            }
            return false;
        }
        // UnionPay needs only the transaction number. The listener is registered before startPay
        // and reset if startPay throws.
        if (MultiMedia.UNION_PAY == media) {
            if (unionPayTn == null || unionPayTn.isEmpty()) {
                dispatchFailure(multiApi, src, -8003, context.getString(R.string.multi_api_parameter_error));
                return false;
            }
            if (multiApi.isAppInstalled(media)) {
                multiApi.setMedia(media).withListener(new AuthResultListener(2, src));
                try {
                    // True is returned as soon as startPay returns normally; the outcome is left
                    // to the listener registered just above.
                    UPPayAssistEx.startPay(activity, null, null, unionPayTn, "00");
                    return true;
                } catch (Throwable throwable) {
                    multiApi.logError("UNION_PAY pay launch fail.", throwable);
                    multiApi.reset();
                    dispatchFailure(multiApi, src, -8004, throwable.getMessage());
                }
            } else dispatchFailure(multiApi, src, -8001, context.getString(R.string.multi_api_app_not_installed));
            return false;
        }
        // Google fails early for a missing productId (-8003), a missing billing client (-8005) or
        // isAppInstalled returning false (-8002). Otherwise the result is connectBilling's, and
        // the purchase continues asynchronously in BillingConnectionListener.
        if (MultiMedia.GOOGLE == media) {
            if (productId == null || productId.isEmpty()) {
                dispatchFailure(multiApi, src, -8003, context.getString(R.string.multi_api_parameter_error));
                return false;
            }
            BillingClient billingClient = multiApi.getBillingClient();
            if (billingClient == null) {
                dispatchFailure(multiApi, src, -8005, context.getString(R.string.multi_api_not_initialized_successfully));
                return false;
            }
            if (multiApi.isAppInstalled(media)) {
                multiApi.logDebug("Google pay start connection.");
                return multiApi.connectBilling(billingClient, false, new BillingConnectionListener(this, billingClient, multiApi, src, activity, context));
            } else {
                dispatchFailure(multiApi, src, -8002, context.getString(R.string.multi_api_feature_not_supported));
                return false;
            }
        }
        // Any media without a branch above is reported as unsupported.
        dispatchFailure(multiApi, src, -8002, context.getString(R.string.multi_api_feature_not_supported));
        return false;
    }

    /**
     * These package-level static accessors let the billing listeners read private fields and
     * report failures without public getters.
     */
    static MultiMedia getMedia(PaymentRequest request) {
        return request.media;
    }

    static String getObfuscatedAccountId(PaymentRequest request) {
        return request.obfuscatedAccountId;
    }

    static String getProductId(PaymentRequest request) {
        return request.productId;
    }

    static void reportFailure(PaymentRequest request, MultiApi multiApi, ClearCallback callback, int code, String message) {
        request.dispatchFailure(multiApi, callback, code, message);
    }

    /**
     * Runs on the thread given by runInBackground and blocks in payV2. Alipay status 9000 maps to
     * success with memo and result, and 6001 maps to cancel. Anything else becomes a failure
     * carrying that status as the code; for example, 4000 becomes onFailure(ALIPAY, 4000,
     * unknown-error text).
     */
    private void payWithAlipaySdk(Activity activity, MultiApi multiApi, ClearCallback callback, Context context) {
        Map<String, String> map;
        try {
            map = new PayTask(activity).payV2(orderInfo, true);
        } catch (Throwable throwable) {
            multiApi.logError("Alipay pay fail.", throwable);
            dispatchFailure(multiApi, callback, -8004, throwable.getMessage());
            return;
        }
        PayResult payResult = new PayResult(map);
        int code = payResult.getResultStatus();
        if (code == 9000) {
            multiApi.logDebug("Alipay pay success. data=" + map);
            Map<String, String> data = new HashMap<>();
            data.put("memo", payResult.getMemo());
            data.put("result", payResult.getResult());
            dispatchSuccess(multiApi, callback, data);
        } else if (code == 6001) {
            multiApi.logDebug("Alipay pay cancel.");
            dispatchCancel(multiApi, callback);
        } else {
            multiApi.logInfo("Alipay pay fail. code=" + code);
            dispatchFailure(multiApi, callback, code, context.getString(R.string.multi_api_unknown_error));
        }
    }

    /**
     * Uses the same status mapping as payWithAlipaySdk, but the code arrives as a string that is
     * parsed, and success carries only the returnUrl.
     */
    private void handleH5Result(MultiApi multiApi, ClearCallback callback, Context context, H5PayResultModel map) {
        int code = Integer.parseInt(map.getResultCode());
        if (code == 9000) {
            multiApi.logDebug("Alipay pay interceptor success. data=" + map.getReturnUrl());
            Map<String, String> data = new HashMap<>();
            data.put("returnUrl", map.getReturnUrl());
            dispatchSuccess(multiApi, callback, data);
        } else if (code == 6001) {
            multiApi.logDebug("Alipay pay interceptor cancel.");
            dispatchCancel(multiApi, callback);
        } else {
            multiApi.logInfo("Alipay pay interceptor fail. code=" + code);
            dispatchFailure(multiApi, callback, code, context.getString(R.string.multi_api_unknown_error));
        }
    }

    private static void notifyCancel(ClearCallback callback, MultiMedia type) {
        callback.onCancel(type);
    }

    private static void notifySuccess(ClearCallback callback, MultiMedia type, Map<String, String> map) {
        callback.onSuccess(type, map);
    }

    private static void notifyFailure(ClearCallback callback, MultiMedia type, int code, String message) {
        callback.onFailure(type, code, message);
    }

    /**
     * Each dispatch method drops the event when callback is null, copies media into a local before
     * posting, and delivers on the main thread via runOnMainThread. Callers may therefore run on
     * any thread, such as the Alipay background task.
     */
    private void dispatchCancel(@NonNull MultiApi multiApi, ClearCallback callback) {
        if (callback == null) return;
        MultiMedia type = media;
        multiApi.runOnMainThread(() -> notifyCancel(callback, type));
    }

    private void dispatchSuccess(@NonNull MultiApi multiApi, ClearCallback callback, @NonNull Map<String, String> map) {
        if (callback == null) return;
        MultiMedia type = media;
        multiApi.runOnMainThread(() -> notifySuccess(callback, type, map));
    }

    private void dispatchFailure(@NonNull MultiApi multiApi, ClearCallback callback, int code, String message) {
        if (callback == null) return;
        MultiMedia type = media;
        multiApi.runOnMainThread(() -> notifyFailure(callback, type, code, message));
    }
}
