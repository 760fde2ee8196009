// Stand-in for QQ wallet pay (com.tencent.mobileqq.openpay), not served here.
// Only the members the app calls; mobile QQ is never installed here, so no payment starts.
package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public interface IOpenApi {
    boolean isMobileQQInstalled();
    boolean isMobileQQSupportApi(String api);
    boolean execApi(BaseApi api);
    boolean handleIntent(Intent intent, IOpenApiListener listener);
}
