// Stand-in for QQ wallet pay (com.tencent.mobileqq.openpay), not served here.
// Only the members the app calls; mobile QQ is never installed here, so no payment starts.
package com.tencent.mobileqq.openpay.api;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public interface IOpenApiListener {
    void onOpenResponse(BaseResponse response);
}
