// Stand-in for the Alipay SDK (com.alipay.sdk), not served here.
// Only the members the app calls; payment and sign-in answer "cancelled by the user" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers as a user who closed the cashier: resultStatus 6001. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "");
        result.put("result", "");
        return result;
    }

    /** The page is never intercepted here: the callback hears 6001 and nothing starts. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        callback.onPayResult(new H5PayResultModel("6001", null));
        return false;
    }

    public interface H5PayCallback {
        void onPayResult(H5PayResultModel result);
    }
}
