// Stand-in for QQ wallet pay (com.tencent.mobileqq.openpay), not served here.
// Only the members the app calls; mobile QQ is never installed here, so no payment starts.
package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public final class OpenApiFactory {
    private OpenApiFactory() {
    }

    public static IOpenApi getInstance(Context context, String appId) {
        return new IOpenApi() {
            public boolean isMobileQQInstalled() { return false; }
            public boolean isMobileQQSupportApi(String api) { return false; }
            public boolean execApi(BaseApi api) { return false; }
            public boolean handleIntent(Intent intent, IOpenApiListener listener) { return false; }
        };
    }
}
