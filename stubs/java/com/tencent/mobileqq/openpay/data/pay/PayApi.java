// Stand-in for QQ wallet pay (com.tencent.mobileqq.openpay), not served here.
// Only the members the app calls; mobile QQ is never installed here, so no payment starts.
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public class PayApi extends BaseApi {
    public String serialNumber;
    public String callbackScheme;
    public String tokenId;
    public String pubAcc;
    public String pubAccHint;
    public String nonce;
    public long timeStamp;
    public String bargainorId;
    public String sig;
    public String sigType;

    @Override
    public boolean checkParams() {
        return appId != null && tokenId != null && nonce != null && bargainorId != null && sig != null;
    }
}
